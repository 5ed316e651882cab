/*
 * Models a response that carries one goods line under a data field, with the outer class adding
 * only that field to what it inherits from DatasBean. The nested DataBean holds the line's values,
 * mostly as Strings, so values like "1.00" or "100%" in the sample must be parsed by whoever reads
 * them. Every private field has a getter and setter, while four fields (imgUrl, ysalePrice,
 * isSelect, goods_amount) are public with no accessors and are read and written directly.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net;

import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.DatasBean;

import java.io.Serializable;

/**
 * Adds a single data field on top of DatasBean; getData returns null until setData is called.
 */
public class SellGoodsBean extends DatasBean{


    /**
     * data : {"amount":"1","spbh":"M002","txm":"","dj":"1.00","salePrice":1,"sfly":"Y","sy":"1.00","disCountInit":"100%","yhje":"1.0000","disCountPro":"100%","pm":"机柜","uuid":"df3331da-242e-43ad-81b7-6a512478a7cb"}
     */

    private DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Serializable, so every field must hold a serializable value when the object is written;
     * activityId is typed Object, and a non-serializable object stored there makes Java
     * serialization throw NotSerializableException.
     */
    public static class DataBean implements Serializable {
        /**
         * amount : 1
         * spbh : M002
         * txm :
         * dj : 1.00
         * salePrice : 1
         * sfly : Y
         * sy : 1.00
         * disCountInit : 100%
         * yhje : 1.0000
         * disCountPro : 100%
         * pm : 机柜
         * uuid : df3331da-242e-43ad-81b7-6a512478a7cb
         */

        private String amount;
        private String spbh;
        private String txm;
        private String dj;
        /**
         * Typed Object, so it can hold a value of any type; readers must check its runtime type
         * before casting.
         */
        private Object activityId;
        private String salePrice;
        private String sfly;
        private String sy;
        private String disCountInit;
        private String yhje;
        private String disCountPro;
        private String pm;
        private String discount;
        /**
         * Public with no accessors, unlike most fields around it, so code reads and writes it
         * directly.
         */
        public  String imgUrl;
        private String uuid;
        private String splx;
        private String trade_no;
        private String spxxid;
        private String sfzm;
        private String bbxx;
        private String lxcs;
        private String curr_total_sy;
        private String whid;
        /**
         * qty and curr_total_qty are ints and read 0 when never set, unlike the String fields,
         * which read null.
         */
        private int qty;
        private int curr_total_qty;
        /**
         * my is a double that reads 0.0 when unset; as binary floating point it cannot hold every
         * decimal amount exactly, so 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double my;
        private String jldw;
        private String opt_price;//关联事件单价
        /**
         * ysalePrice and isSelect are public with no accessors; isSelect starts false on every new
         * instance.
         */
        public String ysalePrice;
        public boolean isSelect;

        public String getOpt_price() {
            return opt_price;
        }

        public void setOpt_price(String opt_price) {
            this.opt_price = opt_price;
        }

        public int getCurr_total_qty() {
            return curr_total_qty;
        }

        public void setCurr_total_qty(int curr_total_qty) {
            this.curr_total_qty = curr_total_qty;
        }

        public String getLxcs() {
            return lxcs;
        }

        public void setLxcs(String lxcs) {
            this.lxcs = lxcs;
        }

        public String getWhid() {
            return whid;
        }

        public void setWhid(String whid) {
            this.whid = whid;
        }

        public String getJldw() {
            return jldw;
        }

        public void setJldw(String jldw) {
            this.jldw = jldw;
        }

private String disrate;//享受折扣


        /**
         * The only field with an initializer: every new DataBean starts with goods_amount set to
         * the String "1", while the other String fields start null.
         */
        public String goods_amount = "1";

        public String getDisCountInit() {
            return disCountInit;
        }

        public void setDisCountInit(String disCountInit) {
            this.disCountInit = disCountInit;
        }

        public String getSfzm() {
            return sfzm;
        }

        public void setSfzm(String sfzm) {
            this.sfzm = sfzm;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public Object getActivityId() {
            return activityId;
        }

        public void setActivityId(Object activityId) {
            this.activityId = activityId;
        }

        public String getSpbh() {
            return spbh;
        }

        public void setSpbh(String spbh) {
            this.spbh = spbh;
        }

        public String getTxm() {
            return txm;
        }

        public void setTxm(String txm) {
            this.txm = txm;
        }

        public String getDj() {
            return dj;
        }

        public void setDj(String dj) {
            this.dj = dj;
        }

        public String getSfly() {
            return sfly;
        }

        public void setSfly(String sfly) {
            this.sfly = sfly;
        }

        public String getSy() {
            return sy;
        }

        public void setSy(String sy) {
            this.sy = sy;
        }

        public String getCurr_total_sy() {
            return curr_total_sy;
        }

        public void setCurr_total_sy(String curr_total_sy) {
            this.curr_total_sy = curr_total_sy;
        }

        public String getYhje() {
            return yhje;
        }

        public void setYhje(String yhje) {
            this.yhje = yhje;
        }

        public String getTrade_no() {
            return trade_no;
        }

        public void setTrade_no(String trade_no) {
            this.trade_no = trade_no;
        }


        public String getDisrate() {
            return disrate;
        }

        public void setDisrate(String disrate) {
            this.disrate = disrate;
        }

        public String getSpxxid() {
            return spxxid;
        }

        public void setSpxxid(String spxxid) {
            this.spxxid = spxxid;
        }

        public int getQty() {
            return qty;
        }

        public void setQty(int qty) {
            this.qty = qty;
        }

        public String getBbxx() {
            return bbxx;
        }

        public void setBbxx(String bbxx) {
            this.bbxx = bbxx;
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

        public String getDisCountPro() {
            return disCountPro;
        }

        public void setDisCountPro(String disCountPro) {
            this.disCountPro = disCountPro;
        }

        public String getPm() {
            return pm;
        }

        public void setPm(String pm) {
            this.pm = pm;
        }

        public String getSalePrice() {
            return salePrice;
        }

        public void setSalePrice(String salePrice) {
            this.salePrice = salePrice;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getSplx() {
            return splx;
        }

        public void setSplx(String splx) {
            this.splx = splx;
        }


    }
}
