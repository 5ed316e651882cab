/*
 * Holds the reply typed for StoreEnterCallBack: a list of DataBean goods records plus a
 * string-to-string dealTypeList map. Unlike StoreBroseBean's rows, the unit price dj is kept as a
 * String and warkc is a boxed Double, so a missing warkc stays null instead of becoming 0.0.
 */
package com.welrovia.xjxh.xjmendianguanli.storemoves;

import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.DatasBean;

import java.util.List;
import java.util.Map;

public class StoreEnterBean extends DatasBean {

    /**
     * Public and without accessors, so callers read and write it directly; it is null unless
     * something assigns it.
     */
    public Map<String,String> dealTypeList;
    /**
     * Null until setData is called; the getter hands back the stored list itself.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Primitive, so an absent kc reads as 0.0 and cannot be told apart from a real zero; the
         * same holds for zbkc.
         */
        private double kc;
        /**
         * Kept as text, so it must be parsed before any arithmetic.
         */
        private String dj;
        private String pm;
        private String spbh;
        private String pic;
        private String txm;
        private String splx;
        private String cbny;
        private Double warkc;
        private double zbkc;
        private String spxxId;
        private String bbxxName;
        private String yxflName;

        /**
         * May return null; assigning the result to a double unboxes it and throws
         * NullPointerException when no value is set.
         */
        public Double getWarkc() {
            return warkc;
        }

        public void setWarkc(Double warkc) {
            this.warkc = warkc;
        }

        public double getZbkc() {
            return zbkc;
        }

        public void setZbkc(double zbkc) {
            this.zbkc = zbkc;
        }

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

        public double getKc() {
            return kc;
        }

        public void setKc(double kc) {
            this.kc = kc;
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

        public String getCbny() {
            return cbny;
        }

        public void setCbny(String cbny) {
            this.cbny = cbny;
        }
    }
}
