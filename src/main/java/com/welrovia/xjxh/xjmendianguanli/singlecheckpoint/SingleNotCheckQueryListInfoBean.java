/*
 * Holds the not-checked goods query result as a list of ListBean rows, each with nine String
 * fields and matching getters and setters. SingleNotCheckQueryListAdapter reads five of those
 * fields for display; the rest are carried but not shown there.
 */
package com.welrovia.xjxh.xjmendianguanli.singlecheckpoint;

import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.DatasBean;

import java.util.List;

/**
 * @描述 结束任务时未到货商品查询列表Bean类
 */
public class SingleNotCheckQueryListInfoBean extends DatasBean {

    /**
     * Null until setList runs, and getList returns this exact reference, so callers iterating it
     * must handle the null case.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Shares several field names with SingleCodeQueryGoodsInfoBean.ListBean but is a separate
     * class, so the two cannot be used in place of each other. This one has spxxid and batchQty,
     * where that one has goodsId, author, cwdl and fxfl.
     */
    public static class ListBean {

        private String fhsl;

        private String price;

        private String ISBN;

        private String sssl;

        private String spxxid;

        private String pm;

        private String bbxx;

        /**
         * Held as text like every other field, and not read by the list adapter.
         */
        private String batchQty;

        private String picAdress;

        public String getFhsl() {
            return fhsl;
        }

        public void setFhsl(String fhsl) {
            this.fhsl = fhsl;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getISBN() {
            return ISBN;
        }

        public void setISBN(String ISBN) {
            this.ISBN = ISBN;
        }

        public String getSssl() {
            return sssl;
        }

        public void setSssl(String sssl) {
            this.sssl = sssl;
        }

        public String getSpxxid() {
            return spxxid;
        }

        public void setSpxxid(String spxxid) {
            this.spxxid = spxxid;
        }

        public String getPm() {
            return pm;
        }

        public void setPm(String pm) {
            this.pm = pm;
        }

        public String getBbxx() {
            return bbxx;
        }

        public void setBbxx(String bbxx) {
            this.bbxx = bbxx;
        }

        public String getBatchQty() {
            return batchQty;
        }

        public void setBatchQty(String batchQty) {
            this.batchQty = batchQty;
        }

        public String getPicAdress() {
            return picAdress;
        }

        public void setPicAdress(String picAdress) {
            this.picAdress = picAdress;
        }
    }
}
