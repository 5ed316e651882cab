/*
 * Holds a response that carries a list of DataBean rows, each a flat record of twenty-three D_
 * fields with one getter and one setter apiece. Neither class converts or checks anything: setters
 * store exactly what they are given and getters hand it back, so each String reads as null and
 * each int as 0 until something sets it. The class extends DatasBean, so instances also carry
 * whatever members that type declares.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

import java.util.List;

/**
 * Suppresses all warnings for this class and its nested DataBean.
 */
@SuppressWarnings({"all"})
public class OffGoodsBean extends DatasBean {

    // Null until setData is called, so callers must null-check before iterating; no copy is made
    // in either direction.
    private List<DataBean> data;

    // Returns the stored list itself, so adding or removing rows through the result changes this
    // bean.
    public List<DataBean> getData() {
        return data;
    }

    // Keeps the caller's list by reference; later changes to that list show up here, and passing
    // null clears the rows.
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    // One row. It is static, so it can be created without an OffGoodsBean instance; all fields are
    // private and reached only through accessors that mirror their names, such as getD_SPXXID for
    // D_SPXXID.
    public static class DataBean {


        private String D_HJ;
        private String D_SPXXID;
        private String D_CWDLID;
        private String D_SFZM;
        /**
         * One of only two int fields in the row; unlike the Strings it cannot be null, so an
         * absent value and a real 0 read the same.
         */
        private int D_QTY;
        private String D_DWMC;
        private String D_BBXXID;
        private String D_CBFLXXNAME;
        /**
         * Kept as text, not a number, so any arithmetic needs the caller to parse it and handle
         * null.
         */
        private String D_DJ;
        private String D_WHNAME;
        private String D_SPLX;
        private String D_BBXXNAME;
        private String D_CBSXXNAME;
        private String D_SPBH;
        private String D_TXM;
        /**
         * Second int field; like D_QTY it reads as 0 when never set.
         */
        private int D_ACCNUM;
        private String D_WAREHOUSE;
        /**
         * Held as a raw string, with no date parsing or format check.
         */
        private String D_UPDATEDAT;
        private String D_CWDLNAME;
        private String D_PM;
        private String D_UUID;
        private String D_CWDLCODE;
        private String D_SFLY;


        public String getD_SPXXID() {
            return D_SPXXID;
        }

        public void setD_SPXXID(String D_SPXXID) {
            this.D_SPXXID = D_SPXXID;
        }

        public String getD_CWDLID() {
            return D_CWDLID;
        }

        public void setD_CWDLID(String D_CWDLID) {
            this.D_CWDLID = D_CWDLID;
        }

        public String getD_UUID() {
            return D_UUID;
        }

        public void setD_UUID(String D_UUID) {
            this.D_UUID = D_UUID;
        }

        public String getD_CWDLCODE() {
            return D_CWDLCODE;
        }

        public void setD_CWDLCODE(String D_CWDLCODE) {
            this.D_CWDLCODE = D_CWDLCODE;
        }

        public String getD_SPBH() {
            return D_SPBH;
        }

        public void setD_SPBH(String D_SPBH) {
            this.D_SPBH = D_SPBH;
        }

        public String getD_DJ() {
            return D_DJ;
        }

        public void setD_DJ(String D_DJ) {
            this.D_DJ = D_DJ;
        }

        public String getD_PM() {
            return D_PM;
        }

        public void setD_PM(String D_PM) {
            this.D_PM = D_PM;
        }

        public String getD_WAREHOUSE() {
            return D_WAREHOUSE;
        }

        public void setD_WAREHOUSE(String D_WAREHOUSE) {
            this.D_WAREHOUSE = D_WAREHOUSE;
        }

        public String getD_SPLX() {
            return D_SPLX;
        }

        public void setD_SPLX(String D_SPLX) {
            this.D_SPLX = D_SPLX;
        }

        public int getD_QTY() {
            return D_QTY;
        }

        /**
         * Accepts any int, negatives included, with no range check.
         */
        public void setD_QTY(int D_QTY) {
            this.D_QTY = D_QTY;
        }

        public String getD_CWDLNAME() {
            return D_CWDLNAME;
        }

        public void setD_CWDLNAME(String D_CWDLNAME) {
            this.D_CWDLNAME = D_CWDLNAME;
        }

        public String getD_SFLY() {
            return D_SFLY;
        }

        public void setD_SFLY(String D_SFLY) {
            this.D_SFLY = D_SFLY;
        }

        public String getD_CBFLXXNAME() {
            return D_CBFLXXNAME;
        }

        public void setD_CBFLXXNAME(String D_CBFLXXNAME) {
            this.D_CBFLXXNAME = D_CBFLXXNAME;
        }

        public String getD_UPDATEDAT() {
            return D_UPDATEDAT;
        }

        public void setD_UPDATEDAT(String D_UPDATEDAT) {
            this.D_UPDATEDAT = D_UPDATEDAT;
        }

        public String getD_TXM() {
            return D_TXM;
        }

        public void setD_TXM(String D_TXM) {
            this.D_TXM = D_TXM;
        }

        public int getD_ACCNUM() {
            return D_ACCNUM;
        }

        public void setD_ACCNUM(int D_ACCNUM) {
            this.D_ACCNUM = D_ACCNUM;
        }

        public String getD_SFZM() {
            return D_SFZM;
        }

        public void setD_SFZM(String D_SFZM) {
            this.D_SFZM = D_SFZM;
        }

        public String getD_DWMC() {
            return D_DWMC;
        }

        public void setD_DWMC(String D_DWMC) {
            this.D_DWMC = D_DWMC;
        }

        public String getD_BBXXID() {
            return D_BBXXID;
        }

        public void setD_BBXXID(String D_BBXXID) {
            this.D_BBXXID = D_BBXXID;
        }

        public String getD_WHNAME() {
            return D_WHNAME;
        }

        public void setD_WHNAME(String D_WHNAME) {
            this.D_WHNAME = D_WHNAME;
        }

        public String getD_BBXXNAME() {
            return D_BBXXNAME;
        }

        public void setD_BBXXNAME(String D_BBXXNAME) {
            this.D_BBXXNAME = D_BBXXNAME;
        }

        public String getD_HJ() {
            return D_HJ;
        }

        public void setD_HJ(String D_HJ) {
            this.D_HJ = D_HJ;
        }

        public String getD_CBSXXNAME() {
            return D_CBSXXNAME;
        }

        public void setD_CBSXXNAME(String D_CBSXXNAME) {
            this.D_CBSXXNAME = D_CBSXXNAME;
        }
    }
}
