/*
 * Carries one bill record together with an error flag, an error code, an error message and one
 * public boolean. The bill holds text fields and an int count. Getters return stored references
 * and setters replace them, and unlike SaveEntryGoodsInfo nothing here is Serializable.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

public class SaveEntryOrderBrowseDetialInfo {

    /**
     * Null until setBill is called, and nothing here ties it to hasErrors, so callers check it for
     * null separately.
     */
    private BillBean bill;
    /**
     * Defaults to false; errorCode and errorMessage are independent fields, and none of the three
     * is set or cleared when another changes.
     */
    private boolean hasErrors;
    private String errorCode;
    private String errorMessage;
    /**
     * Public field with no accessor; false unless assigned.
     */
    public boolean show_shelf_complate;

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public BillBean getBill() {
        return bill;
    }

    public void setBill(BillBean bill) {
        this.bill = bill;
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

    public static class BillBean {

        private String code;
        /**
         * Primitive int, so an unset count reads as 0 and cannot be told apart from a real zero.
         */
        private int count;
        private String uuid;
        private String billtype;
        private String lzzt;
        private String bmmc;
        private String plancode;
        private String ckmc;
        /**
         * Null until setCompanyName is called, like every other String in the bill.
         */
        private String companyName;

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getBilltype() {
            return billtype;
        }

        public void setBilltype(String billtype) {
            this.billtype = billtype;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getLzzt() {
            return lzzt;
        }

        public void setLzzt(String lzzt) {
            this.lzzt = lzzt;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getCkmc() {
            return ckmc;
        }

        public void setCkmc(String ckmc) {
            this.ckmc = ckmc;
        }

        public String getPlancode() {
            return plancode;
        }

        public void setPlancode(String plancode) {
            this.plancode = plancode;
        }

        public String getBmmc() {
            return bmmc;
        }

        public void setBmmc(String bmmc) {
            this.bmmc = bmmc;
        }
    }
}
