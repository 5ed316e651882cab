/*
 * Extends DatasBean and adds a list of DataBean history rows, each with code, purat and status as
 * text and qty and discount as doubles.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

import java.util.List;

/**
 * Answer of mobile/rfPurOrder/purOrderHistory.
 */
public class GoodsQueryPurchaseHistoryBeanInfo extends DatasBean {

    /**
     * Null when unfilled, not an empty list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String code;
        private String purat;
        private String status;
        /**
         * Doubles, so a missing value reads as 0.0 rather than null.
         */
        private double qty;
        private double discount;

        public String getCode() {
            return code;
        }

        public String getPurat() {
            return purat;
        }

        public String getStatus() {
            return status;
        }

        public double getQty() {
            return qty;
        }

        public double getDiscount() {
            return discount;
        }
    }
}
