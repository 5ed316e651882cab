/*
 * Holds a response payload: the status fields inherited from DatasBean plus a list of DataBean
 * records under data. Each DataBean is a flat set of private fields, each with one getter and one
 * setter. Nothing converts or checks values, so every field comes back exactly as set.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net;

import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.DatasBean;

import java.util.List;

//商品信息
public class AdvanceCheckTxmBean extends DatasBean {
    /**
     * Null until setData runs; there is no empty default, so callers must check before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static, so records can be built without an enclosing AdvanceCheckTxmBean.
     */
    public static class DataBean {
        private String kc;
        private String bbxxName;
        /**
         * Typed Object, so getCbny returns the stored value uncast and callers must check its
         * runtime type.
         */
        private Object cbny;
        private String spbh;
        /**
         * sjgys is declared, with its accessors, ahead of the remaining fields; declaration order
         * does not change behaviour.
         */
        private String sjgys;

        public String getSjgys() {
            return sjgys;
        }

        public void setSjgys(String sjgys) {
            this.sjgys = sjgys;
        }

        /**
         * These fields, like the others except cbny, are Strings, so any numeric use needs parsing
         * by the caller.
         */
        private String dj;
        private String pkgNum;
        private String spxxId;
        private String txm;
        private String pic;
        private String splx;
        private String pm;
        private String yxflName;

        public String getKc() {
            return kc;
        }

        public void setKc(String kc) {
            this.kc = kc;
        }

        public String getPkgNum() {
            return pkgNum;
        }

        public void setPkgNum(String pkgNum) {
            this.pkgNum = pkgNum;
        }

        public String getBbxxName() {
            return bbxxName;
        }

        public void setBbxxName(String bbxxName) {
            this.bbxxName = bbxxName;
        }

        public Object getCbny() {
            return cbny;
        }

        public void setCbny(Object cbny) {
            this.cbny = cbny;
        }

        public String getSpbh() {
            return spbh;
        }

        public void setSpbh(String spbh) {
            this.spbh = spbh;
        }


        public String getDj() {
            return dj;
        }

        public void setDj(String dj) {
            this.dj = dj;
        }

        public String getSpxxId() {
            return spxxId;
        }

        public void setSpxxId(String spxxId) {
            this.spxxId = spxxId;
        }

        public String getTxm() {
            return txm;
        }

        public void setTxm(String txm) {
            this.txm = txm;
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

        public String getPm() {
            return pm;
        }

        public void setPm(String pm) {
            this.pm = pm;
        }

        public String getYxflName() {
            return yxflName;
        }

        public void setYxflName(String yxflName) {
            this.yxflName = yxflName;
        }
    }
}
