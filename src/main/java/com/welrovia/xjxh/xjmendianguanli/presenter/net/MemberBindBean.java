/*
 * Holds one nested record: a DataBean with two running totals and a list of ListBean rows, reached
 * through getData, getList and each row's getters. Every class here only stores and returns values
 * through getter/setter pairs, so any arithmetic or validation happens in callers. Values that
 * look numeric are split between double fields and String fields, so callers must parse the String
 * ones themselves.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net;

import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.DatasBean;

import java.util.List;

public class MemberBindBean extends DatasBean {
    /**
     * Null until setData is called, so callers of getData must check it before reaching into
     * DataBean.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * A double that reads 0.0 when never set, unlike curr_total_sy, which is a String and
         * reads null.
         */
        private double curr_total_qty;
        private String curr_total_sy;
        /**
         * Stored and returned by reference with no copy, so changes a caller makes to the list
         * returned by getList are seen by every holder of this DataBean. It stays null until
         * setList runs, which is different from an empty list.
         */
        private List<ListBean> list;

        public double getCurr_total_qty() {
            return curr_total_qty;
        }

        public void setCurr_total_qty(double curr_total_qty) {
            this.curr_total_qty = curr_total_qty;
        }

        public String getCurr_total_sy() {
            return curr_total_sy;
        }

        public void setCurr_total_sy(String curr_total_sy) {
            this.curr_total_sy = curr_total_sy;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One row of the list: dj, qty and my are doubles that default to 0.0, while amount,
         * salePrice and discount are Strings that stay null when absent.
         */
        public static class ListBean {
            private String amount;
            private String txm;
            private double dj;
            private String pm;
            private String spxxid;
            private String salePrice;
            private double qty;
            private String jldw;
            private String uuid;
            private String sy;
            private String splx;
            private double my;
            /**
             * Kept as a String like salePrice and amount, so a value such as "9.5" needs
             * Double.parseDouble or similar before any math, and a null must be handled first.
             */
            private String discount;

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getTxm() {
                return txm;
            }

            public void setTxm(String txm) {
                this.txm = txm;
            }

            public double getDj() {
                return dj;
            }

            public void setDj(double dj) {
                this.dj = dj;
            }

            public String getPm() {
                return pm;
            }

            public void setPm(String pm) {
                this.pm = pm;
            }

            public String getSpxxid() {
                return spxxid;
            }

            public void setSpxxid(String spxxid) {
                this.spxxid = spxxid;
            }

            public String getSalePrice() {
                return salePrice;
            }

            public void setSalePrice(String salePrice) {
                this.salePrice = salePrice;
            }

            public double getQty() {
                return qty;
            }

            public void setQty(double qty) {
                this.qty = qty;
            }

            public String getJldw() {
                return jldw;
            }

            public void setJldw(String jldw) {
                this.jldw = jldw;
            }

            public String getUuid() {
                return uuid;
            }

            public void setUuid(String uuid) {
                this.uuid = uuid;
            }

            public String getSy() {
                return sy;
            }

            public void setSy(String sy) {
                this.sy = sy;
            }

            public String getSplx() {
                return splx;
            }

            public void setSplx(String splx) {
                this.splx = splx;
            }

            public double getMy() {
                return my;
            }

            public void setMy(double my) {
                this.my = my;
            }

            public String getDiscount() {
                return discount;
            }

            public void setDiscount(String discount) {
                this.discount = discount;
            }
        }
    }

}
