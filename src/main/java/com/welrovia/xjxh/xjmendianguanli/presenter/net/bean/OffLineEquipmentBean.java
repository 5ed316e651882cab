/*
 * Wraps a list of DataBean rows, each a flat record of thirty D_ fields with one getter and one
 * setter apiece. Nothing is parsed or validated: every field but D_DISCOUNT is a String, so even
 * values such as D_TICKETLENGTH or D_IP stay as whatever text was set, and any conversion falls to
 * the code that reads them. Unset Strings read as null and D_DISCOUNT reads as 0. Like
 * OffGoodsBean, it extends DatasBean and hands out its list directly.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

import java.util.List;

/**
 * Suppresses all warnings for this class and its nested DataBean.
 */
@SuppressWarnings({"all"})
public class OffLineEquipmentBean extends DatasBean {


    // Null until setData runs, so callers that loop over it need a null check first.
    private List<DataBean> data;

    // Hands out the stored list itself, not a copy, so changes made through it alter this bean.
    public List<DataBean> getData() {
        return data;
    }

    // Stores the given reference unchanged, null included.
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    // One row. It is a static nested type, so it can be built without an OffLineEquipmentBean;
    // accessor names mirror the field names one to one.
    public static class DataBean {

        private String D_UUID;
        /**
         * Stored as plain text like the other String fields, with no trimming, format or length
         * check.
         */
        private String D_AUTHCODE;
        private String D_CODE;
        private String D_TYPE;
        /**
         * Text rather than an int: the caller must parse it before using it as a number and must
         * handle null when it is unset.
         */
        private String D_TICKETLENGTH;
        /**
         * A String, not a boolean, so any test on it is a string comparison made by the caller;
         * null means it was never set.
         */
        private String D_CANCHKINV;
        private String D_POOLCANBUY;
        private String D_SHOWTYPE;
        private String D_ORGID;
        private String D_ADMINSTORE;
        private String D_NAME;
        private String D_MCHNUM;
        private String D_MODEL;
        private String D_TERMINALSETTING;
        /**
         * Kept as raw text with no address format check.
         */
        private String D_IP;
        private String D_TICKETHEAD;
        private String D_TICKETFOOTER;
        private String D_DISPLAYCONTENT;
        private String D_CANPRINTVOUCHER;
        private String D_CANRANDPRINT;
        private String D_STATUS;
        private String D_FULLSCREEN;
        private String D_COMPANY;
        private String D_AUTOEND;
        private String D_BOXTYPE;
        private String D_BOXTYPENAME;
        /**
         * This field and D_UPDATEDAT are both strings; no date parsing, time zone handling or
         * ordering check between them happens in this class.
         */
        private String D_CREATEDAT;
        private String D_UPDATEDAT;
        /**
         * The only int field in the row: it reads as 0 when unset, so 0 cannot be told apart from
         * absent, and no range is enforced on it.
         */
        private int D_DISCOUNT;
        /**
         * Stored independently of D_DISCOUNT; nothing here keeps the two consistent with each
         * other.
         */
        private String D_EQUDISC;


        public String getD_UUID() {
            return D_UUID;
        }

        public void setD_UUID(String D_UUID) {
            this.D_UUID = D_UUID;
        }

        public String getD_AUTHCODE() {
            return D_AUTHCODE;
        }

        /**
         * Passes the value straight through; null and empty strings are kept as they are.
         */
        public void setD_AUTHCODE(String D_AUTHCODE) {
            this.D_AUTHCODE = D_AUTHCODE;
        }

        public String getD_CODE() {
            return D_CODE;
        }

        public void setD_CODE(String D_CODE) {
            this.D_CODE = D_CODE;
        }

        public String getD_TYPE() {
            return D_TYPE;
        }

        public void setD_TYPE(String D_TYPE) {
            this.D_TYPE = D_TYPE;
        }

        public String getD_TICKETLENGTH() {
            return D_TICKETLENGTH;
        }

        /**
         * Accepts any text, so a value that later fails to parse only surfaces where it is read.
         */
        public void setD_TICKETLENGTH(String D_TICKETLENGTH) {
            this.D_TICKETLENGTH = D_TICKETLENGTH;
        }

        public String getD_CANCHKINV() {
            return D_CANCHKINV;
        }

        public void setD_CANCHKINV(String D_CANCHKINV) {
            this.D_CANCHKINV = D_CANCHKINV;
        }

        public String getD_POOLCANBUY() {
            return D_POOLCANBUY;
        }

        public void setD_POOLCANBUY(String D_POOLCANBUY) {
            this.D_POOLCANBUY = D_POOLCANBUY;
        }

        public String getD_SHOWTYPE() {
            return D_SHOWTYPE;
        }

        public void setD_SHOWTYPE(String D_SHOWTYPE) {
            this.D_SHOWTYPE = D_SHOWTYPE;
        }

