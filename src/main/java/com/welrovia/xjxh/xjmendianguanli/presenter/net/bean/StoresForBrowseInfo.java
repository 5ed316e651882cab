/*
 * Holds one result with three totals and a quantity total kept as Strings, an error flag with code
 * and message, and a list of entries. Each entry holds batch values as text and two boolean flags.
 * Getters return the stored references and setters replace them, so the list is shared with
 * whoever set it. Nothing here is Serializable.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

import java.util.List;

public class StoresForBrowseInfo {

    /**
     * Totals are text, so summing or comparing them needs parsing, and null means the value was
     * never set.
     */
    private String totalSy;
    private String errorCode;
    private String totalQty;
    private String errorMessage;
    private String totalMy;
    /**
     * Defaults to false and is set separately from errorCode and errorMessage, so reading one does
     * not imply the others are set.
     */
    private boolean hasErrors;

    /**
     * Null until setList, and never copied.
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

    public static class ListBean {
        private String spxxid;
        private String ISBN;
        /**
         * Batch values are Strings, so any comparison with the outer totals needs parsing first.
         */
        private String batchMy;
        private String batchQty;
        private String pm;
        private String bbxx;
        private String batchSy;
        /**
         * Both flags default to false for each new entry and change only through their setters.
         */
        private boolean isSelected;
        private String saleOutItemId;
        private boolean open;
        private String picAdress;
        private String price;

        public boolean isOpen() {
            return open;
        }

        public void setOpen(boolean open) {
            this.open = open;
        }

        /**
         * JavaBeans naming turns this getter into a property called isSelected, the same as in
         * SaveEntryBrowseInfo.
         */
        public boolean isIsSelected() {
            return isSelected;
        }

        public void setIsSelected(boolean isSelected) {
            this.isSelected = isSelected;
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

        /**
         * With two leading capitals, the JavaBeans property name stays ISBN.
         */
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

        public String getSaleOutItemId() {
            return saleOutItemId;
        }

        public void setSaleOutItemId(String saleOutItemId) {
            this.saleOutItemId = saleOutItemId;
        }

        public String getBbxx() {
            return bbxx;
        }

        public void setBbxx(String bbxx) {
            this.bbxx = bbxx;
        }

        /**
         * The field and its accessors use the spelling picAdress, so any name-based mapping must
         * match that spelling exactly.
         */
        public String getPicAdress() {
            return picAdress;
        }

        public void setPicAdress(String picAdress) {
            this.picAdress = picAdress;
        }

        public String getBatchQty() {
            return batchQty;
        }

        public void setBatchQty(String batchQty) {
            this.batchQty = batchQty;
        }
    }
}
