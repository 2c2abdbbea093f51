/*
 * Holds one detail response as an int status, msg and type strings, and a nested DataBean record.
 * Access goes only through plain getters and setters that neither validate nor convert. Date-like
 * values stay text, and ints read 0 until set.
 */
package com.d.cmzz.cmzz.bean;

public class AnJianDetailBean {

    /**
     * Reads 0 until set, so 0 cannot be told apart from a missing value.
     */
    private int status;
    private String msg;
    /**
     * Null until setData is called; getData returns the same shared instance.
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
     * Static nested record, so it can be created without an outer instance. Its fields are int,
     * String and one Object.
     */
    public static class DataBean {

        /**
         * The int fields idanjian, yewuleixingid, anjian_status and idkehu all read 0 until set.
         */
        private int idanjian;
        private int yewuleixingid;
        /**
         * Typed Object, so any value or null may be stored. Readers must check its type before
         * casting.
         */
        private Object zhengyi_anyou;
        private String kehu_name;
        private String anjian_number;
        private String anjian_title;
        /**
         * Kept as plain text; nothing here parses or checks it as a time.
         */
        private String create_time;
        private String anjian_shewai;
        private String anjian_zhongda;
        private String anjian_mingan;
        private String anjian_xiangguanfang;
        private String anjian_xiangduifang;
        /**
         * Also plain text, not parsed as a date.
         */
        private String anjian_date;
        private String anjian_content;
        /**
         * Primitive int; 0 is the value before any setter call.
         */
        private int anjian_status;
        private String yewuleixing;
        /**
         * Unlike the underscore names around it, this field is camelCase, and its accessors are
         * getAnjianAnyou and setAnjianAnyou.
         */
        private String anjianAnyou;
        /**
         * Null until setZhiwei_name runs, like the other String fields.
         */
        private String zhiwei_name;
        private int idkehu;

        public int getIdanjian() {
            return idanjian;
        }

        public void setIdanjian(int idanjian) {
            this.idanjian = idanjian;
        }

        public String getZhiwei_name() {
            return zhiwei_name;
        }

        public void setZhiwei_name(String zhiwei_name) {
            this.zhiwei_name = zhiwei_name;
        }

        public int getIdkehu() {
            return idkehu;
        }

        public void setIdkehu(int idkehu) {
            this.idkehu = idkehu;
        }

        /**
         * Returns the stored Object as is; any cast is left to the caller.
         */
        public Object getZhengyi_anyou() {
            return zhengyi_anyou;
        }

        public void setZhengyi_anyou(Object zhengyi_anyou) {
            this.zhengyi_anyou = zhengyi_anyou;
        }

        public int getYewuleixingid() {
            return yewuleixingid;
        }

        public void setYewuleixingid(int yewuleixingid) {
            this.yewuleixingid = yewuleixingid;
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

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getAnjian_shewai() {
            return anjian_shewai;
        }

        public void setAnjian_shewai(String anjian_shewai) {
            this.anjian_shewai = anjian_shewai;
        }

        public String getAnjian_zhongda() {
            return anjian_zhongda;
        }

        public void setAnjian_zhongda(String anjian_zhongda) {
            this.anjian_zhongda = anjian_zhongda;
        }

        public String getAnjian_mingan() {
            return anjian_mingan;
        }

        public void setAnjian_mingan(String anjian_mingan) {
            this.anjian_mingan = anjian_mingan;
        }

        public String getAnjian_xiangguanfang() {
            return anjian_xiangguanfang;
        }

        public void setAnjian_xiangguanfang(String anjian_xiangguanfang) {
            this.anjian_xiangguanfang = anjian_xiangguanfang;
        }

        public String getAnjian_xiangduifang() {
            return anjian_xiangduifang;
        }

        public void setAnjian_xiangduifang(String anjian_xiangduifang) {
            this.anjian_xiangduifang = anjian_xiangduifang;
        }

        public String getAnjian_date() {
            return anjian_date;
        }

        public void setAnjian_date(String anjian_date) {
            this.anjian_date = anjian_date;
        }

        public String getAnjian_content() {
            return anjian_content;
        }

        public void setAnjian_content(String anjian_content) {
            this.anjian_content = anjian_content;
        }

        public int getAnjian_status() {
            return anjian_status;
        }

        public void setAnjian_status(int anjian_status) {
            this.anjian_status = anjian_status;
        }

        public String getKehu_name() {
            return kehu_name;
        }

        public void setKehu_name(String kehu_name) {
            this.kehu_name = kehu_name;
        }

        public String getYewuleixing() {
            return yewuleixing;
        }

        public void setYewuleixing(String yewuleixing) {
            this.yewuleixing = yewuleixing;
        }

        public String getAnjianAnyou() {
            return anjianAnyou;
        }

        public void setAnjianAnyou(String anjianAnyou) {
            this.anjianAnyou = anjianAnyou;
        }
    }
}
