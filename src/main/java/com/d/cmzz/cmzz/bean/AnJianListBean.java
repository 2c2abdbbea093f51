/*
 * Holds one list response as an int status, msg and type strings, and a DataBean with two lists,
 * one and anjian. AnjianBean extends OneBean but redeclares every field and overrides every
 * accessor. Its getters therefore read only its own fields, even when it is handled as a OneBean.
 * The lists are stored and returned by reference, without copying.
 */
package com.d.cmzz.cmzz.bean;

import java.util.List;

public class AnJianListBean {

    /**
     * Reads 0 until set.
     */
    private int status;
    private String msg;
    /**
     * Null until setData is called.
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
     * Static nested record holding two separate lists; each stays null until its setter runs.
     */
    public static class DataBean {
        /**
         * Null until setOne; an empty list and a null list are different states here.
         */
        private List<OneBean> one;
        private List<AnjianBean> anjian;

        public List<OneBean> getOne() {
            return one;
        }

        /**
         * Keeps the caller's list itself, so later changes to that list show through getOne.
         */
        public void setOne(List<OneBean> one) {
            this.one = one;
        }

        /**
         * Returns the stored list itself, so changes made through it alter this bean's contents.
         */
        public List<AnjianBean> getAnjian() {
            return anjian;
        }

        public void setAnjian(List<AnjianBean> anjian) {
            this.anjian = anjian;
        }

        /**
         * Static record for one list entry; its int fields read 0 and its String fields null until
         * set.
         */
        public static class OneBean {

            private int idanjian;
            private String anjian_number;
            private String anjian_title;
            private String anjian_date;
            /**
             * Primitive int, so an entry whose status was never set reads 0.
             */
            private int anjian_status;
            private String fensuo_name;
            private String zhonglei_name;
            private int idkehu;
            private String kehu_name;

            public int getIdanjian() {
                return idanjian;
            }

            public void setIdanjian(int idanjian) {
                this.idanjian = idanjian;
            }

            public String getAnjian_number() {
                return anjian_number;
            }

            public void setAnjian_number(String anjian_number) {
                this.anjian_number = anjian_number;
            }

            public String getAnjian_title() {
                return anjian_title;
            }

            public void setAnjian_title(String anjian_title) {
                this.anjian_title = anjian_title;
            }

            public String getAnjian_date() {
                return anjian_date;
            }

            public void setAnjian_date(String anjian_date) {
                this.anjian_date = anjian_date;
            }

            public int getAnjian_status() {
                return anjian_status;
            }

            public void setAnjian_status(int anjian_status) {
                this.anjian_status = anjian_status;
            }

            public String getFensuo_name() {
                return fensuo_name;
            }

            public void setFensuo_name(String fensuo_name) {
                this.fensuo_name = fensuo_name;
            }

            public String getZhonglei_name() {
                return zhonglei_name;
            }

            public void setZhonglei_name(String zhonglei_name) {
                this.zhonglei_name = zhonglei_name;
            }

            public int getIdkehu() {
                return idkehu;
            }

            public void setIdkehu(int idkehu) {
                this.idkehu = idkehu;
            }

            public String getKehu_name() {
                return kehu_name;
            }

            public void setKehu_name(String kehu_name) {
                this.kehu_name = kehu_name;
            }
        }

        /**
         * Every field here repeats one in OneBean, and every accessor overrides its OneBean
         * counterpart. On an AnjianBean instance, all nine getter and setter pairs use these
         * fields, while the inherited private fields stay at 0 or null. Because of this, an
         * AnjianBean placed in a List<OneBean> still returns its own values.
         */
        public static class AnjianBean extends OneBean{

            /**
             * Private fields are not visible across the subclass boundary, so these are separate
             * storage from OneBean's same-named fields.
             */
            private int idanjian;
            private String anjian_number;
            private String anjian_title;
            private String anjian_date;
            private int anjian_status;
            private String fensuo_name;
            private String zhonglei_name;
            private int idkehu;
            private String kehu_name;

            /**
             * Overrides OneBean.getIdanjian, so calls through a OneBean reference reach this
             * field.
             */
            public int getIdanjian() {
                return idanjian;
            }

            /**
             * Writes only this class's idanjian; OneBean's idanjian on the same object stays 0.
             */
            public void setIdanjian(int idanjian) {
                this.idanjian = idanjian;
            }

            public String getAnjian_number() {
                return anjian_number;
            }

            public void setAnjian_number(String anjian_number) {
                this.anjian_number = anjian_number;
            }

            public String getAnjian_title() {
                return anjian_title;
            }

            public void setAnjian_title(String anjian_title) {
                this.anjian_title = anjian_title;
            }

            public String getAnjian_date() {
                return anjian_date;
            }

            public void setAnjian_date(String anjian_date) {
                this.anjian_date = anjian_date;
            }

            public int getAnjian_status() {
                return anjian_status;
            }

            public void setAnjian_status(int anjian_status) {
                this.anjian_status = anjian_status;
            }

            public String getFensuo_name() {
                return fensuo_name;
            }

            public void setFensuo_name(String fensuo_name) {
                this.fensuo_name = fensuo_name;
            }

            public String getZhonglei_name() {
                return zhonglei_name;
            }

            public void setZhonglei_name(String zhonglei_name) {
                this.zhonglei_name = zhonglei_name;
            }

            public int getIdkehu() {
                return idkehu;
            }

            public void setIdkehu(int idkehu) {
                this.idkehu = idkehu;
            }

            public String getKehu_name() {
                return kehu_name;
            }

            public void setKehu_name(String kehu_name) {
                this.kehu_name = kehu_name;
            }
        }
    }
}
