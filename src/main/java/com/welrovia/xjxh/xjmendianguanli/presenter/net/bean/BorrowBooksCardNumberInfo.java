/*
 * Carries a reply with an error flag, code and message, a DataBean with a member's name, id and
 * rental figures, and an OldBillBean describing an earlier bill and its items. Unlike the other
 * beans it does not extend DatasBean and declares its own error fields, so callers check
 * isHasErrors, errorCode and errorMessage on this object. The outer class is not Serializable,
 * while DataBean, OldBillBean and its nested ItemsBean are, so only the nested parts can be
 * serialized on their own. Every class here is a plain holder with no logic.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

import java.io.Serializable;
import java.util.List;

public class BorrowBooksCardNumberInfo {
    /*
    借阅卡号获取用户相关信息
     */

    /**
     * mainBillId : 可转借的单据ID
     * totalMY : 前期申请必须参数
     * totalCS : 前期申请必须参数
     */

    private String errorMessage;
    /**
     * oldBill and data are independent of each other; either stays null until its setter runs.
     */
    private  OldBillBean oldBill;

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public OldBillBean getOldBill() {
        return oldBill;
    }

    public void setOldBill(OldBillBean oldBill) {
        this.oldBill = oldBill;
    }

    /**
     * A primitive boolean, so it reads false unless set, and an absent flag looks the same as no
     * error; the getter is named isHasErrors after the field.
     */
    private boolean hasErrors;

    public boolean isHasErrors() {
        return hasErrors;
    }

    public void setHasErrors(boolean hasErrors) {
        this.hasErrors = hasErrors;
    }

    private DataBean data;
    /**
     * Held as a String, so callers comparing it must treat it as text rather than a number.
     */
    private String errorCode;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * All eight figures are doubles, including the counts, so they default to 0.0 and whole-number
     * use needs conversion by the caller. The hasRent, allRent and canRent values are separate
     * fields, and nothing here checks any relationship between them.
     */
    public static class DataBean implements Serializable{
        private String memName;
        private String memId;
        private double hasRentMY;
        private double hasRentCount;
        private double allRentMY;
        private double allRentCount;
        private double canRentMY;
        private double canRentCount;

        public double getHasRentMY() {
            return hasRentMY;
        }

        public void setHasRentMY(double hasRentMY) {
            this.hasRentMY = hasRentMY;
        }

        public double getAllRentMY() {
            return allRentMY;
        }

        public void setAllRentMY(double allRentMY) {
            this.allRentMY = allRentMY;
        }

        public String getMemId() {
            return memId;
        }

        public void setMemId(String memId) {
            this.memId = memId;
        }

        public double getAllRentCount() {
            return allRentCount;
        }

        public void setAllRentCount(double allRentCount) {
            this.allRentCount = allRentCount;
        }

        public double getCanRentMY() {
            return canRentMY;
        }

        public void setCanRentMY(double canRentMY) {
            this.canRentMY = canRentMY;
        }

        public double getCanRentCount() {
            return canRentCount;
        }

        public void setCanRentCount(double canRentCount) {
            this.canRentCount = canRentCount;
        }

        public String getMemName() {
            return memName;
        }

        public void setMemName(String memName) {
            this.memName = memName;
        }

        public double getHasRentCount() {
            return hasRentCount;
        }

        public void setHasRentCount(double hasRentCount) {
            this.hasRentCount = hasRentCount;
        }
    }

    /**
     * Serializing an OldBillBean also writes its items list, so this works only when the List
     * object actually assigned is itself serializable; ItemsBean already implements Serializable.
     */
    public static class OldBillBean implements Serializable{
        private String mainBillId;
        /**
         * totalMY and totalCS are plain doubles defaulting to 0.0; nothing here sums them from the
         * items.
         */
        private double totalMY;
        private double totalCS;
        /**
         * itemId : 旧单据里面的明细ID
         * spxxId : 商品ID
         * spbh : 商品编码(ISBN)
         * dj : 价格
         * pm : 商品名称
         * qty : 数量
         * picUrl : 图片URL
         * bbxx : 版本信息
         * warehouseName : 库存状态(在库状态、已借出状态、不在库状态、异常状态、以转借)
         * auther : 作者
         */

        private List<ItemsBean> items;

        public double getTotalMY() {
            return totalMY;
        }

        public void setTotalMY(double totalMY) {
            this.totalMY = totalMY;
        }

        public double getTotalCS() {
            return totalCS;
        }

        public void setTotalCS(double totalCS) {
            this.totalCS = totalCS;
        }

        public String getMainBillId() {
            return mainBillId;
        }

        public void setMainBillId(String mainBillId) {
            this.mainBillId = mainBillId;
        }

        /**
         * Returns the stored reference, not a copy, and null if setItems never ran.
         */
        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        /**
         * A static nested type inside OldBillBean, so it is referred to as OldBillBean.ItemsBean;
         * fields are stored as given with no checks.
         */
        public static class ItemsBean implements Serializable{
            private String itemId;
            private String spxxId;
            private String spbh;
            /**
             * dj and qty are doubles, so a quantity can be fractional and nothing here rounds it.
             */
            private double dj;
            private String pm;
            private double qty;
            private String picUrl;
            private String bbxx;
            /**
             * Free text; the states listed in the note above are not enforced, so any string can
             * be stored.
             */
            private String warehouseName;
            private String auther;

            public String getSpxxId() {
                return spxxId;
            }

            public void setSpxxId(String spxxId) {
                this.spxxId = spxxId;
            }

            public String getWarehouseName() {
                return warehouseName;
            }

            public void setWarehouseName(String warehouseName) {
                this.warehouseName = warehouseName;
            }

            public String getAuther() {
                return auther;
            }

            public void setAuther(String auther) {
                this.auther = auther;
            }

            public String getPicUrl() {
                return picUrl;
            }

            public void setPicUrl(String picUrl) {
                this.picUrl = picUrl;
            }

            public String getSpbh() {
                return spbh;
            }

            public void setSpbh(String spbh) {
                this.spbh = spbh;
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

            public String getItemId() {
                return itemId;
            }

            public void setItemId(String itemId) {
                this.itemId = itemId;
            }
        }
    }
}
