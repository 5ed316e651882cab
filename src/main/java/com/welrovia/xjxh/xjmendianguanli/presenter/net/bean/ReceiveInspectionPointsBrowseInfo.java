/*
 * Carries a browse result: six text totals (totalQty, totalSy, totalMy, ydzQty, sdzQty, zps), the
 * hasErrors, errorCode and errorMessage error state, and a list of ListBean rows. Like the
 * bar-code query result, it stands alone rather than extending DatasBean. Rows mix text fields
 * with two boolean states, open and isSelected, and expose sdQty as a public field while the other
 * fields go through accessors.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings({"all"})
public class ReceiveInspectionPointsBrowseInfo {

    // All totals are Strings, so summing them or comparing them with row values needs parsing by
    // the caller; nothing here recomputes them from the list or keeps them in step with it.
    private String totalQty;
    private String totalSy;
    private String totalMy;
    // False by default, so an unset result reads as error-free.
    private boolean hasErrors;
    private String ydzQty;
    private String sdzQty;
    private String zps;
    private String errorCode;
    private String errorMessage;
    // Null until setList runs; the getter returns the stored list itself.
    private List<ListBean> list;

    public String getZps() {
        return zps;
    }

    public void setZps(String zps) {
        this.zps = zps;
    }

    public String getSdzQty() {
        return sdzQty;
    }

    public void setSdzQty(String sdzQty) {
        this.sdzQty = sdzQty;
    }

    public String getYdzQty() {
        return ydzQty;
    }

    public void setYdzQty(String ydzQty) {
        this.ydzQty = ydzQty;
    }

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

    // Serializable row; every field is a String or boolean, so a row can be serialized as it is.
    public static class ListBean implements Serializable {

        private String spxxid;
        private String ISBN;
        private String price;
        private String pm;
        /**
         * Public with no accessors, unlike the other row fields, so code reads and writes it
         * directly.
         */
        public String sdQty;
        private String purInItemId;
        private String ydQty;
        private String bbxx;
        /**
         * Text like the other quantities; parsing is left to the caller.
         */
        private String batchQty;
        private String picAdress;
        /**
         * Defaults to false and changes only through setOpen; nothing else here touches it.
         */
        private boolean open;

        public boolean isOpen() {
            return open;
        }

        public void setOpen(boolean open) {
            this.open = open;
        }

        /**
         * An ordinary field even though it sits among the methods; it defaults to false. Its
         * accessors isIsSelected and setIsSelected give the bean property name isSelected.
         */
        private boolean isSelected;

        public boolean isIsSelected() {
            return isSelected;
        }

        public void setIsSelected(boolean selected) {
            isSelected = selected;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getYdQty() {
            return ydQty;
        }

        public void setYdQty(String ydQty) {
            this.ydQty = ydQty;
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

        public String getPurInItemId() {
            return purInItemId;
        }

        public void setPurInItemId(String purInItemId) {
            this.purInItemId = purInItemId;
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

        public String getPicAdress() {
            return picAdress;
        }

        public void setPicAdress(String picAdress) {
            this.picAdress = picAdress;
        }
    }
}
