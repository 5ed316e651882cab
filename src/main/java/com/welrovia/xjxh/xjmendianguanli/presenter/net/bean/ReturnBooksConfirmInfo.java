/*
 * Holds a confirmation result: error fields and one DataBean of rent counts and money totals,
 * stored as doubles, with a member id and name. Only the nested DataBean implements Serializable,
 * so it can be passed on through Java serialization apart from the result that carried it.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

import java.io.Serializable;

/**
 * Its DataBean has the same fields as the one in ReturnBooksCardNumberInfo but is a distinct type,
 * so values must be copied across with getters and setters rather than assigned directly.
 */
public class ReturnBooksConfirmInfo {

    /**
     * data : {"canRentMY":30,"allRentMY":10,"allRentCount":5,"canRentCount":5,"hasRentMY":20,"hasRentCount":5}
     * hasErrors : false
     * errorCode : 0
     * errorMessage: 成功
     */

    private String errorMessage;
    private boolean hasErrors;
    /**
     * Null until set; this result has no inRentInfo payload, only these totals.
     */
    private DataBean data;
    private String errorCode;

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

    public static class DataBean implements Serializable {
        /**
         * canRentMY : 30.0
         * allRentMY : 10.0
         * memId :
         * allRentCount : 5.0
         * canRentCount : 5.0
         * hasRentMY : 20.0
         * memName :
         * hasRentCount : 5.0
         */

        private double canRentMY;
        /**
         * Sample integers such as 30 and 20 are held as 30.0 and 20.0, so whole-number display
         * needs a cast or a format, and memId and memName arrive as empty strings.
         */
        private double allRentMY;
        private String memId;
        private double allRentCount;
        private double canRentCount;
        private double hasRentMY;
        private String memName;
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
