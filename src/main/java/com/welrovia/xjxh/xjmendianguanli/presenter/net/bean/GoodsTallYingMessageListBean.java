/*
 * Carries the same members as GoodsTallYingMessageBean: three int counters, an error flag with
 * code and message, and a list of rows in its own nested ListBean. All access goes through plain
 * getters and setters with no checks, so values are exactly what the last setter stored, and unset
 * fields keep 0, false or null. This nested ListBean is a separate class from the one in
 * GoodsTallYingMessageBean, so rows cannot be moved between the two without copying each field.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

import java.util.List;

public class GoodsTallYingMessageListBean {

    /**
     * total, page and records are independent ints. Setting one never changes another or the list,
     * and none is validated, so negative values are kept as given.
     */
    private int total;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    private String errorMessage;

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * hasErrors defaults to false, so an instance whose flag was never set reads as error-free
     * even if errorMessage holds text.
     */
    private boolean hasErrors;

    public boolean isHasErrors() {
        return hasErrors;
    }

    public void setHasErrors(boolean hasErrors) {
        this.hasErrors = hasErrors;
    }

    private int page;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    private String errorCode;

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    private int records;

    public int getRecords() {
        return records;
    }

    public void setRecords(int records) {
        this.records = records;
    }

    /**
     * getList returns the same List object that was set, not a copy. A null check is needed before
     * iterating, since the field starts null.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String bbxx;
        private String bc;
        private String cbny;
        /**
         * dj is a primitive double, so a row that never had dj set reads 0.0 rather than null, and
         * an absent dj cannot be told apart from zero.
         */
        private double dj;
        private String jldw;
        private String pm;
        private String sjzz;
        private String spbh;
        private String spxxid;
        private String txm;
        private String picUrl;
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

        public String getSpbh() {
            return spbh;
        }

        public void setSpbh(String spbh) {
            this.spbh = spbh;
        }

        public String getTxm() {
            return txm;
        }

        public void setTxm(String txm) {
            this.txm = txm;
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

        public String getSpxxid() {
            return spxxid;
        }

        public void setSpxxid(String spxxid) {
            this.spxxid = spxxid;
        }

        public String getJldw() {
            return jldw;
        }

        public void setJldw(String jldw) {
            this.jldw = jldw;
        }

        public String getBbxx() {
            return bbxx;
        }

        public void setBbxx(String bbxx) {
            this.bbxx = bbxx;
        }

        public String getBc() {
            return bc;
        }

        public void setBc(String bc) {
            this.bc = bc;
        }

        public String getCbny() {
            return cbny;
        }

        public void setCbny(String cbny) {
            this.cbny = cbny;
        }
    }
}
