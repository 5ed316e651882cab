/*
 * Carries a response made of the error triple, a list of DataBean rows and a top-level public
 * kcglfs string. Unlike GoodsLocationBarCodeQueryInfo, the envelope itself is Serializable. The
 * whole response, rows included, can go through Java serialization as long as the list object
 * assigned to data is serializable too. Access is mixed: most fields sit behind getters and
 * setters, while kcglfs, cbny and yssj are public and are read or written directly.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

import java.io.Serializable;
import java.util.List;

public class GoodsPutGoodsInfo implements Serializable {

    private String errorMessage;
    private boolean hasErrors;
    private String errorCode;
    private List<DataBean> data;
    /**
     * kcglfs has no accessor, so callers use the field directly. It is a value of the whole
     * response next to data, not part of any row.
     */
    public String kcglfs;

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

    /**
     * Returns the stored list itself, so changes made through it affect this response.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Each row repeats the shelf, warehouse and item fields of
     * GoodsLocationBarCodeQueryInfo.DataBean except shelfCode, so code moving values between the
     * two types has no shelfCode to copy.
     */
    public static class DataBean implements Serializable {

        private String shelfId;
        private String warehouseId;
        private String warehouse;
        private String spbh;
        /**
         * cbny is public with no getter or setter here, so it is accessed as a field, unlike the
         * private cbny behind accessors in GoodsLocationBarCodeQueryInfo.DataBean.
         */
        public String cbny;
        private String pm;
        private String sjzz;
        private double dj;
        private String spxxid;
        /**
         * qty is a primitive double and reads 0.0 when never set.
         */
        private double qty;
        private String bbxx;
        private String disTypeId;
        private String disTypeName;
        private String warehouseName;
        private String shelfName;
        private String kc;
        private String picUrl;
        /**
         * yssj is public, like cbny, and is reached as a field rather than through accessors.
         */
        public String yssj;
        /**
         * The accessors below do not follow declaration order, so look members up by name.
         */
        private String yxfl;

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
