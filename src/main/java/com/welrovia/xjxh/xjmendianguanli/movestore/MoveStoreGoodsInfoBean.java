/*
 * Holds a single DataBean under data. That DataBean mixes header values for one record with a list
 * of ItemListBean lines, each carrying its own quantities and price. Primitive int and double
 * fields fall back to 0 when never set, so a missing value reads the same as a real zero; String
 * fields fall back to null.
 */
package com.welrovia.xjxh.xjmendianguanli.movestore;

import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.DatasBean;

import java.util.List;

public class MoveStoreGoodsInfoBean extends DatasBean {

    /**
     * Stays null until set, so getData can return null and callers need to check before reading
     * nested fields.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Quantities here are int and the money-style values rksy and rkmy are double, while ckck,
     * dhck and status stay String.
     */
    public static class DataBean {
        /**
         * ckck : 0
         * status : 创建
         * dhck : 0
         * rkqty : 1000
         * rksy : 5000.0
         * sdqty : 5000
         * rkpzs : 5000
         * rkmy : 10000.0
         * code : PO20200811-0000
         * createdDate : 2020-08-11T11:44:35
         * itemList : [{"rkQty":10000,"spmc":"01*船形袜*彩合","dj":"2","ssQty":0}]
         */

        private String ckck;
        private String status;
        private String dhck;
        /**
         * This is distinct from ItemListBean's rkQty, because Java names are case-sensitive.
         * Nothing here sums the item quantities into it.
         */
        private int rkqty;
        /**
         * As a double, decimal amounts are binary approximations, for example 0.1 + 0.2 does not
         * equal exactly 0.3, so exact money comparison should allow for that.
         */
        private double rksy;
        private int sdqty;
        private int rkpzs;
        private double rkmy;
        private String code;
        /**
         * Kept as the raw text from the response; no date parsing or time zone handling happens in
         * this class.
         */
        private String createdDate;
        /**
         * This field is not in the sample above and stays null until set.
         */
        private String createdUser;
        /**
         * Stays null until set, so an empty order and a missing list both need handling.
         */
        private List<ItemListBean> itemList;

        public String getCkck() {
            return ckck;
        }

        public void setCkck(String ckck) {
            this.ckck = ckck;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getDhck() {
            return dhck;
        }

        public void setDhck(String dhck) {
            this.dhck = dhck;
        }

        public int getRkqty() {
            return rkqty;
        }

        public void setRkqty(int rkqty) {
            this.rkqty = rkqty;
        }

        public double getRksy() {
            return rksy;
        }

        public void setRksy(double rksy) {
            this.rksy = rksy;
        }

        public int getSdqty() {
            return sdqty;
        }

        public void setSdqty(int sdqty) {
            this.sdqty = sdqty;
        }

        public int getRkpzs() {
            return rkpzs;
        }

        public void setRkpzs(int rkpzs) {
            this.rkpzs = rkpzs;
        }

        public double getRkmy() {
            return rkmy;
        }

        public void setRkmy(double rkmy) {
            this.rkmy = rkmy;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public void setCreatedDate(String createdDate) {
            this.createdDate = createdDate;
        }

        public String getCreatedUser() {
            return createdUser;
        }

        public void setCreatedUser(String createdUser) {
            this.createdUser = createdUser;
        }

        public List<ItemListBean> getItemList() {
            return itemList;
        }

        public void setItemList(List<ItemListBean> itemList) {
            this.itemList = itemList;
        }

        /**
         * One line of the record, combining int quantities with a String price dj.
         */
        public static class ItemListBean {
            /**
             * rkQty : 10000
             * spmc : 01*船形袜*彩合
             * dj : 2
             * ssQty : 0
             */
            private String spbh;
            /**
             * With the sample line, rkQty 10000 and ssQty 0 show an item with nothing of the
             * second count yet. Neither is computed here.
             */
            private int rkQty;
            private String spmc;
            /**
             * Unlike the double rksy in DataBean, this price is text, so multiplying it by rkQty
             * requires parsing it first.
             */
            private String dj;
            private int ssQty;

            public String getSpbh() {
                return spbh;
            }

            public void setSpbh(String spbh) {
                this.spbh = spbh;
            }

            public int getRkQty() {
                return rkQty;
            }

            public void setRkQty(int rkQty) {
                this.rkQty = rkQty;
            }

            public String getSpmc() {
                return spmc;
            }

            public void setSpmc(String spmc) {
                this.spmc = spmc;
            }

            public String getDj() {
                return dj;
            }

            public void setDj(String dj) {
                this.dj = dj;
            }

            public int getSsQty() {
                return ssQty;
            }

            public void setSsQty(int ssQty) {
                this.ssQty = ssQty;
            }
        }
    }
}
