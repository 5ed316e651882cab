/*
 * Holds an error code, a message and a list of DataBean rows, one per item. Unlike most sibling
 * replies it has no hasErrors flag, so callers can judge success only from errorCode.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

import java.util.List;

/**
 * Answer of rentBack/queryRentInfo.
 */
public class BorrowQuerySearchInfo {

    private String errorCode;
    private String errorMessage;
    /**
     * Stays null, not empty, unless filled, since the field has no initializer; check it before
     * iterating.
     */
    private List<DataBean> data;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Each row keeps every value as a String, dj and qty included, so numeric use needs parsing
     * and handling of null or non-numeric text.
     */
    public static class DataBean {
        private String jieShuMenDian;
        private String picUrl;
        private String pm;
        private String auther;
        private String spbh;
        private String spxxId;
        private String dj;
        private String warehouseName;
        /**
         * Kept as text rather than a number, so an absent quantity reads as null, not zero.
         */
        private String qty;
        private String itemId;
        private String jieShuShiJian;
        private String huanShuShiJian;

        public String getJieShuMenDian() {
            return jieShuMenDian;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getPm() {
            return pm;
        }

        public String getAuther() {
            return auther;
        }

        public String getSpbh() {
            return spbh;
        }

        public String getSpxxId() {
            return spxxId;
        }

        public String getDj() {
            return dj;
        }

        public String getWarehouseName() {
            return warehouseName;
        }

        public String getQty() {
            return qty;
        }

        public String getItemId() {
            return itemId;
        }

        public String getJieShuShiJian() {
            return jieShuShiJian;
        }

        public String getHuanShuShiJian() {
            return huanShuShiJian;
        }
    }
}
