/*
 * Holds one response as an int status, msg and type strings, and a nested DataBean record. Every
 * field is read and written through plain getters and setters with no checks or conversion.
 * Whatever is set, including null, comes back unchanged, and int fields read 0 until set.
 */
package com.d.cmzz.cmzz.bean;

public class AnJianClientBean {

    /**
     * Primitive, so it reads 0 until set; a stored 0 cannot be told apart from a value that was
     * never filled.
     */
    private int status;
    private String msg;
    /**
     * Null until setData is called. getData returns that same object, so changes made through it
     * are seen by every holder of this bean.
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
     * Static nested record, so it can be created without an outer AnJianClientBean instance. Its
     * fields mix int, String and Object types.
     */
    public static class DataBean {

        /**
         * Reads 0 until setIdkehu runs.
         */
        private int idkehu;
        private String kehu_name;
        /**
         * Typed Object, so any value may be stored, including null. Callers must check its runtime
         * type before casting.
         */
        private Object hehuorenid;
        private String kehu_leixing;
        private String kehu_type;
        /**
         * These six Object fields accept any value. A caller expecting a String must cast, and
         * gets a ClassCastException if another type was stored.
         */
        private Object kehu_youxiang;
        private Object kehu_youbian;
        private Object kehu_xingbie;
        private Object kehu_zhengjianleixing;
        private Object kehu_dianhua;
        private Object kehu_shengfensuoxie;
        /**
         * String fields return null until their setter runs.
         */
        private String kehu_xinyongdaima;
        private String kehu_industry;
        private String kehu_dizhi;
        /**
         * Also typed Object; use an instanceof check before relying on its type.
         */
        private Object kehu_shenfenzhenghao;
        private Object kehu_qiyebianhao;
        private String kehu_ziben;
        private String kehu_faren;
        /**
         * Typed Object like hehuorenid, and set independently of it; nothing here keeps the two
         * consistent.
         */
        private Object hehuoren;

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

        /**
         * Returns the stored reference itself, with no copy or cast.
         */
        public Object getHehuorenid() {
            return hehuorenid;
        }

        public void setHehuorenid(Object hehuorenid) {
            this.hehuorenid = hehuorenid;
        }

        public String getKehu_leixing() {
            return kehu_leixing;
        }

        public void setKehu_leixing(String kehu_leixing) {
            this.kehu_leixing = kehu_leixing;
        }

        public String getKehu_type() {
            return kehu_type;
        }

        public void setKehu_type(String kehu_type) {
            this.kehu_type = kehu_type;
        }

        public Object getKehu_youxiang() {
            return kehu_youxiang;
        }

        public void setKehu_youxiang(Object kehu_youxiang) {
            this.kehu_youxiang = kehu_youxiang;
        }

        public Object getKehu_youbian() {
            return kehu_youbian;
        }

        public void setKehu_youbian(Object kehu_youbian) {
            this.kehu_youbian = kehu_youbian;
        }

        public Object getKehu_xingbie() {
            return kehu_xingbie;
        }

        public void setKehu_xingbie(Object kehu_xingbie) {
            this.kehu_xingbie = kehu_xingbie;
        }

        public Object getKehu_zhengjianleixing() {
            return kehu_zhengjianleixing;
        }

        public void setKehu_zhengjianleixing(Object kehu_zhengjianleixing) {
            this.kehu_zhengjianleixing = kehu_zhengjianleixing;
        }

        public Object getKehu_dianhua() {
            return kehu_dianhua;
        }

        public void setKehu_dianhua(Object kehu_dianhua) {
            this.kehu_dianhua = kehu_dianhua;
        }

        public Object getKehu_shengfensuoxie() {
            return kehu_shengfensuoxie;
        }

        public void setKehu_shengfensuoxie(Object kehu_shengfensuoxie) {
            this.kehu_shengfensuoxie = kehu_shengfensuoxie;
        }

        public String getKehu_xinyongdaima() {
            return kehu_xinyongdaima;
        }

        public void setKehu_xinyongdaima(String kehu_xinyongdaima) {
            this.kehu_xinyongdaima = kehu_xinyongdaima;
        }

        public String getKehu_industry() {
            return kehu_industry;
        }

        public void setKehu_industry(String kehu_industry) {
            this.kehu_industry = kehu_industry;
        }

        public String getKehu_dizhi() {
            return kehu_dizhi;
        }

        public void setKehu_dizhi(String kehu_dizhi) {
            this.kehu_dizhi = kehu_dizhi;
        }

        public Object getKehu_shenfenzhenghao() {
            return kehu_shenfenzhenghao;
        }

        public void setKehu_shenfenzhenghao(Object kehu_shenfenzhenghao) {
            this.kehu_shenfenzhenghao = kehu_shenfenzhenghao;
        }

        public Object getKehu_qiyebianhao() {
            return kehu_qiyebianhao;
        }

        public void setKehu_qiyebianhao(Object kehu_qiyebianhao) {
            this.kehu_qiyebianhao = kehu_qiyebianhao;
        }

        public String getKehu_ziben() {
            return kehu_ziben;
        }

        public void setKehu_ziben(String kehu_ziben) {
            this.kehu_ziben = kehu_ziben;
        }

        public String getKehu_faren() {
            return kehu_faren;
        }

        public void setKehu_faren(String kehu_faren) {
            this.kehu_faren = kehu_faren;
        }

        public Object getHehuoren() {
            return hehuoren;
        }

        public void setHehuoren(Object hehuoren) {
            this.hehuoren = hehuoren;
        }
    }
}
