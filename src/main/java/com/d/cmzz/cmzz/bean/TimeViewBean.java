/*
 * Time-entry reply: getData() gives a DataBeanX holding an int type and a WorkListBean, whose
 * getData() is the list of entries. Each entry carries idwork, work_status and wo ints plus
 * user_realname, user_touxiang1, work_end_date, work_unit, work_title and anjian_title strings.
 * Entries implement Serializable, so any field added to them must be Serializable too. The reply
 * and wrapper classes do not implement it.
 */
package com.d.cmzz.cmzz.bean;

import java.io.Serializable;
import java.util.List;

public class TimeViewBean {

    private int status;
    private String msg;
    /**
     * Null until set, so check it before reading type or workList.
     */
    private DataBeanX data;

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

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * type is the user type stored as "usertype" (0 may not review).
     */
    public static class DataBeanX {

        /**
         * An int, so a type absent from the reply reads as 0.
         */
        private int type;
        /**
         * Null until set; check it before calling getData on it.
         */
        private WorkListBean workList;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public WorkListBean getWorkList() {
            return workList;
        }

        public void setWorkList(WorkListBean workList) {
            this.workList = workList;
        }

        public static class WorkListBean {

            /**
             * The entry list; null until set, which is different from an empty list.
             */
            private List<DataBean> data;

            public List<DataBean> getData() {
                return data;
            }

            public void setData(List<DataBean> data) {
                this.data = data;
            }

            /**
             * One time entry; Serializable because it travels as the "data" extra. work_status 2
             * is approved, 4 rejected; wo 0 means it may not be edited or deleted.
             */
            public static class DataBean implements Serializable {

                private int idwork;
                /**
                 * A raw int with no mapping to labels here; an unset value reads as 0.
                 */
                private int work_status;
                private int wo;
                /**
                 * The string fields below stay null until set; nothing here trims or checks them.
                 */
                private String user_realname;
                private String user_touxiang1;
                /**
                 * Kept as the raw string; no date parsing happens here.
                 */
                private String work_end_date;
                /**
                 * work_unit is a String, so any arithmetic on it needs a parse first.
                 */
                private String work_unit;
                private String work_title;
                private String anjian_title;

                public int getIdwork() {
                    return idwork;
                }

                public void setIdwork(int idwork) {
                    this.idwork = idwork;
                }

                public int getWork_status() {
                    return work_status;
                }

                public void setWork_status(int work_status) {
                    this.work_status = work_status;
                }

                public int getWo() {
                    return wo;
                }

                public void setWo(int wo) {
                    this.wo = wo;
                }

                public String getUser_realname() {
                    return user_realname;
                }

                public void setUser_realname(String user_realname) {
                    this.user_realname = user_realname;
                }

                public String getUser_touxiang1() {
                    return user_touxiang1;
                }

                public void setUser_touxiang1(String user_touxiang1) {
                    this.user_touxiang1 = user_touxiang1;
                }

                public String getWork_end_date() {
                    return work_end_date;
                }

                public void setWork_end_date(String work_end_date) {
                    this.work_end_date = work_end_date;
                }

                public String getWork_unit() {
                    return work_unit;
                }

                public void setWork_unit(String work_unit) {
                    this.work_unit = work_unit;
                }

                public String getWork_title() {
                    return work_title;
                }

                public void setWork_title(String work_title) {
                    this.work_title = work_title;
                }

                public String getAnjian_title() {
                    return anjian_title;
                }

                public void setAnjian_title(String anjian_title) {
                    this.anjian_title = anjian_title;
                }
            }
        }
    }
}
