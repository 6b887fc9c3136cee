package com.talraria.tc.network.response;

/**
 * Common part of every answer: the success flag, the server's code and its message.
 */
public class BaseResponse {

    private boolean success;
    private int msgCode;
    private String msgInfo;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getMsgCode() {
        return msgCode;
    }

    public void setMsgCode(int msgCode) {
        this.msgCode = msgCode;
    }

    public String getMsgInfo() {
        return msgInfo;
    }

    public void setMsgInfo(String msgInfo) {
        this.msgInfo = msgInfo;
    }
}
