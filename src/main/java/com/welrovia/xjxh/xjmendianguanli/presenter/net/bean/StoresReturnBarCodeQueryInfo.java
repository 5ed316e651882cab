/*
 * Reads the goods found for a return barcode: list holds one ListBean per item. errorCode and
 * errorMessage are fields inherited from DatasBean and are exposed by the getters here.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of mobile/salertnin/txm and mobile/salertnin/txm/show_back: the goods found for a barcode.
 */
public class StoresReturnBarCodeQueryInfo extends DatasBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Returns the inherited errorCode field because the class declares none of its own;
     * getErrorMessage below does the same for errorMessage.
     */
    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Items are Serializable on their own, and all thirteen fields are Strings, so a single line
     * can travel in a Bundle intact.
     */
    public static class ListBean implements Serializable {
        private String bbxx;
        private String halfyearSaleQty;
        private String price;
        private String fxfl;
        private String picAdress;
        private String ISBN;
        private String stock;
        private String stockQty;
        private String pm;
        private String goodsId;
        private String ylQty;
        /**
         * halfyearSaleQty, ylQty, monRtQty, stockQty and price are all text, so any arithmetic on
         * them needs parsing first.
         */
        private String monRtQty;
        private String author;

        public String getBbxx() {
            return bbxx;
        }

        public String getHalfyearSaleQty() {
            return halfyearSaleQty;
        }

        public String getPrice() {
            return price;
        }

        public String getFxfl() {
            return fxfl;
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

        public String getStockQty() {
            return stockQty;
        }

        public String getPm() {
            return pm;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public String getYlQty() {
            return ylQty;
        }

        public String getMonRtQty() {
            return monRtQty;
        }

        public String getAuthor() {
            return author;
        }
    }
}
