/*
 * Carries one ticket as a nested, read-only shape: a DataBean with header values plus a goods list
 * and a payment list. Every field is private and has a getter but no setter, so nothing in the
 * class assigns them and every getter returns null on a new instance.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net;

import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.DatasBean;
import java.util.List;

/**
 * Answer of pos/cash/fetch_invoice: one sale or refund ticket to print.
 */
public class FetchTicketBean extends DatasBean {
    /**
     * getData returns null when no ticket body was filled in, so callers must check it before
     * reading any detail.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String url;
        private String mchNum;
        private String createdAt;
        private String salesType;
        private String casher;
        private String code;
        private String zmy;
        /**
         * zmy, totalPay, discount, zqty and zlqs are strings, so totals must be parsed before any
         * sum; a null or non-numeric value is not caught here.
         */
        private String totalPay;
        private String discount;
        private String zqty;
        private String zlqs;
        private String memberCode;
        private String prtNum;
        /**
         * The field is named RMB in capitals and is read through getRMB.
         */
        private String RMB;
        private List<GoodslistBean> goodslist;
        private List<PaylistBean> paylist;

        public String getUrl() {
            return url;
        }

        public String getMchNum() {
            return mchNum;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getSalesType() {
            return salesType;
        }

        public String getCasher() {
            return casher;
        }

        public String getCode() {
            return code;
        }

        public String getZmy() {
            return zmy;
        }

        public String getTotalPay() {
            return totalPay;
        }

        public String getDiscount() {
            return discount;
        }

        public String getZqty() {
            return zqty;
        }

        public String getZlqs() {
            return zlqs;
        }

        public String getMemberCode() {
            return memberCode;
        }

        public String getPrtNum() {
            return prtNum;
        }

        public String getRMB() {
            return RMB;
        }

        /**
         * The two list getters return the stored lists themselves, not copies, and may return
         * null; a caller that edits a returned list changes this ticket.
         */
        public List<GoodslistBean> getGoodslist() {
            return goodslist;
        }

        public List<PaylistBean> getPaylist() {
            return paylist;
        }

        /**
         * Each goods line keeps dj, salePrice, qty and money as strings, and nothing here checks
         * that money matches salePrice times qty.
         */
        public static class GoodslistBean {
            private String pm;
            private String txm;
            private String dj;
            private String qty;
            private String salePrice;
            private String money;

            public String getPm() {
                return pm;
            }

            public String getTxm() {
                return txm;
            }

            public String getDj() {
                return dj;
            }

            public String getQty() {
                return qty;
            }

            public String getSalePrice() {
                return salePrice;
            }

            public String getMoney() {
                return money;
            }
        }

        public static class PaylistBean {
            private String type;
            private String money;
            private String payCode;

            public String getType() {
                return type;
            }

            public String getMoney() {
                return money;
            }

            public String getPayCode() {
                return payCode;
            }
        }
    }
}
