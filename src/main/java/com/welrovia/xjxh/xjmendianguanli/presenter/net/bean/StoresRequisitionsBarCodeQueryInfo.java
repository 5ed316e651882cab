/*
 * Holds a requisition barcode reply with three independent lists beside the envelope. Goods items
 * are in list, and id and name pairs are in arrWhList and orderClfsList. Nothing here assigns any
 * list, so each stays null unless filled and is checked on its own.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of mobile/purreq/txm (also of mobile/purreq/txm/show_back).
 */
public class StoresRequisitionsBarCodeQueryInfo {

    private String errorCode;
    private String errorMessage;
    private boolean hasErrors;
    private List<ListBean> list;
    private List<ArrWhListBean> arrWhList;
    private List<OrderClfsListBean> orderClfsList;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public boolean isHasErrors() {
        return hasErrors;
    }

    public List<ListBean> getList() {
        return list;
    }

    public List<ArrWhListBean> getArrWhList() {
        return arrWhList;
    }

    public List<OrderClfsListBean> getOrderClfsList() {
        return orderClfsList;
    }

    /**
     * Only goods items are Serializable, so a goods line can be passed in a Bundle on its own. The
     * two id and name list types are not Serializable.
     */
    public static class ListBean implements Serializable {
        private String goodsId;
        private String pm;
        private String ISBN;
        private String author;
        private String bbxx;
        /**
         * price is text, so totals built from it need it parsed first.
         */
        private String price;
        private String fxfl;
        private String picAdress;
        /**
         * stock and stockQty are separate fields, both held as text, so numeric use of either
         * needs parsing.
         */
        private String stock;
        private String stockQty;

        public String getGoodsId() {
            return goodsId;
        }

        public String getPm() {
            return pm;
        }

        public String getISBN() {
            return ISBN;
        }

        public String getAuthor() {
            return author;
        }

        public String getBbxx() {
            return bbxx;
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

        public String getStock() {
            return stock;
        }

        public String getStockQty() {
            return stockQty;
        }
    }

    public static class ArrWhListBean {
        private String arrWhId;
        private String arrWhName;

        public String getArrWhId() {
            return arrWhId;
        }

        public String getArrWhName() {
            return arrWhName;
        }
    }

    /**
     * This is an id and name pair like ArrWhListBean, but with the generic field names id and
     * name, and it is not Serializable.
     */
    public static class OrderClfsListBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
