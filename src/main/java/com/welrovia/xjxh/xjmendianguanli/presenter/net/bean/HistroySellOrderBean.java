/*
 * Extends DatasBean with a list of sale orders. Each order carries a code, a creation time, sy, a
 * list of goods lines and a selection flag that the class itself lets callers change.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

import java.util.List;

/**
 * Answer of pos/cash/fetch_order_list: a page of past sale orders.
 */
public class HistroySellOrderBean extends DatasBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * Starts false through its initializer and is the only field here with a setter; being a
         * boxed Boolean, it holds null if set to null.
         */
        private Boolean isSelect = false;
        private String code;
        private String createdAt;
        private String sy;
        private List<GoodslistBean> goodslist;

        public Boolean getIsSelect() {
            return isSelect;
        }

        public void setIsSelect(Boolean isSelect) {
            this.isSelect = isSelect;
        }

        public String getCode() {
            return code;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getSy() {
            return sy;
        }

        public List<GoodslistBean> getGoodslist() {
            return goodslist;
        }

        public static class GoodslistBean {
            private String pm;
            private String dj;
            /**
             * qty is an int while dj and money are Strings, so computing line totals needs the
             * text fields parsed.
             */
            private int qty;
            private String money;

            public String getPm() {
                return pm;
            }

            public String getDj() {
                return dj;
            }

            public int getQty() {
                return qty;
            }

            public String getMoney() {
                return money;
            }
        }
    }
}
