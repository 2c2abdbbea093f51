/*
 * Holds a response of status, message, type and one DataBean with a work item's ids, names and
 * work fields. It matches NewsEitemBean field for field, except that work_ok_unit is a String here
 * and there is no wo field. The accessors copy values in and out without checks.
 */
package com.d.cmzz.cmzz.bean;

public class WorkSaveBean {

    /**
     * Reads 0 until set, while msg, data and type start as null.
     */
    private int status;
    private String msg;
    private DataBean data;
    private String type;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Record of one work item. Every getter returns the stored value unchanged, so null strings
     * and 0 ids pass straight through to the caller.
     */
    public static class DataBean {

        private int iduser;
        private String user_realname;
        private int idanjian;
        private String anjian_title;
        private int idtype;
        private String type_name;
        private String work_title;
        private String work_type;
        /**
         * Held as an int, so a missing value reads 0, and callers comparing statuses cannot tell
         * an absent status from 0.
         */
        private int work_status;
        /**
         * work_unit and work_ok_unit are both Strings, so any numeric use needs parsing by the
         * caller. The Object-typed work_ok_unit in NewsEitemBean.DataBean has to be converted
         * before it can be stored here.
         */
        private String work_unit;
        private String work_ok_unit;
        private String work_end_date;
        private String shenhe_content;
        /**
         * Like the other ids, idwork reads 0 if it was never set.
         */
        private int idwork;

        public int getIdwork() {
            return idwork;
        }

        public void setIdwork(int idwork) {
            this.idwork = idwork;
        }

        public String getWork_title() {
            return work_title;
        }

        public void setWork_title(String work_title) {
            this.work_title = work_title;
        }

        public String getWork_type() {
            return work_type;
        }

        public void setWork_type(String work_type) {
            this.work_type = work_type;
        }

        public int getWork_status() {
            return work_status;
        }

        public void setWork_status(int work_status) {
            this.work_status = work_status;
        }

        public String getWork_unit() {
            return work_unit;
        }

        public void setWork_unit(String work_unit) {
            this.work_unit = work_unit;
        }

        public String getWork_ok_unit() {
            return work_ok_unit;
        }

        public void setWork_ok_unit(String work_ok_unit) {
            this.work_ok_unit = work_ok_unit;
        }

        public String getWork_end_date() {
            return work_end_date;
        }

        public void setWork_end_date(String work_end_date) {
            this.work_end_date = work_end_date;
        }

        public int getIduser() {
            return iduser;
        }

        public void setIduser(int iduser) {
            this.iduser = iduser;
        }

        public String getUser_realname() {
            return user_realname;
        }

        public void setUser_realname(String user_realname) {
            this.user_realname = user_realname;
        }

        public int getIdanjian() {
            return idanjian;
        }

        public void setIdanjian(int idanjian) {
            this.idanjian = idanjian;
        }

        public String getAnjian_title() {
            return anjian_title;
        }

        public void setAnjian_title(String anjian_title) {
            this.anjian_title = anjian_title;
        }

        public int getIdtype() {
            return idtype;
        }

        public void setIdtype(int idtype) {
            this.idtype = idtype;
        }

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public String getShenhe_content() {
            return shenhe_content;
        }

        public void setShenhe_content(String shenhe_content) {
            this.shenhe_content = shenhe_content;
        }
    }
}
