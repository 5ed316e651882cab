/*
 * Holds the reply typed for StorePcCodeCallBack: a single DataBean of code, uuid, warName,
 * venderName, deptName and a sysDiscount flag, plus a dealTypeList.
 */
package com.welrovia.xjxh.xjmendianguanli.storemoves;

import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.DatasBean;

import java.util.List;

public class StorePcCodeBean extends DatasBean {

    /**
     * Null until setData is called.
     */
    private DataBean data;
    /**
     * Wildcard list, so elements can only be read as Object. Unlike StoreEnterBean's map field, it
     * is private with accessors.
     */
    private List<?> dealTypeList;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public List<?> getDealTypeList() {
        return dealTypeList;
    }

    public void setDealTypeList(List<?> dealTypeList) {
        this.dealTypeList = dealTypeList;
    }

    /**
     * All fields are text except sysDiscount.
     */
    public static class DataBean {

        private String code;
        private String uuid;
        private String warName;
        private String venderName;
        private String deptName;
        /**
         * Primitive boolean, so it reads false when the reply never set it.
         */
        private boolean sysDiscount;

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public boolean isSysDiscount() {
            return sysDiscount;
        }

        public void setSysDiscount(boolean sysDiscount) {
            this.sysDiscount = sysDiscount;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getWarName() {
            return warName;
        }

        public void setWarName(String warName) {
            this.warName = warName;
        }

        public String getVenderName() {
            return venderName;
        }

        public void setVenderName(String venderName) {
            this.venderName = venderName;
        }
    }
}