        public String getD_ORGID() {
            return D_ORGID;
        }

        public void setD_ORGID(String D_ORGID) {
            this.D_ORGID = D_ORGID;
        }

        public String getD_ADMINSTORE() {
            return D_ADMINSTORE;
        }

        public void setD_ADMINSTORE(String D_ADMINSTORE) {
            this.D_ADMINSTORE = D_ADMINSTORE;
        }

        public String getD_NAME() {
            return D_NAME;
        }

        public void setD_NAME(String D_NAME) {
            this.D_NAME = D_NAME;
        }

        public String getD_MCHNUM() {
            return D_MCHNUM;
        }

        public void setD_MCHNUM(String D_MCHNUM) {
            this.D_MCHNUM = D_MCHNUM;
        }

        public String getD_MODEL() {
            return D_MODEL;
        }

        public void setD_MODEL(String D_MODEL) {
            this.D_MODEL = D_MODEL;
        }

        public String getD_TERMINALSETTING() {
            return D_TERMINALSETTING;
        }

        public void setD_TERMINALSETTING(String D_TERMINALSETTING) {
            this.D_TERMINALSETTING = D_TERMINALSETTING;
        }

        public String getD_IP() {
            return D_IP;
        }

        public void setD_IP(String D_IP) {
            this.D_IP = D_IP;
        }

        public String getD_TICKETHEAD() {
            return D_TICKETHEAD;
        }

        public void setD_TICKETHEAD(String D_TICKETHEAD) {
            this.D_TICKETHEAD = D_TICKETHEAD;
        }

        public String getD_TICKETFOOTER() {
            return D_TICKETFOOTER;
        }

        public void setD_TICKETFOOTER(String D_TICKETFOOTER) {
            this.D_TICKETFOOTER = D_TICKETFOOTER;
        }

        public String getD_DISPLAYCONTENT() {
            return D_DISPLAYCONTENT;
        }

        public void setD_DISPLAYCONTENT(String D_DISPLAYCONTENT) {
            this.D_DISPLAYCONTENT = D_DISPLAYCONTENT;
        }

        public String getD_CANPRINTVOUCHER() {
            return D_CANPRINTVOUCHER;
        }

        public void setD_CANPRINTVOUCHER(String D_CANPRINTVOUCHER) {
            this.D_CANPRINTVOUCHER = D_CANPRINTVOUCHER;
        }

        public String getD_CANRANDPRINT() {
            return D_CANRANDPRINT;
        }

        public void setD_CANRANDPRINT(String D_CANRANDPRINT) {
            this.D_CANRANDPRINT = D_CANRANDPRINT;
        }

        public String getD_STATUS() {
            return D_STATUS;
        }

        public void setD_STATUS(String D_STATUS) {
            this.D_STATUS = D_STATUS;
        }

        public String getD_FULLSCREEN() {
            return D_FULLSCREEN;
        }

        public void setD_FULLSCREEN(String D_FULLSCREEN) {
            this.D_FULLSCREEN = D_FULLSCREEN;
        }

        public String getD_COMPANY() {
            return D_COMPANY;
        }

        public void setD_COMPANY(String D_COMPANY) {
            this.D_COMPANY = D_COMPANY;
        }

        public String getD_AUTOEND() {
            return D_AUTOEND;
        }

        public void setD_AUTOEND(String D_AUTOEND) {
            this.D_AUTOEND = D_AUTOEND;
        }

        public String getD_BOXTYPE() {
            return D_BOXTYPE;
        }

        public void setD_BOXTYPE(String D_BOXTYPE) {
            this.D_BOXTYPE = D_BOXTYPE;
        }

        public String getD_BOXTYPENAME() {
            return D_BOXTYPENAME;
        }

        public void setD_BOXTYPENAME(String D_BOXTYPENAME) {
            this.D_BOXTYPENAME = D_BOXTYPENAME;
        }

        public String getD_CREATEDAT() {
            return D_CREATEDAT;
        }

        public void setD_CREATEDAT(String D_CREATEDAT) {
            this.D_CREATEDAT = D_CREATEDAT;
        }

        public String getD_UPDATEDAT() {
            return D_UPDATEDAT;
        }

        public void setD_UPDATEDAT(String D_UPDATEDAT) {
            this.D_UPDATEDAT = D_UPDATEDAT;
        }

        /**
         * Returns the primitive value, so unlike the String getters it never yields null.
         */
        public int getD_DISCOUNT() {
            return D_DISCOUNT;
        }

        /**
         * Stores any int as given, negatives included.
         */
        public void setD_DISCOUNT(int D_DISCOUNT) {
            this.D_DISCOUNT = D_DISCOUNT;
        }

        public String getD_EQUDISC() {
            return D_EQUDISC;
        }

        public void setD_EQUDISC(String D_EQUDISC) {
            this.D_EQUDISC = D_EQUDISC;
        }
    }
}
