/*
 * Carries one ranking response: a warehouse id and a list of book rows, on top of whatever
 * DatasBean adds. Each row joins values filled from the server (sales, stock, price, name, ISBN)
 * with a count that only the app changes. The adapter edits that count while the user picks a
 * purchase amount, and reads it back when it rebuilds a row. The row class is Serializable so rows
 * can be written by Java serialization; the outer bean adds no such marker itself.
 */
package com.welrovia.xjxh.xjmendianguanli.ranking;

import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.DatasBean;

import java.io.Serializable;
import java.util.List;

public class RankingOrgComPanyInfoBean extends DatasBean {

    private String warehouseId;
    /**
     * Null or empty when the server has no rows; the fragment treats both cases the same way and
     * shows a no-data toast.
     */
    private List<DataBean> data;

    public String getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(String warehouseId) {
        this.warehouseId = warehouseId;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String spxxId;
        private String picUrl;
        /**
         * Starts at 0 and is changed only by the app; the adapter's plus, minus and typed-input
         * paths keep it between 0 and kc.
         */
        private int count = 0; // 本地采购数量

        private String bbxxName; // 版别
        private String spbh; // 书的ISBN
        private int cgsl; // 采购数量
        private String txm;
        private int kc; // 该书的库存量
        /**
         * Held as a whole int and shown unchanged after the price label, with no decimal
         * formatting.
         */
        private int dj; // 该书的定价
        private String pm; // 该书的名字
        private int qty; // 销量

        public void setCount(int count) {
            this.count = count;
        }

        public int getCount() {
            return count;
        }

        public String getSpxxId() {
            return spxxId;
        }

        public void setSpxxId(String spxxId) {
            this.spxxId = spxxId;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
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

        public int getCgsl() {
            return cgsl;
        }

        public void setCgsl(int cgsl) {
            this.cgsl = cgsl;
        }

        public String getTxm() {
            return txm;
        }

        public void setTxm(String txm) {
            this.txm = txm;
        }

        public int getKc() {
            return kc;
        }

        public void setKc(int kc) {
            this.kc = kc;
        }

        public int getDj() {
            return dj;
        }

        public void setDj(int dj) {
            this.dj = dj;
        }

        public String getPm() {
            return pm;
        }

        public void setPm(String pm) {
            this.pm = pm;
        }

        public int getQty() {
            return qty;
        }

        public void setQty(int qty) {
            this.qty = qty;
        }
    }
}
