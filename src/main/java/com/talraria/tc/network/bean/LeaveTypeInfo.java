/*
 * Holds a leave type's id and dictionary name as two strings with plain getters and setters; both
 * stay null until set.
 */
package com.talraria.tc.network.bean;

public class LeaveTypeInfo {

    private String typeDictName;
    private String typeId;

    public String getTypeDictName() {
        return typeDictName;
    }

    public void setTypeDictName(String typeDictName) {
        this.typeDictName = typeDictName;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }
}
