/*
 * Models a response that pairs a Result value with one nested DataBean of a line's amounts and
 * quantities. Result is a String although the sample shows it as true, so readers compare text
 * such as "true" rather than test a boolean. The DataBean mixes representations: amount, dj,
 * salePrice, sy and curr_total_sy are Strings, while disrate, curr_total_qty, qty and my are
 * doubles that read 0.0 when unset.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net;

import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.DatasBean;

public class SingleDelBean extends DatasBean {

    /**
     * data : {"amount":"300.00","disrate":1,"curr_total_qty":3,"dj":"100.00","salePrice":"100.00","qty":3,"uuid":"c422eb8d-818c-4aa7-b79d-d778df35f2a4"}
     * Result : true
     */

    private String Result;
    private DataBean data;

    public String getResult() {
        return Result;
    }

    public void setResult(String Result) {
        this.Result = Result;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Not Serializable, unlike the DataBean in SellGoodsBean, and it has no public fields, so
     * every value goes through its accessors.
     */
    public static class DataBean {
        /**
         * amount : 300.00
         * disrate : 1.0
         * curr_total_qty : 3.0
         * dj : 100.00
         * salePrice : 100.00
         * qty : 3.0
         * uuid : c422eb8d-818c-4aa7-b79d-d778df35f2a4
         */

        private String amount;
        /**
         * disrate, curr_total_qty and qty are doubles here while SellGoodsBean.DataBean keeps qty
         * and curr_total_qty as ints; copying between them needs a cast, and a quantity of 2.5
         * cast to int becomes 2.
         */
        private double disrate;
        private double curr_total_qty;
        private String dj;
        private String salePrice;
        private double qty;
        private double my;
        private String uuid;
        private String sy;
        private String curr_total_sy;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public double getDisrate() {
            return disrate;
        }

        public void setDisrate(double disrate) {
            this.disrate = disrate;
        }

        public double getCurr_total_qty() {
            return curr_total_qty;
        }

        public void setCurr_total_qty(double curr_total_qty) {
            this.curr_total_qty = curr_total_qty;
        }

        public String getDj() {
            return dj;
        }

        public void setDj(String dj) {
            this.dj = dj;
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

        public double getMy() {
            return my;
        }

        public void setMy(double my) {
            this.my = my;
        }

        public String getCurr_total_sy() {
            return curr_total_sy;
        }

        public void setCurr_total_sy(String curr_total_sy) {
            this.curr_total_sy = curr_total_sy;
        }
    }
}
