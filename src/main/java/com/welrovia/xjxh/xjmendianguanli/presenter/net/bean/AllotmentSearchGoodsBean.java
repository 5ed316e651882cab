/*
 * Carries a list of ListBean entries on top of DatasBean, each entry holding nine String fields
 * reached through getter and setter pairs with no logic. Every field is a String, including any a
 * caller may want to treat as a number, so arithmetic or sorting by value needs parsing by the
 * caller first. The outer class adds only this list and does nothing with its contents.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

import java.util.List;

public class AllotmentSearchGoodsBean extends DatasBean {
    /**
     * 搜索建议的商品集合
     */

    private List<ListBean> list;

    /**
     * Returns the reference last passed to setList, not a copy, and null if setList never ran.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * No field has an initializer, so each getter returns null for any value that was never set;
     * accessors appear in a different order from the fields, which has no effect.
     */
    public static class ListBean {
        private String spxxId;
        private String pic;
        private String spbh;
        private String txm;
        private String bbxxName;
        private String dj;
        private String pm;
        private String yxflName;
        private String splx;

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
