/*
 * Carries a result whose hasErrors, errorCode and errorMessage fields sit beside a list of
 * ListBean rows; it does not extend DatasBean and declares this error state itself. Each row holds
 * twelve String fields and one isWrite flag, and every value is stored and returned exactly as
 * set, with no parsing of quantities or prices.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings({"all"})
public class ReceiveInspectionPointsBarCodeQueryInfo {

    // Defaults to false, so a result whose error state was never set reads as having no errors.
    private boolean hasErrors;
    private String errorCode;
    private String errorMessage;
    // Null until setList runs; getList returns this same list object, not a copy.
    private List<ListBean> list;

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

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    // Serializable, and every field is a String or boolean, so one row can be serialized on its
    // own; the outer result class is not Serializable, so a whole result cannot be serialized this
    // way.
    public static class ListBean implements Serializable {

        private String author;
        private String cwdl;
        private String fxfl;
        private String ISBN;
        private String pm;
        private String purInItemId;
        /**
         * ydQty and ylQty are both text, so comparing or subtracting them needs the caller to
         * parse each and handle null.
         */
        private String ydQty;
        private String ylQty;
        private String bbxx;
        private String goodsId;
        /**
         * Kept as text, with no numeric or currency handling here.
         */
        private String price;
        private String picAdress;
        /**
         * Defaults to false. With accessors isWrite and setWrite, the bean property name is write,
         * not isWrite.
         */
        private boolean isWrite;

        public boolean isWrite() {
            return isWrite;
        }

        public void setWrite(boolean write) {
            isWrite = write;
        }

        public String getCwdl() {
            return cwdl;
        }

        public void setCwdl(String cwdl) {
            this.cwdl = cwdl;
        }

        public String getFxfl() {
            return fxfl;
        }

        public void setFxfl(String fxfl) {
            this.fxfl = fxfl;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getYlQty() {
            return ylQty;
        }

        public void setYlQty(String ylQty) {
            this.ylQty = ylQty;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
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

        public String getPicAdress() {
            return picAdress;
        }

        public void setPicAdress(String picAdress) {
            this.picAdress = picAdress;
        }
    }
}
