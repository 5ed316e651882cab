/*
 * Holds one response from a store requisition browse query. It has a header with an error flag, an
 * error code and message, and three text totals, plus a list of ListBean line items. Every member
 * is a plain field with a getter and setter and no logic, so any checking or conversion happens in
 * the code that fills or reads an instance.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

import java.util.List;

/**
 * Check isHasErrors before trusting the totals or the list. When nothing has set them, hasErrors
 * reads false and every reference field reads null.
 */
public class StoresRequisitionsBrowseInfo {
    /**
     * Totals are kept as text, so any sum or comparison needs parsing first and must cope with
     * null or empty values.
     */
    private String totalMy;
    private String errorMessage;
    private boolean hasErrors;
    private String totalSy;
    private String errorCode;
    private String totalQty;

    /**
     * Null until setList runs. getList hands back this same list object, so changes made through
     * it are seen by every holder of this response.
     */
    private List<ListBean> list;

    public String getTotalMy() {
        return totalMy;
    }

    public void setTotalMy(String totalMy) {
        this.totalMy = totalMy;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public boolean isHasErrors() {
        return hasErrors;
    }

    public void setHasErrors(boolean hasErrors) {
        this.hasErrors = hasErrors;
    }

    public String getTotalSy() {
        return totalSy;
    }

    public void setTotalSy(String totalSy) {
        this.totalSy = totalSy;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getTotalQty() {
        return totalQty;
    }

    public void setTotalQty(String totalQty) {
        this.totalQty = totalQty;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One line item. Its quantity, price and ids are strings. isSelected and open are primitive
     * booleans that start false, and nothing in this class ties them to the totals above.
     */
    public static class ListBean {
        private String arrWhName;
        private String batchQty;
        private String bbxx;
        /**
         * These two flags are independent: setting one never changes the other, and both read
         * false on a fresh instance.
         */
        private boolean isSelected;
        private boolean open;
        private String picAdress;
        private String pm;
        private String price;
        private String purReqItemId;
        private String rsnName;
        private String spxxid;

        private String orderClfsName;
        private String ISBN;

        public String getArrWhName() {
            return arrWhName;
        }

        public void setArrWhName(String arrWhName) {
            this.arrWhName = arrWhName;
        }

        public String getOrderClfsName() {
            return orderClfsName;
        }

        public void setOrderClfsName(String orderClfsName) {
            this.orderClfsName = orderClfsName;
        }

        public String getPicAdress() {
            return picAdress;
        }

        public void setPicAdress(String picAdress) {
            this.picAdress = picAdress;
        }

        /**
         * The getter name doubles the is prefix because the field itself is named isSelected.
         */
        public boolean isIsSelected() {
            return isSelected;
        }

        public void setIsSelected(boolean isSelected) {
            this.isSelected = isSelected;
        }

        public boolean isOpen() {
            return open;
        }

        public void setOpen(boolean open) {
            this.open = open;
        }

        public String getPurReqItemId() {
            return purReqItemId;
        }

        public void setPurReqItemId(String purReqItemId) {
            this.purReqItemId = purReqItemId;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getRsnName() {
            return rsnName;
        }

        public void setRsnName(String rsnName) {
            this.rsnName = rsnName;
        }

        public String getISBN() {
            return ISBN;
        }

        public void setISBN(String ISBN) {
            this.ISBN = ISBN;
        }

        public String getSpxxid() {
            return spxxid;
        }

        public void setSpxxid(String spxxid) {
            this.spxxid = spxxid;
        }

        public String getPm() {
            return pm;
        }

        public void setPm(String pm) {
            this.pm = pm;
        }

        public String getBbxx() {
            return bbxx;
        }

        public void setBbxx(String bbxx) {
            this.bbxx = bbxx;
        }

        public String getBatchQty() {
            return batchQty;
        }

        public void setBatchQty(String batchQty) {
            this.batchQty = batchQty;
        }
    }
}
