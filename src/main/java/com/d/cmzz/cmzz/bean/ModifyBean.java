package com.d.cmzz.cmzz.bean;

/**
 * status is a String here ("200" on success), unlike the other replies.
 */
public class ModifyBean {

    private String status;
    private String msg;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
