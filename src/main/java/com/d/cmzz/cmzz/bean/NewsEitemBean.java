/*
 * Holds one response: a numeric status, a message, a type string and a single nested DataBean
 * record with work-item details. The class only stores values, and its getters and setters read
 * and write the fields with no checks or conversion.
 */
package com.d.cmzz.cmzz.bean;

public class NewsEitemBean {

    /**
     * Because status is a primitive int, it reads 0 if never set, while msg, data and type start
     * as null.
     */
    private int status;
    private String msg;
    /**
     * Holds one nested record rather than a list, and stays null until setData is called.
     */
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
     * Flat record of ids, names and work fields. Each getter returns the stored value unchanged,
     * so callers must handle null strings and 0 ids themselves.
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
        private String work_unit;
        private int work_status;
        /**
         * Typed Object rather than String, so any value can be stored here and a caller must cast
         * it or call toString before showing it. WorkSaveBean.DataBean types the field of the same
         * name as String.
         */
        private Object work_ok_unit;
        private String work_end_date;
        private String shenhe_content;
        /**
         * Ids are int, so a value that was never set reads as 0 and cannot be told apart from a
         * real id of 0.
         */
        private int idwork;
        /**
         * Defaults to 0 like the other int fields. WorkSaveBean.DataBean has no field of this
         * name.
         */
        private int wo;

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

        public String getWork_unit() {
            return work_unit;
        }

        public void setWork_unit(String work_unit) {
            this.work_unit = work_unit;
        }

        public int getWork_status() {
            return work_status;
        }

        public void setWork_status(int work_status) {
            this.work_status = work_status;
        }

        public Object getWork_ok_unit() {
            return work_ok_unit;
        }

        public void setWork_ok_unit(Object work_ok_unit) {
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

        public int getWo() {
            return wo;
        }

        public void setWo(int wo) {
            this.wo = wo;
        }
    }
}
