/*
 * Reply with an int status and a flat list of backlog items. Each item holds a backlog_type int,
 * title, content and create_time strings, and an extras object that carries one idanjian int. The
 * list, extras and strings stay null unless set, so a reader checks extras before asking it for
 * idanjian.
 */
package com.d.cmzz.cmzz.bean;

import java.util.List;

public class DaiBanBean {

    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * backlog_type: 1 计时周报, 2 计时月报, 3 立案成功, 4 案件团队变更.
     */
    public static class DataBean {

        /**
         * An int, so a value absent from the reply reads as 0.
         */
        private int backlog_type;
        private String backlog_title;
        private String backlog_content;
        /**
         * Kept as the raw string; no parsing or time zone handling happens here.
         */
        private String create_time;
        private ExtrasBean extras;

        public int getBacklog_type() {
            return backlog_type;
        }

        public void setBacklog_type(int backlog_type) {
            this.backlog_type = backlog_type;
        }

        public String getBacklog_title() {
            return backlog_title;
        }

        public void setBacklog_title(String backlog_title) {
            this.backlog_title = backlog_title;
        }

        public String getBacklog_content() {
            return backlog_content;
        }

        public void setBacklog_content(String backlog_content) {
            this.backlog_content = backlog_content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public ExtrasBean getExtras() {
            return extras;
        }

        public void setExtras(ExtrasBean extras) {
            this.extras = extras;
        }

        public static class ExtrasBean {

            /**
             * Defaults to 0 when unset, so 0 cannot mark a missing id.
             */
            private int idanjian;

            public int getIdanjian() {
                return idanjian;
            }

            public void setIdanjian(int idanjian) {
                this.idanjian = idanjian;
            }
        }
    }
}
