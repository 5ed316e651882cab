/*
 * Holds one response from a store return browse query. The header has the same shape as the
 * requisition browse type: an error flag, an error code and message, and three text totals. Its
 * ListBean rows differ by carrying batchMy, batchSy and saleRtnItemId in place of the
 * requisition's warehouse, reason and category names. Every member is a plain field with a getter
 * and setter and no logic.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

import java.util.List;

/**
 * Nothing here checks that the totals match the rows; they are stored exactly as set.
 */
public class StoresReturnBrowseInfo {
    private String totalMy;
    private String errorMessage;
    /**
     * This is a primitive, so it reads false when never set, while errorCode and errorMessage read
     * null. A false flag therefore does not prove the flag was ever filled in.
     */
    private boolean hasErrors;
    private String totalSy;
    private String errorCode;
    private String totalQty;

    /**
     * Null until setList runs. The getter returns the stored list itself, not a copy.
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
     * One returned line. Its amounts are strings, so parse them with null or empty text in mind
     * before computing with them.
     */
    public static class ListBean {
        private String batchMy;
        private String batchQty;
        private String batchSy;
        private String bbxx;
        /**
         * Row state flags. They are false by default and change only through their setters.
         */
        private boolean isSelected;
        private boolean open;
        /**
         * Spelled picAddress here but picAdress in the requisition row, so code handling both
         * types must call the matching getter.
         */
        private String picAddress;
        private String pm;
        private String price;
        private String saleRtnItemId;
        private String spxxid;

        private String ISBN;

        public boolean isOpen() {
            return open;
        }

        public void setOpen(boolean open) {
            this.open = open;
        }

        public boolean isIsSelected() {
            return isSelected;
        }

        public void setIsSelected(boolean isSelected) {
            this.isSelected = isSelected;
        }

        public String getSaleRtnItemId() {
            return saleRtnItemId;
        }

        public void setSaleRtnItemId(String saleRtnItemId) {
            this.saleRtnItemId = saleRtnItemId;
        }

        public String getBatchSy() {
            return batchSy;
        }

        public void setBatchSy(String batchSy) {
            this.batchSy = batchSy;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPicAddress() {
            return picAddress;
        }

        public void setPicAddress(String picAddress) {
            this.picAddress = picAddress;
        }

        public String getISBN() {
            return ISBN;
        }

        public void setISBN(String ISBN) {
            this.ISBN = ISBN;
        }

        public String getBatchMy() {
            return batchMy;
        }

        public void setBatchMy(String batchMy) {
            this.batchMy = batchMy;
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
