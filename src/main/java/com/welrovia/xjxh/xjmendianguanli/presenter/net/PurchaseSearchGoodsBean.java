/*
 * Holds two independent lists, data and list, whose element types DataBean and ListBean declare
 * the same eight String fields with matching accessors. Because they are distinct classes, a
 * DataBean cannot be put in list, nor a ListBean in data, without copying each field across. Both
 * lists are stored and returned by reference and stay null until their setters run.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net;

import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.DatasBean;

import java.util.List;

public class PurchaseSearchGoodsBean extends DatasBean {
    private List<DataBean> data;
    /**
     * Separate from data: setting one list leaves the other unchanged, so a caller must read
     * whichever one was filled.
     */
    private List<ListBean> list;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Every field is a String, including dj, so any numeric use needs a null check and parsing
     * first.
     */
    public static class ListBean {
        private String yxflName;
        private String spbh;
        private String txm;
        private String dj;
        private String pm;
        private String pic;
        private String splx;

        public String getSpxxId() {
            return spxxId;
        }

        public void setSpxxId(String spxxId) {
            this.spxxId = spxxId;
        }

        /**
         * Declared after its accessors; where a field sits in the class body has no effect on how
         * its getter and setter behave.
         */
        private String spxxId;

        public String getYxflName() {
            return yxflName;
        }

        public void setYxflName(String yxflName) {
            this.yxflName = yxflName;
        }

        public String getBbxxName() {
            return bbxxName;
        }

        public void setBbxxName(String bbxxName) {
            this.bbxxName = bbxxName;
        }

        /**
         * Like spxxId, placed between accessors rather than with the other fields.
         */
        private String bbxxName;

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

        public String getDj() {
            return dj;
        }

        public void setDj(String dj) {
            this.dj = dj;
        }

        public String getPm() {
            return pm;
        }

        public void setPm(String pm) {
            this.pm = pm;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getSplx() {
            return splx;
        }

        public void setSplx(String splx) {
            this.splx = splx;
        }
    }

    /**
     * Mirrors ListBean field for field; a change to one class's fields is not carried over to the
     * other, so both must be edited together to stay alike.
     */
    public static class DataBean {
        private String yxflName;
        private String spbh;
        private String txm;
        private String dj;
        private String pm;
        private String pic;
        private String splx;

        public String getSpxxId() {
            return spxxId;
        }

        public void setSpxxId(String spxxId) {
            this.spxxId = spxxId;
        }

        /**
         * Placed as in ListBean, after the accessors that use it.
         */
        private String spxxId;

        public String getYxflName() {
            return yxflName;
        }

        public void setYxflName(String yxflName) {
            this.yxflName = yxflName;
        }

        public String getBbxxName() {
            return bbxxName;
        }

        public void setBbxxName(String bbxxName) {
            this.bbxxName = bbxxName;
        }

        private String bbxxName;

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

        public String getDj() {
            return dj;
        }

        public void setDj(String dj) {
            this.dj = dj;
        }

        public String getPm() {
            return pm;
        }

        public void setPm(String pm) {
            this.pm = pm;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getSplx() {
            return splx;
        }

        public void setSplx(String splx) {
            this.splx = splx;
        }
    }
}
