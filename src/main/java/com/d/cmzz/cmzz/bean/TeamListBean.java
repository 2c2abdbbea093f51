/*
 * Holds a team list response: status, message and type, plus a DataBean with two lists, tuandui
 * and userlist. Entries of userlist extend BaseIndexPinyinBean and answer its hooks from their own
 * fields. The real name is returned as the target string, and the isTop flag turns both
 * isNeedToPinyin and isShowSuspension to false. Each entry also has a selece flag that its getter
 * and setter read and write without checks.
 */
package com.d.cmzz.cmzz.bean;

import java.util.List;

public class TeamListBean {

    /**
     * Primitive, so status reads 0 until set, while data, msg and type stay null until their
     * setters run.
     */
    private int status;
    private DataBean data;
    private String msg;
    private String type;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public static class DataBean {
        /**
         * Both lists are null until set. The getters return the stored list itself rather than a
         * copy, so a change made through one reference is seen through every other.
         */
        private List<TuanduiBean> tuandui;
        private List<UserlistBean> userlist;

        public List<TuanduiBean> getTuandui() {
            return tuandui;
        }

        public void setTuandui(List<TuanduiBean> tuandui) {
            this.tuandui = tuandui;
        }

        public List<UserlistBean> getUserlist() {
            return userlist;
        }

        public void setUserlist(List<UserlistBean> userlist) {
            this.userlist = userlist;
        }

        /**
         * Plain record of one team member's ids, names and contact strings, with no hooks or
         * flags. iduser reads 0 if it was never set.
         */
        public static class TuanduiBean {

            private int iduser;
            private String user_realname;
            private String user_zhiwei;
            private String user_bumen;
            private String user_email;
            private String user_phone;
            private String zhonglei_name;
            private String fensuo_name;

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

            public String getUser_zhiwei() {
                return user_zhiwei;
            }

            public void setUser_zhiwei(String user_zhiwei) {
                this.user_zhiwei = user_zhiwei;
            }

            public String getUser_bumen() {
                return user_bumen;
            }

            public void setUser_bumen(String user_bumen) {
                this.user_bumen = user_bumen;
            }

            public String getUser_email() {
                return user_email;
            }

            public void setUser_email(String user_email) {
                this.user_email = user_email;
            }

            public String getUser_phone() {
                return user_phone;
            }

            public void setUser_phone(String user_phone) {
                this.user_phone = user_phone;
            }

            public String getZhonglei_name() {
                return zhonglei_name;
            }

            public void setZhonglei_name(String zhonglei_name) {
                this.zhonglei_name = zhonglei_name;
            }

            public String getFensuo_name() {
                return fensuo_name;
            }

            public void setFensuo_name(String fensuo_name) {
                this.fensuo_name = fensuo_name;
            }
        }

        /**
         * Person entry whose overrides below tie the BaseIndexPinyinBean hooks to isTop and
         * user_realname.
         */
        public static class UserlistBean extends BaseIndexPinyinBean {

            private int iduser;
            private String user_realname;
            private String zhiwei_name;
            private String bumen_name;
            private String user_email;
            private String user_phone;
            private String fensuo_name;
            /**
             * False by default, so isNeedToPinyin and isShowSuspension both return true until
             * setTop(true) is called.
             */
            private boolean isTop;
            /**
             * Selection flag, false by default. Within this class only setSelece changes it.
             */
            private boolean selece;

            public boolean isTop() {
                return isTop;
            }

            /**
             * Stores the flag and returns it, so setTop(true) returns true. Callers may ignore the
             * result.
             */
            public boolean setTop(boolean top) {
                isTop = top;
                return isTop;
            }

            @Override
            public boolean isNeedToPinyin() {
                // Inverse of isTop: an entry with isTop true returns false here, and every other
                // entry returns true.
                return !isTop;
            }

            @Override
            public String getTarget() {
                // The target is the real name exactly as stored, so a null name hands null to the
                // base class.
                return user_realname;
            }

            @Override
            public boolean isShowSuspension() {
                // Follows the same rule as isNeedToPinyin: it returns false exactly when isTop is
                // true.
                return !isTop;
            }

            public String getBumen_name() {
                return bumen_name;
            }

            public void setBumen_name(String bumen_name) {
                this.bumen_name = bumen_name;
            }

            public String getFensuo_name() {
                return fensuo_name;
            }

            public void setFensuo_name(String fensuo_name) {
                this.fensuo_name = fensuo_name;
            }

            public int getIduser() {
                return iduser;
            }

            public void setIduser(int iduser) {
                this.iduser = iduser;
            }


            public String getUser_email() {
                return user_email;
            }

            public void setUser_email(String user_email) {
                this.user_email = user_email;
            }

            public String getUser_phone() {
                return user_phone;
            }

            public void setUser_phone(String user_phone) {
                this.user_phone = user_phone;
            }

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

            public boolean isSelece() {
                return selece;
            }

            public void setSelece(boolean selece) {
                this.selece = selece;
            }
        }
    }
}
