/*
 * Reads the goods found for a barcode: list holds one ListBean per item. The error code and
 * message are fields inherited from DatasBean and are exposed by the two getters here.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of mobile/saleout/txm and mobile/saleout/txm/show_back: the goods found for a barcode.
 */
public class StoresForBarCodeQueryInfo extends DatasBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Returns the errorCode field inherited from DatasBean, because this class declares no error
     * fields of its own; getErrorMessage works the same way.
     */
    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Each item is Serializable on its own, and all fourteen fields are Strings, so an item can
     * travel in a Bundle intact without the outer reply.
     */
    public static class ListBean implements Serializable {
        private String bbxxName;
        private String dj;
        private String yxflxxName;
        private String totalQty;
        private String picAdress;
        private String ISBN;
        private String stock;
        private String qty;
        private String totalMy;
        private String totalSy;
        private String pm;
        private String goodsId;
        /**
         * qty, totalQty and inputQty are three distinct quantity fields, all held as text, so sums
         * or comparisons need each parsed first.
         */
        private String inputQty;
        private String author;

        public String getBbxxName() {
            return bbxxName;
        }

        public String getDj() {
            return dj;
        }

        public String getYxflxxName() {
            return yxflxxName;
        }

        public String getTotalQty() {
            return totalQty;
        }

        public String getPicAdress() {
            return picAdress;
        }

        public String getISBN() {
            return ISBN;
        }

        public String getStock() {
            return stock;
        }

        public String getQty() {
            return qty;
        }

        public String getTotalMy() {
            return totalMy;
        }

        public String getTotalSy() {
            return totalSy;
        }

        public String getPm() {
            return pm;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public String getInputQty() {
            return inputQty;
        }

        public String getAuthor() {
            return author;
        }
    }
}
