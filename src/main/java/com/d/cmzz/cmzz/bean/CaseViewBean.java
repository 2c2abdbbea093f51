/*
 * Case-list reply nested two deep: getData() gives a DataBeanX, and that object's own getData()
 * gives the list of cases. Each level is null until set, so a reader checks both before iterating.
 * Every case holds an int idanjian plus strings for anjian_title, anjian_number, zhonglei_name and
 * workCount.
 */
package com.d.cmzz.cmzz.bean;

import java.io.Serializable;
import java.util.List;

public class CaseViewBean {

    private int status;
    private String msg;
    /**
     * Null until set, so check it before going down to the case list.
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

    public static class DataBeanX {

        /**
         * This field has the same name as the outer one, so the full path reads
         * getData().getData().
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * One case; Serializable because it travels as the "data" extra.
         */
        public static class DataBean implements Serializable {

            /**
             * An int defaults to 0 when unset, so 0 cannot be told apart from a missing id.
             */
            private int idanjian;
            private String anjian_title;
            private String anjian_number;
            private String zhonglei_name;
            /**
             * workCount is a String, so any counting or comparing needs a parse by the reader
             * first.
             */
            private String workCount;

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

            public String getAnjian_number() {
                return anjian_number;
            }

            public void setAnjian_number(String anjian_number) {
                this.anjian_number = anjian_number;
            }

            public String getZhonglei_name() {
                return zhonglei_name;
            }

            public void setZhonglei_name(String zhonglei_name) {
                this.zhonglei_name = zhonglei_name;
            }

            public String getWorkCount() {
                return workCount;
            }

            public void setWorkCount(String workCount) {
                this.workCount = workCount;
            }
        }
    }
}
