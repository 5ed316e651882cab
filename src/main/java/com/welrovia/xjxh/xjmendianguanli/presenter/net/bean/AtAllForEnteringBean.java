/*
 * Carries a list of ListBean rows on top of DatasBean, each holding a product's codes, name, price
 * and several stock and quantity figures as Strings. Most fields are private with getter and
 * setter pairs, while goodsId is a public field read and written directly. The outer class adds
 * only the list and performs no calculation on the rows.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

import java.util.List;

public class AtAllForEnteringBean extends DatasBean {

    /**
     * 录入界面列表展示数据
     */

    private List<ListBean> list;

    /**
     * Null until setList is called.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Several quantity fields sit side by side, hzsl, ylsl, stock, kssl and mcsl; each is set on
     * its own and none is computed from another, so they can disagree.
     */
    public static class ListBean {

        private String hzsl; //货主数量
        private String ylsl; //库存数量
        private String sy; //手段扣率
        private String pkgNum; //条码
        private String zz; //出版社
        private String bbxx; //版本信息
        private String stock; //库存
        private String price; //定价
        private String pm; //商品名称
        private String kssl; //可售数量
        private String ISBN; //商品编码

        private String my; //码洋
        private String mcsl; //买出数量
        /**
         * A String with no initializer, so null until set; it is stored per row rather than once
         * on the outer object.
         */
        private String freesaleId;

        /**
         * The accessors for fxfl come before its declaration, which Java permits for fields.
         */
        public String getFxfl() {
            return fxfl;
        }

        public void setFxfl(String fxfl) {
            this.fxfl = fxfl;
        }
        /**
         * Held as a String, so the two codes in the trailing note arrive as text and must be
         * compared as strings, not ints.
         */
        private  String fxfl;//按码洋反馈0，按实洋反馈1

        public String getISBN() {
            return ISBN;
        }

        public void setISBN(String ISBN) {
            this.ISBN = ISBN;
        }

        public String getZz() {
            return zz;
        }

        public void setZz(String zz) {
            this.zz = zz;
        }

        public String getBbxx() {
            return bbxx;
        }

        public void setBbxx(String bbxx) {
            this.bbxx = bbxx;
        }

        public String getMy() {
            return my;
        }

        public void setMy(String my) {
            this.my = my;
        }

        public String getKssl() {
            return kssl;
        }

        public void setKssl(String kssl) {
            this.kssl = kssl;
        }

        public String getFreesaleId() {
            return freesaleId;
        }

        public void setFreesaleId(String freesaleId) {
            this.freesaleId = freesaleId;
        }

        public String getMcsl() {
            return mcsl;
        }

        public void setMcsl(String mcsl) {
            this.mcsl = mcsl;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getStock() {
            return stock;
        }

        public void setStock(String stock) {
            this.stock = stock;
        }

        public String getPkgNum() {
            return pkgNum;
        }

        public void setPkgNum(String pkgNum) {
            this.pkgNum = pkgNum;
        }

        public String getYlsl() {
            return ylsl;
        }

        public void setYlsl(String ylsl) {
            this.ylsl = ylsl;
        }

        public String getPm() {
            return pm;
        }

        public void setPm(String pm) {
            this.pm = pm;
        }

        public String getSy() {
            return sy;
        }

        public void setSy(String sy) {
            this.sy = sy;
        }

        public String getHzsl() {
            return hzsl;
        }

        public void setHzsl(String hzsl) {
            this.hzsl = hzsl;
        }

        /**
         * Unlike every other field here it starts as an empty string rather than null and has no
         * accessors, so code reaches it directly.
         */
        public String goodsId = "";
    }
}
