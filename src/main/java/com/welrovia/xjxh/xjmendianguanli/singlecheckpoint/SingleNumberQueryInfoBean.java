/*
 * Holds a query result as a list of ListBean rows. Each row has seven String fields: arrwhId with
 * arrwhName, vendorId with vendorName, purInId with purInCode, and fhCode, all with plain
 * accessors. Nothing is derived or checked here.
 */
package com.welrovia.xjxh.xjmendianguanli.singlecheckpoint;

import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.DatasBean;

import java.util.List;

/**
 * @描述 落点分配获取选择落点的数量
 */
public class SingleNumberQueryInfoBean extends DatasBean {

    /**
     * Null until setList runs. getList hands back this same list, not a copy.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Ids and their names or codes arrive as separate fields. A caller needing both must read each
     * one; only being in the same row links vendorId to vendorName, or arrwhId to arrwhName.
     */
    public static class ListBean {

        private String arrwhId;

        private String fhCode;

        private String purInCode;

        private String purInId;

        private String arrwhName;

        private String vendorId;

        private String vendorName;

        public String getPurInId() {
            return purInId;
        }

        public void setPurInId(String purInId) {
            this.purInId = purInId;
        }

        public String getVendorName() {
            return vendorName;
        }

        public void setVendorName(String vendorName) {
            this.vendorName = vendorName;
        }

        public String getArrwhId() {
            return arrwhId;
        }

        public void setArrwhId(String arrwhId) {
            this.arrwhId = arrwhId;
        }

        public String getFhCode() {
            return fhCode;
        }

        public void setFhCode(String fhCode) {
            this.fhCode = fhCode;
        }

        public String getPurInCode() {
            return purInCode;
        }

        public void setPurInCode(String purInCode) {
            this.purInCode = purInCode;
        }

        public String getArrwhName() {
            return arrwhName;
        }

        public void setArrwhName(String arrwhName) {
            this.arrwhName = arrwhName;
        }

        public String getVendorId() {
            return vendorId;
        }

        public void setVendorId(String vendorId) {
            this.vendorId = vendorId;
        }
    }
}
