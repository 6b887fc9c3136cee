/*
 * Holds one record decoded from JSON by Gson, with private fields named after the JSON keys. Each
 * field is read and written by a plain getter and setter pair that does no checks or conversion. A
 * record may also hold a list of nested log entries of the static inner type. Keys absent from the
 * JSON leave fields at Java defaults, so ints and longs read 0, booleans false, and Strings and
 * the list null.
 */
package com.talraria.tc.mvp.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BannerInfo {

    private int configuration;
    /**
     * Unit text is kept apart from the dayInterestRate value; both are Strings, so neither is
     * parsed or checked here.
     */
    private String dayInterestRateUnit;
    private int spreadStatus;
    private String icon;
    private int spreadId;
    /**
     * A single String, so any structure inside it is not split here.
     */
    private String tabs;
    private String description;
    /**
     * Lower bound of a range whose upper bound is loanTimeValueTo; the two are stored separately
     * and nothing here checks that From does not exceed To.
     */
    private int loanTimeValueFrom;
    /**
     * Stored as text rather than a number, so callers get exactly the JSON value.
     */
    private String fadeApprovedRate;
    private int loanTimeValueTo;
    /**
     * createdAt, updatedAt, dateFrom and dateTo are longs, so values beyond the int range fit;
     * this class fixes no unit for them.
     */
    private long createdAt;
    /**
     * Pairs with amountFrom below; as with the loan time pair, the order of the two bounds is not
     * enforced.
     */
    private int amountTo;
    private String approveUnit;
    /**
     * detailPageStatus and needLogin are booleans read through is-prefixed getters, the JavaBeans
     * naming for boolean properties.
     */
    private boolean detailPageStatus;
    private int approveValue;
    private String company;
    private int id;
    /**
     * Gson fills this from the JSON key class, which cannot be a field name because class is a
     * Java keyword.
     */
    @SerializedName("class")
    private String classX;
    private String loanTimeUnit;
    private long updatedAt;
    private String dayInterestRate;
    /**
     * False unless the JSON sets it true, as booleans default to false.
     */
    private boolean needLogin;
    private int amountFrom;
    private String fadeApprovedPeople;
    private long dateFrom;
    private String url;
    /**
     * An int separate from configuration above; the class does not relate the two.
     */
    private int configurationStatus;
    private long dateTo;
    private String name;
    private int status;
    /**
     * Null when the JSON lacks this key; an empty JSON array gives an empty list instead.
     */
    private List<LoanSpreadLogsBean> loanSpreadLogs;

    public int getConfiguration() {
        return configuration;
    }

    public void setConfiguration(int configuration) {
        this.configuration = configuration;
    }

    public String getDayInterestRateUnit() {
        return dayInterestRateUnit;
    }

    public void setDayInterestRateUnit(String dayInterestRateUnit) {
        this.dayInterestRateUnit = dayInterestRateUnit;
    }

    public int getSpreadStatus() {
        return spreadStatus;
    }

    public void setSpreadStatus(int spreadStatus) {
        this.spreadStatus = spreadStatus;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getSpreadId() {
        return spreadId;
    }

    public void setSpreadId(int spreadId) {
        this.spreadId = spreadId;
    }

    public String getTabs() {
        return tabs;
    }

    public void setTabs(String tabs) {
        this.tabs = tabs;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getLoanTimeValueFrom() {
        return loanTimeValueFrom;
    }

    public void setLoanTimeValueFrom(int loanTimeValueFrom) {
        this.loanTimeValueFrom = loanTimeValueFrom;
    }

    public String getFadeApprovedRate() {
        return fadeApprovedRate;
    }

    public void setFadeApprovedRate(String fadeApprovedRate) {
        this.fadeApprovedRate = fadeApprovedRate;
    }

    public int getLoanTimeValueTo() {
        return loanTimeValueTo;
    }

    public void setLoanTimeValueTo(int loanTimeValueTo) {
        this.loanTimeValueTo = loanTimeValueTo;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public int getAmountTo() {
        return amountTo;
    }

    public void setAmountTo(int amountTo) {
        this.amountTo = amountTo;
    }

    public String getApproveUnit() {
        return approveUnit;
    }

    public void setApproveUnit(String approveUnit) {
        this.approveUnit = approveUnit;
    }

    public boolean isDetailPageStatus() {
        return detailPageStatus;
    }

    public void setDetailPageStatus(boolean detailPageStatus) {
        this.detailPageStatus = detailPageStatus;
    }

    public int getApproveValue() {
        return approveValue;
    }

    public void setApproveValue(int approveValue) {
        this.approveValue = approveValue;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getClassX() {
        return classX;
    }

    public void setClassX(String classX) {
        this.classX = classX;
    }

    public String getLoanTimeUnit() {
        return loanTimeUnit;
    }

    public void setLoanTimeUnit(String loanTimeUnit) {
        this.loanTimeUnit = loanTimeUnit;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getDayInterestRate() {
        return dayInterestRate;
    }

    public void setDayInterestRate(String dayInterestRate) {
        this.dayInterestRate = dayInterestRate;
    }

    public boolean isNeedLogin() {
        return needLogin;
    }

    public void setNeedLogin(boolean needLogin) {
        this.needLogin = needLogin;
    }

    public int getAmountFrom() {
        return amountFrom;
    }

    public void setAmountFrom(int amountFrom) {
        this.amountFrom = amountFrom;
    }

    public String getFadeApprovedPeople() {
        return fadeApprovedPeople;
    }

    public void setFadeApprovedPeople(String fadeApprovedPeople) {
        this.fadeApprovedPeople = fadeApprovedPeople;
    }

    public long getDateFrom() {
        return dateFrom;
    }

    public void setDateFrom(long dateFrom) {
        this.dateFrom = dateFrom;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getConfigurationStatus() {
        return configurationStatus;
    }

    public void setConfigurationStatus(int configurationStatus) {
        this.configurationStatus = configurationStatus;
    }

    public long getDateTo() {
        return dateTo;
    }

    public void setDateTo(long dateTo) {
        this.dateTo = dateTo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Returns the stored list itself, so edits made through it change this object.
     */
    public List<LoanSpreadLogsBean> getLoanSpreadLogs() {
        return loanSpreadLogs;
    }

    /**
     * Keeps the given reference as is; a null argument clears the list.
     */
    public void setLoanSpreadLogs(List<LoanSpreadLogsBean> loanSpreadLogs) {
        this.loanSpreadLogs = loanSpreadLogs;
    }

    /**
     * Declared static so Gson can create entries without an enclosing BannerInfo instance while
     * filling loanSpreadLogs.
     */
    public static class LoanSpreadLogsBean {

        private long createdAt;
        private String flag;
        private int flagStatus;
        private int id;
        /**
         * Kept as a plain int; nothing here compares it with the outer record's fields.
         */
        private int dcLoanSpreadId;
        /**
         * Uses the same keyword workaround as the outer classX, so the JSON key class lands here.
         */
        @SerializedName("class")
        private String classX;
        /**
         * Raw String; any content inside it is left to callers to read.
         */
        private String dataExtend;

        public long getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(long createdAt) {
            this.createdAt = createdAt;
        }

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public int getFlagStatus() {
            return flagStatus;
        }

        public void setFlagStatus(int flagStatus) {
            this.flagStatus = flagStatus;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getDcLoanSpreadId() {
            return dcLoanSpreadId;
        }

        public void setDcLoanSpreadId(int dcLoanSpreadId) {
            this.dcLoanSpreadId = dcLoanSpreadId;
        }

        public String getClassX() {
            return classX;
        }

        public void setClassX(String classX) {
            this.classX = classX;
        }

        public String getDataExtend() {
            return dataExtend;
        }

        public void setDataExtend(String dataExtend) {
            this.dataExtend = dataExtend;
        }
    }
}
