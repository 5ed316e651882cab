/*
 * Holds the goods lookup result as a list of ListBean rows. Each row carries eleven String fields
 * with plain getters and setters and no logic or checks. The class adds only the list to what
 * DatasBean holds, so any other response data lives in the parent.
 */
package com.welrovia.xjxh.xjmendianguanli.singlecheckpoint;

import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.DatasBean;

import java.util.List;

/**
 * @描述 选择落点分配ISBN/条码商品信息(实际数量)的bean类
 */
public class SingleCodeQueryGoodsInfoBean extends DatasBean {


    /**
     * Null until setList runs. getList returns the stored reference without copying it, so edits
     * made through that list change this bean too.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Every field is a String, price included. Any arithmetic or comparison on these values needs
     * parsing by the caller, and nothing here rejects null or badly formed text.
     */
    public static class ListBean {

        private String fhsl;
        private String goodsId;
        private String author;
        private String cwdl;
        private String price;
        private String fxfl;
        private String ISBN;
        private String sssl;
        private String pm;
        private String bbxx;
        /**
         * Callers must use the spelling picAdress, which the field and both accessors share.
         */
        private String picAdress;

        public String getFhsl() {
            return fhsl;
        }

        public void setFhsl(String fhsl) {
            this.fhsl = fhsl;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getCwdl() {
            return cwdl;
        }

        public void setCwdl(String cwdl) {
            this.cwdl = cwdl;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getFxfl() {
            return fxfl;
        }

        public void setFxfl(String fxfl) {
            this.fxfl = fxfl;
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

        public String getPicAdress() {
            return picAdress;
        }

        public void setPicAdress(String picAdress) {
            this.picAdress = picAdress;
        }
    }
}
