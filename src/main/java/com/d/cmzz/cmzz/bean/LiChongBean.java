/*
 * Reply whose data holds one record: a lichong_number string, three kehu strings and its own
 * status int. The outer status and data's status are separate fields, so a reader must pick the
 * one it means. data is null until set.
 */
package com.d.cmzz.cmzz.bean;

public class LiChongBean {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * status 0 means no conflict of interest.
     */
    public static class DataBean {

        /**
         * Each string here is null until set; nothing in this class checks or formats them.
         */
        private String lichong_number;
        private String lichong_w_kehu;
        private String lichong_d_kehu;
        private String lichong_x_kehu;
        /**
         * Separate from LiChongBean.status; getStatus on the record and on the reply return
         * different fields.
         */
        private int status;

        public String getLichong_number() {
            return lichong_number;
        }

        public void setLichong_number(String lichong_number) {
            this.lichong_number = lichong_number;
        }

        public String getLichong_w_kehu() {
            return lichong_w_kehu;
        }

        public void setLichong_w_kehu(String lichong_w_kehu) {
            this.lichong_w_kehu = lichong_w_kehu;
        }

        public String getLichong_d_kehu() {
            return lichong_d_kehu;
        }

        public void setLichong_d_kehu(String lichong_d_kehu) {
            this.lichong_d_kehu = lichong_d_kehu;
        }

        public String getLichong_x_kehu() {
            return lichong_x_kehu;
        }

        public void setLichong_x_kehu(String lichong_x_kehu) {
            this.lichong_x_kehu = lichong_x_kehu;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
