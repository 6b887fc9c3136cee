/*
 * Holds one event as plain fields with getters and setters, plus two nested holders for the
 * channel and the user, so the event carries them as nested objects under channelVO and userVO.
 * Assign the static channel before creating any ChannelVOBean, because each new one copies the
 * value channel has at that moment.
 */
package com.talraria.tc.mvp.model;

/**
 * An event sent to the statistics service as JSON. channel names the build's distribution channel;
 * it is static, so it is not part of the JSON.
 */
public class EventProductlist {

    /**
     * Starts empty, so a ChannelVOBean built before this is assigned keeps the empty string, and
     * reassigning it later does not change beans that already exist.
     */
    public static String channel = "";

    private String id;
    private String loanId;
    private String from;
    private ChannelVOBean channelVO;
    private UserVOBean userVO;
    /**
     * appID and appId are two separate fields with their own getters and setters; setting one
     * leaves the other as it was, so a caller must set the one it means.
     */
    private String appID;
    private String appId;
    private String ip;
    private String province;
    private String city;
    /**
     * Kept as text; nothing here imposes a format, so the caller's string is stored exactly as
     * given.
     */
    private String timestamp;
    private String eventCst;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLoanId() {
        return loanId;
    }

    public void setLoanId(String loanId) {
        this.loanId = loanId;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public ChannelVOBean getChannelVO() {
        return channelVO;
    }

    public void setChannelVO(ChannelVOBean channelVO) {
        this.channelVO = channelVO;
    }

    public UserVOBean getUserVO() {
        return userVO;
    }

    public void setUserVO(UserVOBean userVO) {
        this.userVO = userVO;
    }

    public String getAppID() {
        return appID;
    }

    public void setAppID(String appID) {
        this.appID = appID;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getEventCst() {
        return eventCst;
    }

    public void setEventCst(String eventCst) {
        this.eventCst = eventCst;
    }

    /**
     * The channel of the event; a new one carries the build's channel, so its id is never null.
     */
    public static class ChannelVOBean {

        /**
         * Copied once, when the bean is constructed; setChannelID replaces it for this bean only
         * and leaves the static channel unchanged.
         */
        private String channelID = channel;

        public String getChannelID() {
            return channelID;
        }

        public void setChannelID(String channelID) {
            this.channelID = channelID;
        }
    }

    /**
     * Wraps only the user id, so that id sits inside its own nested object rather than as a flat
     * field of the event.
     */
    public static class UserVOBean {

        private String userID;

        public String getUserID() {
            return userID;
        }

        public void setUserID(String userID) {
            this.userID = userID;
        }
    }
}
