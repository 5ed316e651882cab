/*
 * Holds a result with error fields plus two sibling payloads. data is a DataBean of rent counts
 * and money totals, stored as doubles, with a member id and name. inRentInfo is an InRentInfoBean
 * with two totals and a list of ItemsBean book lines. The two payloads are set and read
 * independently, so a result may carry either, both or neither. Every type here implements
 * Serializable, and integer values such as 800 in the sample are held as doubles.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings("all")
public class ReturnBooksCardNumberInfo implements Serializable {
    /**
     * data : {"canRentMY":800,"allRentMY":800,"hasRentCount":5,"allRentCount":10,"canRentCount":5,"hasRentMY":4}
     * hasErrors : false
     * errorCode : 0
     */
    private String errorMessage;
    private boolean hasErrors;
    private DataBean data;
    private String errorCode;
    /**
     * The top-level sample has no inRentInfo key, so in that shape this stays null and callers
     * check it before reading items.
     */
    private InRentInfoBean inRentInfo;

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

    public InRentInfoBean getInRentInfo() {
        return inRentInfo;
    }

    public void setInRentInfo(InRentInfoBean inRentInfo) {
        this.inRentInfo = inRentInfo;
    }

    public static class InRentInfoBean implements Serializable {
        /**
         * zongCeShu : 553.0
         * items : [{"auther":"","picUrl":"","spbh":"9787104022751","dj":18.0,"pm":"高等数学（2）","qty":1,"bbxx":"2","itemId":"EF1AEC9FC888BB195C622234BAE61222"},{"auther":"","picUrl":"","spbh":"9787040148048","dj":24.0,"pm":"有机化学（下册 第二版）","qty":1,"bbxx":"","itemId":"3C02$CB6CC29E9E7D94AF1025"},{"auther":"","picUrl":"","spbh":"9787040157972","dj":33.9,"pm":"马克思主义基本原理概论（修订版）","qty":1,"bbxx":"2","itemId":"EBA8C0C5E7821516E74FEE3E5E72_4A9"},{"auther":"","picUrl":"","spbh":"9787300005810","dj":19.5,"pm":"金融学原理","qty":1,"bbxx":"","itemId":"37644FBF4D60CE3152FC511D7"}]
         * zongMy : 80.00
         */

        private double zongCeShu;
        /**
         * zongMy is a double although the sample writes 80.00; the trailing zeros are not kept, so
         * String.valueOf gives "80.0", and a two-decimal display needs String.format("%.2f",
         * value).
         */
        private double zongMy;
        /**
         * Null when the payload has no items, and an empty list is also possible, so both need
         * handling before iterating.
         */
        private List<ItemsBean> items;

        public double getZongMy() {
            return zongMy;
        }

        public void setZongMy(double zongMy) {
            this.zongMy = zongMy;
        }

        public double getZongCeShu() {
            return zongCeShu;
        }

        public void setZongCeShu(double zongCeShu) {
            this.zongCeShu = zongCeShu;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        /**
         * dj and qty are doubles while spbh, bbxx and itemId are Strings. For the first sample
         * line, dj 18.0 and qty 1.0, a line total qty * dj gives 18.0. auther and picUrl are empty
         * strings in the sample, not null.
         */
        public static class ItemsBean implements Serializable {
            /**
             * auther :
             * picUrl :
             * spbh : 9787104022751
             * dj : 18.0
             * pm : 高等数学（2）
             * qty : 1.0
             * bbxx : 2
             * itemId : EF1AEC9FC888BB195C622234BAE61222
             */

            private String auther;
            private String picUrl;
            private String spbh;
            private double dj;
            private String pm;
            private double qty;
            private String bbxx;
            private String itemId;
            /**
             * spxxId and warehouseName do not appear in the sample item, so they stay null unless
             * the payload or a setter supplies them.
             */
            private String spxxId;
            private String warehouseName;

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

    /**
     * All counts and amounts are doubles, so a count of 5 prints as "5.0" through String.valueOf
     * and needs a cast, where (int) 5.0 gives 5, before showing or comparing it as a whole number.
     * memId and memName are empty strings in the sample.
     */
    public static class DataBean implements Serializable {
        /**
         * canRentMY : 800.0
         * allRentMY : 800.0
         * memId :
         * allRentCount : 10.0
         * memName :
         * canRentCount : 5.0
         * hasRentMY : 4.0
         * hasRentCount : 5.0
         */

        private double allRentMY;
        private double canRentCount;
        private double hasRentMY;
        private String memId;
        private double allRentCount;
        private String memName;
        private double canRentMY;
        private double hasRentCount;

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
}
