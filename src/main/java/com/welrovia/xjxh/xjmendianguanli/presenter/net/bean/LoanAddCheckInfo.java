/*
 * Carries an error flag, code and message plus one DataBean of member, bill and rent figures, all
 * through plain getters and setters. No method derives or checks any value. The three rent counts
 * and the three MY amounts are each stored independently, so setting allRentCount to 5.0 on a
 * fresh instance leaves canRentCount and hasRentCount at 0.0.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

import java.io.Serializable;

public class LoanAddCheckInfo {

    private String errorCode;
    private boolean hasErrors;
    /**
     * data is null until setData is called, so getData() must be checked before any nested getter
     * is used.
     */
    private DataBean data;
    private String errorMessage;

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

    /**
     * Only this nested class implements Serializable; the outer LoanAddCheckInfo does not. Java
     * serialization of the outer object therefore fails with a NotSerializableException, while a
     * DataBean on its own can be serialized, since its fields are Strings and doubles.
     */
    public static class DataBean implements Serializable {

        /**
         * memName, mainBillId, mainBillCode and memId are free-form Strings, null until set.
         */
        private String memName;
        private String mainBillId;
        private String mainBillCode;
        /**
         * The counts are doubles, so equality tests such as canRentCount == 0 depend on exact
         * floating-point values. A fresh instance holds 0.0 in each.
         */
        private double canRentCount;
        private double hasRentCount;
        private double allRentCount;
        private String memId;
        private double canRentMY;
        private double allRentMY;
        private double hasRentMY;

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

        public String getMainBillId() {
            return mainBillId;
        }

        public void setMainBillId(String mainBillId) {
            this.mainBillId = mainBillId;
        }

        public double getCanRentMY() {
            return canRentMY;
        }

        public void setCanRentMY(double canRentMY) {
            this.canRentMY = canRentMY;
        }

        public String getMainBillCode() {
            return mainBillCode;
        }

        public void setMainBillCode(String mainBillCode) {
            this.mainBillCode = mainBillCode;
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
