/*
 * Holds a list of goods lines, each a ListBean mixing String codes and names with a numeric price
 * and two int counts. The outer class adds only this list to DatasBean, and the nested type has
 * plain accessors with no validation.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

import java.util.List;

public class AllotmentGoodsListBean extends DatasBean {

    /**
     * Null until setList is called, so an empty response and an unset list are not the same thing
     * here.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String goodsCode;
        private String goodsName;
        /**
         * A primitive double, so an unset price reads as 0.0 and cannot be told apart from a real
         * zero.
         */
        private double price;
        /**
         * Both int counts default to 0 when never set; allotcount and pickcount are stored
         * independently and nothing here keeps one within the other.
         */
        private int allotcount;
        private String disshelfcode;
        private int pickcount;

        public int getPickcount() {
            return pickcount;
        }

        public void setPickcount(int pickcount) {
            this.pickcount = pickcount;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public String getDisshelfcode() {
            return disshelfcode;
        }

        public void setDisshelfcode(String disshelfcode) {
            this.disshelfcode = disshelfcode;
        }

        public String getGoodsCode() {
            return goodsCode;
        }

        public void setGoodsCode(String goodsCode) {
            this.goodsCode = goodsCode;
        }

        public int getAllotcount() {
            return allotcount;
        }

        public void setAllotcount(int allotcount) {
            this.allotcount = allotcount;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }
    }
}
