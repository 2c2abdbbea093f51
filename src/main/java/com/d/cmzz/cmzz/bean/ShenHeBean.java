/*
 * Review-list reply nested three levels deep: getData() gives a DataBeanX, its getWorkList() gives
 * a WorkListBean, and that object's getData() gives the list of entries. Each entry holds idwork,
 * work_unit, user_realname, user_touxiang1, work_end_date, work_title, anjian_title and type_name,
 * plus a check boolean. Every nested level is null until set, so a reader walks
 * getData().getWorkList().getData() with a null check at each step.
 */
package com.d.cmzz.cmzz.bean;

import java.util.List;

public class ShenHeBean {

    private int status;
    private String msg;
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

    public static class DataBeanX {

        /**
         * Sits between DataBeanX and the entries; a null here means no entry list can be reached.
         */
        private WorkListBean workList;

        public WorkListBean getWorkList() {
            return workList;
        }

        public void setWorkList(WorkListBean workList) {
            this.workList = workList;
        }

        public static class WorkListBean {

            /**
             * Null until set, which is different from an empty list of entries.
             */
            private List<DataBean> data;

            public List<DataBean> getData() {
                return data;
            }

            public void setData(List<DataBean> data) {
                this.data = data;
            }

            /**
             * One entry awaiting review. check is the list's selection flag, set on the client.
             */
            public static class DataBean {

                /**
                 * Defaults to false, so an entry starts unchecked unless the reply or
                 * setCheck(true) sets it.
                 */
                private boolean check;
                /**
                 * An int that reads 0 when unset, so 0 cannot mark a missing id.
                 */
                private int idwork;
                /**
                 * work_unit is a String, so sums or comparisons need a parse by the reader.
                 */
                private String work_unit;
                private String user_realname;
                private String user_touxiang1;
                /**
                 * Kept as the raw string; no date parsing happens here.
                 */
                private String work_end_date;
                private String work_title;
                private String anjian_title;
                private String type_name;

                public boolean isCheck() {
                    return check;
                }

                public void setCheck(boolean check) {
                    this.check = check;
                }

                public int getIdwork() {
                    return idwork;
                }

                public void setIdwork(int idwork) {
                    this.idwork = idwork;
                }

                public String getWork_unit() {
                    return work_unit;
                }

                public void setWork_unit(String work_unit) {
                    this.work_unit = work_unit;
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

                public String getType_name() {
                    return type_name;
                }

                public void setType_name(String type_name) {
                    this.type_name = type_name;
                }
            }
        }
    }
}
