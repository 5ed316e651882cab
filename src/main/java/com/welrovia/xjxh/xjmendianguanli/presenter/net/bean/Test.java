/*
 * Extends DatasBean with a list of ListBean rows. Each row is a plain set of string fields with
 * getters and setters and no logic.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

import java.util.List;

/**
 * Only the list is declared here; any other state is inherited from DatasBean.
 */
public class Test extends DatasBean {

    /**
     * Null until setList is called. getList returns the same list object that was set.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Every field is a String that starts null. No setter parses or checks its value.
     */
    public static class ListBean {

        private String bbxxName;
        private String dj;
        private String pic;
        private String pm;
        private String spbh;
        private String splx;
        private String txm;
        /**
         * Spelled spxxId here, while the store browse rows use spxxid, so the getter names differ
         * between these types.
         */
        private String spxxId;
        private String yxflName;

        public String getSpxxId() {
            return spxxId;
        }

        public void setSpxxId(String spxxId) {
            this.spxxId = spxxId;
        }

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
