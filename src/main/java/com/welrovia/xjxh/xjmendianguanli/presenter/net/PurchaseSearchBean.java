/*
 * Holds an InfoBean with nine double summary values and a list of ItemsBean rows, each with its
 * own getter/setter pairs. Values are only stored and returned, and no total is recomputed from
 * the rows, so the summary and the list can disagree if they are set separately. Types differ
 * between the two levels: qty, my and cysl are doubles in InfoBean but Strings or an int in
 * ItemsBean.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net;

import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.DatasBean;

import java.util.List;

public class PurchaseSearchBean extends DatasBean {
    /**
     * Null until setInfo is called, so getInfo().getItems() throws NullPointerException on a bean
     * whose info was never set.
     */
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public static class InfoBean {
        /**
         * All nine summary fields are primitive doubles, so an unset value reads as 0.0 and cannot
         * be told apart from a real zero.
         */
        private double ydzsl;
        private double cysl;
        private double cysy;
        private double ydzmy;
        private double cyps;
        private double cateQty;
        private double qty;
        private double my;
        private double ydzsy;
        /**
         * Returned by reference from getItems; it stays null when never set, which is different
         * from an empty list.
         */
        private List<ItemsBean> items;

        public double getYdzsl() {
            return ydzsl;
        }

        public void setYdzsl(double ydzsl) {
            this.ydzsl = ydzsl;
        }

        public double getCysl() {
            return cysl;
        }

        public void setCysl(double cysl) {
            this.cysl = cysl;
        }

        public double getCysy() {
            return cysy;
        }

        public void setCysy(double cysy) {
            this.cysy = cysy;
        }

        public double getYdzmy() {
            return ydzmy;
        }

        public void setYdzmy(double ydzmy) {
            this.ydzmy = ydzmy;
        }

        public double getQty() {
            return qty;
        }

        public void setQty(double qty) {
            this.qty = qty;
        }

        public double getCateQty() {
            return cateQty;
        }

        public void setCateQty(double cateQty) {
            this.cateQty = cateQty;
        }

        public double getCyps() {
            return cyps;
        }

        public void setCyps(double cyps) {
            this.cyps = cyps;
        }

        public double getMy() {
            return my;
        }

        public void setMy(double my) {
            this.my = my;
        }

        public double getYdzsy() {
            return ydzsy;
        }

        public void setYdzsy(double ydzsy) {
            this.ydzsy = ydzsy;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        /**
         * One row: every field is a String except cysl, which is an int, so qty, dj, my and ydsl
         * must be parsed before any comparison or arithmetic.
         */
        public static class ItemsBean {
            private String dj;
            private String spbh;
            private String qty;
            private String txm;
            /**
             * Declared int here but double in InfoBean, so copying InfoBean.getCysl() into a row
             * needs an explicit cast that drops any fraction; for example, 2.7 becomes 2.
             */
            private int cysl;
            private String ydsl;
            private String my;
            private String pm;
            private String spxxId;
            private String itemId;

            public String getItemId() {
                return itemId;
            }

            public void setItemId(String itemId) {
                this.itemId = itemId;
            }

            public int getCysl() {
                return cysl;
            }

            public void setCysl(int cysl) {
                this.cysl = cysl;
            }

            public String getSpbh() {
                return spbh;
            }

            public void setSpbh(String spbh) {
                this.spbh = spbh;
            }

            public String getDj() {
                return dj;
            }

            public void setDj(String dj) {
                this.dj = dj;
            }

            public String getSpxxId() {
                return spxxId;
            }

            public void setSpxxId(String spxxId) {
                this.spxxId = spxxId;
            }

            public String getQty() {
                return qty;
            }

            public void setQty(String qty) {
                this.qty = qty;
            }

            public String getTxm() {
                return txm;
            }

            public void setTxm(String txm) {
                this.txm = txm;
            }

            public String getYdsl() {
                return ydsl;
            }

            public void setYdsl(String ydsl) {
                this.ydsl = ydsl;
            }

            public String getMy() {
                return my;
            }

            public void setMy(String my) {
                this.my = my;
            }

            public String getPm() {
                return pm;
            }

            public void setPm(String pm) {
                this.pm = pm;
            }
        }
    }
}
