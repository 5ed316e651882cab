/*
 * Holds one nested ItemBean with three quantity fields, under the item key shown in the existing
 * comment; it extends DatasBean.
 */
package com.welrovia.xjxh.xjmendianguanli.movestore;

import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.DatasBean;

public class MoveStoreBean extends DatasBean {


    /**
     * item : {"rkQty":"入库数量","ylQty":"预留数量","cyQty":"参与数量"}
     */

    private ItemBean item;

    public ItemBean getItem() {
        return item;
    }

    public void setItem(ItemBean item) {
        this.item = item;
    }

    /**
     * All three quantities are kept as String, so any arithmetic needs explicit parsing. They stay
     * null until set.
     */
    public static class ItemBean {


        /**
         * rkQty : 入库数量
         * ylQty : 预留数量
         * cyQty : 参与数量
         */

        private String rkQty;
        /**
         * Like rkQty, this is text and not a number, so comparing it as a quantity means parsing
         * it first.
         */
        private String ylQty;
        private String cyQty;

        public String getRkQty() {
            return rkQty;
        }

        public void setRkQty(String rkQty) {
            this.rkQty = rkQty;
        }

        public String getYlQty() {
            return ylQty;
        }

        public void setYlQty(String ylQty) {
            this.ylQty = ylQty;
        }

        public String getCyQty() {
            return cyQty;
        }

        public void setCyQty(String cyQty) {
            this.cyQty = cyQty;
        }

    }
}
