/*
 * Holds the response of the query request: a list of ListBean entries on top of DatasBean. Each
 * entry is a flat set of string fields plus kc as an int, dj as a double and a nested warList.
 * GoodsPurchaseQueryDistributionAdapter takes a warList and reads whname, hwbh and kc from each
 * WarListBean. Every type here is a plain holder with getters and setters and no checks, so nulls
 * and any values pass through unchanged.
 */
package com.welrovia.xjxh.xjmendianguanli.goodspurchase;

import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.DatasBean;

import java.util.List;

public class GoodsPurchaseQueryInfoBean extends DatasBean{

    /**
     * Null until set, so callers must check it before iterating.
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
        private String jldw;
        private String cwdl;
        private String spbh;
        private String txm;
        private String yxfl;
        /**
         * A primitive, so an unset kc reads as 0 rather than null.
         */
        private int kc;
        /**
         * dj is a double and carries binary floating-point rounding. For example, 0.1 plus 0.2
         * gives 0.30000000000000004, which matters if dj values are summed or compared.
         */
        private double dj;
        private String bc;
        private String cbny;
        private String xqmx;
        private String pm;
        /**
         * Each entry has its own warList. Passing a null warList to
         * GoodsPurchaseQueryDistributionAdapter makes its getCount throw.
         */
        private List<WarListBean> warList;
        private String warehouseId;
        private String sjzz;
        private String spxxid;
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

        public String getSpxxid() {
            return spxxid;
        }

        public void setSpxxid(String spxxid) {
            this.spxxid = spxxid;
        }

        public String getWarehouseId() {
            return warehouseId;
        }

        public void setWarehouseId(String warehouseId) {
            this.warehouseId = warehouseId;
        }

        public String getBbxx() {
            return bbxx;
        }

        public void setBbxx(String bbxx) {
            this.bbxx = bbxx;
        }

        public String getJldw() {
            return jldw;
        }

        public void setJldw(String jldw) {
            this.jldw = jldw;
        }

        public String getCwdl() {
            return cwdl;
        }

        public void setCwdl(String cwdl) {
            this.cwdl = cwdl;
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

        public String getYxfl() {
            return yxfl;
        }

        public void setYxfl(String yxfl) {
            this.yxfl = yxfl;
        }

        public int getKc() {
            return kc;
        }

        public void setKc(int kc) {
            this.kc = kc;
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

        public String getXqmx() {
            return xqmx;
        }

        public void setXqmx(String xqmx) {
            this.xqmx = xqmx;
        }

        public List<WarListBean> getWarList() {
            return warList;
        }

        public void setWarList(List<WarListBean> warList) {
            this.warList = warList;
        }

        /**
         * Nested entry whose whname, hwbh and kc GoodsPurchaseQueryDistributionAdapter shows in
         * each row.
         */
        public static class WarListBean {

            private String whid;
            private String hwbh;
            private String hwmc;
            private String whname;
            /**
             * A kc of its own, separate from the enclosing ListBean's kc; the distribution adapter
             * shows this one, and it reads as 0 when unset.
             */
            private int kc;


            public int getKc() {
                return kc;
            }

            public void setKc(int kc) {
                this.kc = kc;
            }

            public String getWhid() {
                return whid;
            }

            public void setWhid(String whid) {
                this.whid = whid;
            }

            public String getHwbh() {
                return hwbh;
            }

            public void setHwbh(String hwbh) {
                this.hwbh = hwbh;
            }

            public String getHwmc() {
                return hwmc;
            }

            public void setHwmc(String hwmc) {
                this.hwmc = hwmc;
            }

            public String getWhname() {
                return whname;
            }

            public void setWhname(String whname) {
                this.whname = whname;
            }
        }
    }
}
