/*
 * Extends DatasBean and exposes total, page and records as int properties, although those fields
 * are declared in DatasBean or above and reached by inheritance. It adds a list of entries and two
 * public Strings. Each entry mixes public fields, some with defaults, and private fields behind
 * accessors. Almost every value is a String, so callers parse before calculating. Not
 * Serializable, unlike SaveEntryGoodsInfo.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

import java.util.List;

public class ScanSellBean extends DatasBean {

    /**
     * Null until setList; getList hands back this same reference.
     */
    private List<ListBean> list;
    /**
     * Public with no accessors; null unless assigned.
     */
    public String name;
    public String number;

    /**
     * Reads an inherited int field; this class only adds the accessor pair, so the field's default
     * and any other writers sit in DatasBean or above.
     */
    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Same pattern as getTotal: page is inherited, not declared here.
     */
    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    /**
     * records is inherited as well, and this class does not relate its value to total.
     */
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
     * Each new entry starts with isSelect false, kgsl 0 and goods_amount "1", so it reads as an
     * amount of one before anything is set.
     */
    public static class ListBean {
        public String imgUrl;
        public boolean isSelect;
        /**
         * A String default, not an int, so arithmetic on it needs parsing, and replacing it with
         * null or non-numeric text makes that parsing fail.
         */
        public String goods_amount = "1";
        /**
         * An int defaulting to 0, while kykc beside it is text.
         */
        public int kgsl;
        public String kykc;
        public String yxflxxName;


        private String sjzz;
        private String lxcs;
        private String bbxxId;
        private String whid;
        private String cbsxxName;
        private String jldw;
        private String sfzm;
        private String orgId;
        private String spbh;
        private String txm;
        private String dj;
        private String jylsj;
        private String whname;
        private String bc;
        private String sflx;
        private String spxxid;
        private String bbxx;
        private String cbflxxName;
        private String pm;

        /**
         * Stored as text like most fields here, so no rounding or parsing happens inside the bean.
         */
        private String salePrice;
        private String companyId;
        /**
         * An int, so an unset value reads as 0.
         */
        private int seria;
        private String cbny;

        public String getSjzz() {
            return sjzz;
        }

        public void setSjzz(String sjzz) {
            this.sjzz = sjzz;
        }

        public String getLxcs() {
            return lxcs;
        }

        public void setLxcs(String lxcs) {
            this.lxcs = lxcs;
        }

        public String getBbxxId() {
            return bbxxId;
        }

        public void setBbxxId(String bbxxId) {
            this.bbxxId = bbxxId;
        }

        public String getWhid() {
            return whid;
        }

        public void setWhid(String whid) {
            this.whid = whid;
        }

        public String getCbsxxName() {
            return cbsxxName;
        }

        public void setCbsxxName(String cbsxxName) {
            this.cbsxxName = cbsxxName;
        }

        public String getJldw() {
            return jldw;
        }

        public void setJldw(String jldw) {
            this.jldw = jldw;
        }

        public String getSfzm() {
            return sfzm;
        }

        public void setSfzm(String sfzm) {
            this.sfzm = sfzm;
        }

        public String getOrgId() {
            return orgId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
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

        public String getJylsj() {
            return jylsj;
        }

        public void setJylsj(String jylsj) {
            this.jylsj = jylsj;
        }

        public String getWhname() {
            return whname;
        }

        public void setWhname(String whname) {
            this.whname = whname;
        }

        public String getBc() {
            return bc;
        }

        public void setBc(String bc) {
            this.bc = bc;
        }

        public String getSflx() {
            return sflx;
        }

        public void setSflx(String sflx) {
            this.sflx = sflx;
        }

        public String getSpxxid() {
            return spxxid;
        }

        public void setSpxxid(String spxxid) {
            this.spxxid = spxxid;
        }

        public String getBbxx() {
            return bbxx;
        }

        public void setBbxx(String bbxx) {
            this.bbxx = bbxx;
        }

        public int getSeria() {
            return seria;
        }

        public void setSeria(int seria) {
            this.seria = seria;
        }


        public String getCbflxxName() {
            return cbflxxName;
        }

        public void setCbflxxName(String cbflxxName) {
            this.cbflxxName = cbflxxName;
        }

        public String getPm() {
            return pm;
        }

        public void setPm(String pm) {
            this.pm = pm;
        }

        public String getSalePrice() {
            return salePrice;
        }

        public void setSalePrice(String salePrice) {
            this.salePrice = salePrice;
        }

        public String getCompanyId() {
            return companyId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        /**
         * Reads splx, whose declaration sits below this method; Java resolves fields regardless of
         * their order in the source.
         */
        public String getSplx() {
            return splx;
        }

        public void setSplx(String splx) {
            this.splx = splx;
        }

        /**
         * Declared after its accessors; null until set.
         */
        private String splx;

        public String getCbny() {
            return cbny;
        }

        public void setCbny(String cbny) {
            this.cbny = cbny;
        }
    }
}
