/*
 * Holds an InfoBean with totals for one item and a list of InputMessageBean entries, each with int
 * counts and a String cust. Fields are only stored and returned, and nothing here checks that the
 * per-entry counts add up to inputQty or jdQty.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net;

import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.DatasBean;

import java.util.List;

public class PurchaseSearchGoodsDetailsBean extends DatasBean {
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public static class InfoBean {
        /**
         * The int counts default to 0 when never set, while spdj is a double and spmc and spbh are
         * Strings that default to null.
         */
        private int inputQty;
        private String spmc;
        private String spbh;
        private double spdj;
        private int jdQty;
        /**
         * Returned by reference; null until setInputMessage runs, which is different from an empty
         * list.
         */
        private List<InputMessageBean> inputMessage;

        public int getInputQty() {
            return inputQty;
        }

        public void setInputQty(int inputQty) {
            this.inputQty = inputQty;
        }

        public String getSpmc() {
            return spmc;
        }

        public void setSpmc(String spmc) {
            this.spmc = spmc;
        }

        public String getSpbh() {
            return spbh;
        }

        public void setSpbh(String spbh) {
            this.spbh = spbh;
        }

        public double getSpdj() {
            return spdj;
        }

        public void setSpdj(double spdj) {
            this.spdj = spdj;
        }

        public int getJdQty() {
            return jdQty;
        }

        public void setJdQty(int jdQty) {
            this.jdQty = jdQty;
        }

        public List<InputMessageBean> getInputMessage() {
            return inputMessage;
        }

        public void setInputMessage(List<InputMessageBean> inputMessage) {
            this.inputMessage = inputMessage;
        }

        public static class InputMessageBean {
            private int allotQty;
            private int notifyQty;
            private int dispedQty;
            /**
             * Public and without a getter or setter, unlike the other three counts, so callers
             * read and write it directly as entry.qty.
             */
            public int qty;
            /**
             * The only non-numeric field of an entry; null when unset.
             */
            private String cust;

            public int getAllotQty() {
                return allotQty;
            }

            public void setAllotQty(int allotQty) {
                this.allotQty = allotQty;
            }

            public int getNotifyQty() {
                return notifyQty;
            }

            public void setNotifyQty(int notifyQty) {
                this.notifyQty = notifyQty;
            }

            public int getDispedQty() {
                return dispedQty;
            }

            public void setDispedQty(int dispedQty) {
                this.dispedQty = dispedQty;
            }

            public String getCust() {
                return cust;
            }

            public void setCust(String cust) {
                this.cust = cust;
            }
        }
    }
}
