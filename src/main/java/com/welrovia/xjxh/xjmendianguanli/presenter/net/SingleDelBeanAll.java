/*
 * Same shape as SingleDelBean: a String Result plus one nested DataBean with the same fields and
 * accessors. It is declared as a separate class, so the two DataBean types are not interchangeable
 * and a change to one does not carry over to the other.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net;

import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.DatasBean;

public class SingleDelBeanAll extends DatasBean {


    /**
     * data : {"amount":"0.00","disrate":0,"curr_total_qty":57,"dj":"81.00","qty":0,"uuid":"XSD-20180717164259283"}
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
     * salePrice, my, sy and curr_total_sy are absent from the sample; if nothing sets them, the
     * Strings stay null and my stays 0.0.
     */
    public static class DataBean {
        /**
         * amount : 0.00
         * disrate : 0.0
         * curr_total_qty : 57.0
         * dj : 81.00
         * qty : 0.0
         * uuid : XSD-20180717164259283
         */

        private String amount;
        /**
         * A double; at 0.0, as in the sample, multiplying by it gives 0 and dividing by it gives
         * Infinity or NaN instead of throwing.
         */
        private double disrate;
        private double curr_total_qty;
        private String dj;
        private String salePrice;
        private double qty;
        private double my;
        /**
         * A plain String with no format check; the sample value has a different form from the one
         * in SingleDelBean, so code should not assume a fixed layout.
         */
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
