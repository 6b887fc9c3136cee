/*
 * Holds one department record as flat fields: names, short names, a position code and namings, a
 * contact user name and phone, and integer ids and type. Each field has a plain getter and setter
 * and no other logic, so nothing checks or links the values.
 */
package com.talraria.tc.network.model;

public class DeptList {

    private String deptName;
    private String positionCode;
    /**
     * The ids and the type are ints, so a record never given them reads 0; a parentId of 0 cannot
     * be told apart from an unset one.
     */
    private int parentId;
    private String deptShort;
    private String positionNamings;
    private int deptType;
    private String userName;
    /**
     * The phone is held as a String, so leading zeros and separators are kept exactly as given.
     */
    private String userPhone;
    private int deptId;
    private String compShortName;
    /**
     * deptNames and positionNamings are separate strings from deptName and positionNaming; setting
     * one of a pair never updates the other.
     */
    private String deptNames;
    private String positionNaming;

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getPositionCode() {
        return positionCode;
    }

    public void setPositionCode(String positionCode) {
        this.positionCode = positionCode;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public String getDeptShort() {
        return deptShort;
    }

    public void setDeptShort(String deptShort) {
        this.deptShort = deptShort;
    }

    public String getPositionNamings() {
        return positionNamings;
    }

    public void setPositionNamings(String positionNamings) {
        this.positionNamings = positionNamings;
    }

    public int getDeptType() {
        return deptType;
    }

    public void setDeptType(int deptType) {
        this.deptType = deptType;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public int getDeptId() {
        return deptId;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    public String getCompShortName() {
        return compShortName;
    }

    public void setCompShortName(String compShortName) {
        this.compShortName = compShortName;
    }

    public String getDeptNames() {
        return deptNames;
    }

    public void setDeptNames(String deptNames) {
        this.deptNames = deptNames;
    }

    public String getPositionNaming() {
        return positionNaming;
    }

    public void setPositionNaming(String positionNaming) {
        this.positionNaming = positionNaming;
    }
}
