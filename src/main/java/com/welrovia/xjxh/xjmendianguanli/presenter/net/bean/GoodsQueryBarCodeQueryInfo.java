/*
 * Carries a paged query response: error fields, three integer counters and a list of ListBean
 * rows, each of which may hold its own list of SjgysListBean entries. Data nests one way: the
 * envelope owns list, each ListBean owns inv_sjgys_list, and nothing here computes or cross-checks
 * values. The envelope is not Serializable, but both nested types are.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

import java.io.Serializable;
import java.util.List;

public class GoodsQueryBarCodeQueryInfo {

    private String errorCode;
    /**
     * records, total and page are primitive ints, so a response without them reads 0 for each. No
     * code here checks that page stays within total or that records matches the list size.
     */
    private int records;
    private int total;
    private int page;
    private boolean hasErrors;
    private String errorMessage;
    /**
     * Stored by reference through setList and returned unchanged by getList. It is null until set.
     */
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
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

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public int getRecords() {
        return records;
    }

    public void setRecords(int records) {
        this.records = records;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * All four fields are public strings with no accessors. This includes qty, which here is text
     * rather than the double used in the other row types, so any arithmetic needs parsing first.
     */
    public static class SjgysListBean implements Serializable {

        public String shgys;
        public String sjgys;
        public String qty;
        public String warname;
    }

    /**
     * ListBean fields are private behind getters and setters, unlike the public fields of
     * SjgysListBean.
     */
    public static class ListBean implements Serializable {

        private String sjzz;
        private String picUrl;
        private String pm;
        private String bbxx;
        private String spbh;
        private double dj;
        private String spxxid;
        private String jldw;
        private String txm;
        private String bc;
        private String cbny;
        /**
         * Holds a nested list of SjgysListBean. ListBean is Serializable, but writing it succeeds
         * only when the list object stored here is serializable as well.
         */
        private List<SjgysListBean> inv_sjgys_list;

        public List<SjgysListBean> getInv_sjgys_list() {
            return inv_sjgys_list;
        }

        public void setInv_sjgys_list(List<SjgysListBean> inv_sjgys_list) {
            this.inv_sjgys_list = inv_sjgys_list;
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
