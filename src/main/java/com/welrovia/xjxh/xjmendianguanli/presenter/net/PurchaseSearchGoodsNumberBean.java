/*
 * Holds a single ItemBean of quantity values reached through getItem, which is null until setItem
 * runs.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net;

import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.DatasBean;

public class PurchaseSearchGoodsNumberBean extends DatasBean {

    private ItemBean item;

    public ItemBean getItem() {
        return item;
    }

    public void setItem(ItemBean item) {
        this.item = item;
    }

    public static class ItemBean {
        /**
         * These four quantities are Strings reached through accessors, while ssQty and xtQty below
         * are public ints with no accessors that default to 0. Comparing the two kinds needs a
         * parse, for example Integer.parseInt(getYdQty()) against ssQty.
         */
        private String hgQty;
        private String ydQty;
        private String cyQty;
        private String inputQty;
        public int ssQty;
        public int xtQty;

        public String getInputQty() {
            return inputQty;
        }

        public void setInputQty(String inputQty) {
            this.inputQty = inputQty;
        }

        public String getHgQty() {
            return hgQty;
        }

        public void setHgQty(String hgQty) {
            this.hgQty = hgQty;
        }

        public String getYdQty() {
            return ydQty;
        }

        public void setYdQty(String ydQty) {
            this.ydQty = ydQty;
        }

        public String getCyQty() {
            return cyQty;
        }

        public void setCyQty(String cyQty) {
            this.cyQty = cyQty;
        }
    }
}
