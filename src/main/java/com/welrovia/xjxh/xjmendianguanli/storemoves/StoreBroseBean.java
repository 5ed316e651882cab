/*
 * Holds the reply typed for StorePcBroseCallBack: one DataBean with four double totals and a list
 * of ItemListBean rows. StoreBroseAdapter takes the rows as its items and reads pic, pm, spbh, dj,
 * my, qty, bbxxName and spxxId from each. All classes are plain holders whose getters and setters
 * do no checking, so a field never set reads as 0.0 for doubles and null for strings.
 */
package com.welrovia.xjxh.xjmendianguanli.storemoves;

import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.DatasBean;

import java.util.List;

public class StoreBroseBean extends DatasBean {

    /**
     * Null until setData is called, so callers must check it before reaching itemList.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private double zsy;
        private double zqty;
        private double zmy;
        private double cateQty;
        /**
         * The getter returns the stored list itself with no copy, so changes made through it
         * change this bean's list.
         */
        private List<ItemListBean> itemList;

        public double getZsy() {
            return zsy;
        }

        public void setZsy(double zsy) {
            this.zsy = zsy;
        }

        public double getZqty() {
            return zqty;
        }

        public void setZqty(double zqty) {
            this.zqty = zqty;
        }

        public double getZmy() {
            return zmy;
        }

        public void setZmy(double zmy) {
            this.zmy = zmy;
        }

        public double getCateQty() {
            return cateQty;
        }

        public void setCateQty(double cateQty) {
            this.cateQty = cateQty;
        }

        public List<ItemListBean> getItemList() {
            return itemList;
        }

        public void setItemList(List<ItemListBean> itemList) {
            this.itemList = itemList;
        }

        /**
         * One row of the list; the adapter binds one instance per position.
         */
        public static class ItemListBean {

            /**
             * Passed as the spid argument of OnLongUpDataNumber.setNumber when its row is
             * long-pressed.
             */
            private String spxxId;
            private String itemId;
            /**
             * Shown with an "ISBN:" prefix.
             */
            private String spbh;
            private String txm;
            private String pic;
            private String pm;
            /**
             * Converted with Double.toString before price styling, so 8.0 becomes "8.0".
             */
            private double dj;
            private double discount;
            /**
             * Shown by plain concatenation, so 25.0 appears as "码洋:25.0".
             */
            private double my;
            /**
             * Shown after "数量:" once formatted by NumberFormatUtils.test.
             */
            private double qty;
            private String dealType;
            private String dealTypeName;
            private String sjgys;
            /**
             * Concatenated after "版别:", so a null value shows as "版别:null".
             */
            private String bbxxName;

            public String getSjgys() {
                return sjgys;
            }

            public void setSjgys(String sjgys) {
                this.sjgys = sjgys;
            }

            public String getBbxxName() {
                return bbxxName;
            }

            public void setBbxxName(String bbxxName) {
                this.bbxxName = bbxxName;
            }

            public double getQty() {
                return qty;
            }

            public void setQty(double qty) {
                this.qty = qty;
            }

            public String getDealTypeName() {
                return dealTypeName;
            }

            public void setDealTypeName(String dealTypeName) {
                this.dealTypeName = dealTypeName;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public String getItemId() {
                return itemId;
            }

            public void setItemId(String itemId) {
                this.itemId = itemId;
            }

            public double getMy() {
                return my;
            }

            public void setMy(double my) {
                this.my = my;
            }

            public double getDiscount() {
                return discount;
            }

            public void setDiscount(double discount) {
                this.discount = discount;
            }

            public String getSpxxId() {
                return spxxId;
            }

            public void setSpxxId(String spxxId) {
                this.spxxId = spxxId;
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

            public String getDealType() {
                return dealType;
            }

            public void setDealType(String dealType) {
                this.dealType = dealType;
            }
        }
    }
}
