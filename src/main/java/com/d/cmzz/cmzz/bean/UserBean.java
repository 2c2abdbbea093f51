/*
 * Holds a reply made of an int status, a message and one DataBean. DataBean in turn carries one
 * InfoBean with three user strings, plus the anjian and jishiSum strings. The classes only store
 * values through getters and setters, with no checks or conversion, so unset objects stay null and
 * status stays 0.
 */
package com.d.cmzz.cmzz.bean;

public class UserBean {

    private int status;
    private String msg;
    /**
     * Null until setData is called, so callers should check it before reaching info or the totals.
     */
    private DataBean data;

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

    /**
     * anjian is the case count and jishiSum the total hours.
     */
    public static class DataBean {

        private InfoBean info;
        /**
         * Kept as a String, not a number, so sums or comparisons need parsing first, and an absent
         * value is null.
         */
        private String anjian;
        private String jishiSum;

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public String getAnjian() {
            return anjian;
        }

        public void setAnjian(String anjian) {
            this.anjian = anjian;
        }

        public String getJishiSum() {
            return jishiSum;
        }

        public void setJishiSum(String jishiSum) {
            this.jishiSum = jishiSum;
        }

        /**
         * Stores the user strings exactly as set. user_realname, zhiwei_name and user_touxiang1
         * keep their underscored names in the accessors too.
         */
        public static class InfoBean {

            private String user_realname;
            private String zhiwei_name;
            private String user_touxiang1;

            public String getUser_realname() {
                return user_realname;
            }

            public void setUser_realname(String user_realname) {
                this.user_realname = user_realname;
            }

            public String getZhiwei_name() {
                return zhiwei_name;
            }

            public void setZhiwei_name(String zhiwei_name) {
                this.zhiwei_name = zhiwei_name;
            }

            public String getUser_touxiang1() {
                return user_touxiang1;
            }

            public void setUser_touxiang1(String user_touxiang1) {
                this.user_touxiang1 = user_touxiang1;
            }
        }
    }
}
