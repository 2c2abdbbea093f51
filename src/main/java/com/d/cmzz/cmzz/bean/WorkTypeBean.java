/*
 * Holds a reply with an int status, a message and a list of groups. Each group carries its own
 * name and a list of sub types, and each sub type pairs a name with an int idtype. The classes
 * only store values, with no checks.
 */
package com.d.cmzz.cmzz.bean;

import java.util.List;

public class WorkTypeBean {

    private int status;
    private String msg;
    /**
     * Null until setData runs. An empty list and null are different cases, so loops over the
     * groups need a null check.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A work type group (type_name) and its sub types (typeName).
     */
    public static class DataBean {

        private String type_name;
        /**
         * Despite its name this is the list of sub types, not a name; each element has its own
         * type_name field.
         */
        private List<TypeNameBean> typeName;

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public List<TypeNameBean> getTypeName() {
            return typeName;
        }

        public void setTypeName(List<TypeNameBean> typeName) {
            this.typeName = typeName;
        }

        public static class TypeNameBean {

            private String type_name;
            /**
             * Defaults to 0 when never set.
             */
            private int idtype;

            public String getType_name() {
                return type_name;
            }

            public void setType_name(String type_name) {
                this.type_name = type_name;
            }

            public int getIdtype() {
                return idtype;
            }

            public void setIdtype(int idtype) {
                this.idtype = idtype;
            }
        }
    }
}
