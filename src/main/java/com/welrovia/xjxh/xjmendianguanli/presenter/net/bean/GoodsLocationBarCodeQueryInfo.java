/*
 * Carries the result of a lookup as an error triple (message, flag, code) plus a list of DataBean
 * rows, each holding shelf, warehouse and item fields. Nothing here ties the error flag to whether
 * data is filled, so a reader checks both. Every member is a plain field with a getter and setter.
 * No method computes or checks anything, so any validation falls to the caller.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

import java.io.Serializable;
import java.util.List;

public class GoodsLocationBarCodeQueryInfo {

    /**
     * The three error fields are set independently. An unset hasErrors reads false and unset
     * strings read null, so a response with no error keys looks like success.
     */
    private String errorMessage;
    private boolean hasErrors;
    private String errorCode;
    /**
     * Holds the same list object passed to setData, with no copy in either direction, so edits
     * made through getData change this instance.
     */
    private List<DataBean> data;

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * Named with the is prefix because the boolean property itself is called hasErrors.
     */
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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Serializable, unlike the enclosing class, so single rows can be written with Java
     * serialization while the envelope cannot.
     */
    public static class DataBean implements Serializable {

        /**
         * shelfId, shelfName and shelfCode are three separate strings. No code keeps them
         * consistent, so setting one leaves the others unchanged.
         */
        private String shelfId;
        private String warehouseId;
        private String warehouse;
        private String spbh;
        private String pm;
        private String sjzz;
        private String kc;
        /**
         * qty is a primitive double, so a row whose quantity was never set reads 0.0 and cannot be
         * told apart from an explicit zero.
         */
        private double qty;
        private String bbxx;
        private String yxfl;
        private String cbny;
        /**
         * picUrl is stored as given, with no check that it is a usable address.
         */
        private String picUrl;
        /**
         * warehouse and warehouseName are both kept, separately from warehouseId, and nothing here
         * derives one from another.
         */
        private String warehouseName;
        /**
         * disTypeId and disTypeName form an id and label pair held without any link between them.
         */
        private String disTypeId;
        private double dj;
        private String spxxid;
        private String disTypeName;
        private String shelfName;
        private String yssj;
        private String shelfCode;

        public String getShelfCode() {
            return shelfCode;
        }

        public void setShelfCode(String shelfCode) {
            this.shelfCode = shelfCode;
        }

        public String getYssj() {
            return yssj;
        }

        public void setYssj(String yssj) {
            this.yssj = yssj;
        }

        public String getCbny() {
            return cbny;
        }

        public void setCbny(String cbny) {
            this.cbny = cbny;
        }

        public String getKc() {
            return kc;
        }

        public void setKc(String kc) {
            this.kc = kc;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public String getSjzz() {
            return sjzz;
        }

        public void setSjzz(String sjzz) {
            this.sjzz = sjzz;
        }

        public String getShelfId() {
            return shelfId;
        }

        public void setShelfId(String shelfId) {
            this.shelfId = shelfId;
        }

        public String getSpxxid() {
            return spxxid;
        }

        public void setSpxxid(String spxxid) {
            this.spxxid = spxxid;
        }

        public double getQty() {
            return qty;
        }

        public void setQty(double qty) {
            this.qty = qty;
        }

        public String getBbxx() {
            return bbxx;
        }

        public void setBbxx(String bbxx) {
            this.bbxx = bbxx;
        }

        public String getWarehouseId() {
            return warehouseId;
        }

        public void setWarehouseId(String warehouseId) {
            this.warehouseId = warehouseId;
        }

        public String getWarehouse() {
            return warehouse;
        }

        public void setWarehouse(String warehouse) {
            this.warehouse = warehouse;
        }

        public String getDisTypeName() {
            return disTypeName;
        }

        public void setDisTypeName(String disTypeName) {
            this.disTypeName = disTypeName;
        }

        public String getDisTypeId() {
            return disTypeId;
        }

        public void setDisTypeId(String disTypeId) {
            this.disTypeId = disTypeId;
        }

        public String getWarehouseName() {
            return warehouseName;
        }

        public void setWarehouseName(String warehouseName) {
            this.warehouseName = warehouseName;
        }

        public String getSpbh() {
            return spbh;
        }

        public void setSpbh(String spbh) {
            this.spbh = spbh;
        }

        public String getYxfl() {
            return yxfl;
        }

        public void setYxfl(String yxfl) {
            this.yxfl = yxfl;
        }

        public double getDj() {
            return dj;
        }

        public void setDj(double dj) {
            this.dj = dj;
        }

        public String getPm() {
            return pm;
        }

        public void setPm(String pm) {
            this.pm = pm;
        }

        public String getShelfName() {
            return shelfName;
        }

        public void setShelfName(String shelfName) {
            this.shelfName = shelfName;
        }
    }
}
