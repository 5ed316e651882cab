/*
 * Maps the sale-out history answer to a list of DataBean rows. Each row holds a creation time
 * string plus quantity and price as doubles.
 */
package com.welrovia.xjxh.xjmendianguanli.storemoves;

import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.DatasBean;

import java.util.List;

/**
 * Answer of mobile/rfPurOrder/saleOutHistory.
 */
public class SaleBean extends DatasBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String createdAt;
        /**
         * These are primitives, so a missing value reads as 0.0 rather than null.
         */
        private double qty;
        private double price;

        public String getCreatedAt() {
            return createdAt;
        }

        public double getQty() {
            return qty;
        }

        public double getPrice() {
            return price;
        }
    }
}
