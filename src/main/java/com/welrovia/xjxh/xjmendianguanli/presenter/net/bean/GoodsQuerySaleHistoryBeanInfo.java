/*
 * Extends DatasBean with a list of DataBean rows, each holding code, saleat, cklx and status as
 * text and qty and discount as doubles.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

import java.util.List;

/**
 * Answer of mobile/rfPurOrder/saleOutHistory.
 */
public class GoodsQuerySaleHistoryBeanInfo extends DatasBean {

    /**
     * Null rather than empty when the reply has no list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String code;
        private String saleat;
        private String cklx;
        private String status;
        /**
         * Primitive doubles default to 0.0, so an absent value cannot be told apart from zero.
         */
        private double qty;
        private double discount;

        public String getCode() {
            return code;
        }

        public String getSaleat() {
            return saleat;
        }

        public String getCklx() {
            return cklx;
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
