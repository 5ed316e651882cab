/*
 * Carries a single item detail response: the error triple and one DataBean rather than a list.
 * DataBean holds a long set of item attributes, a single img_url string and an imglist of
 * ImglistBean entries. All of these are plain values, and no method computes, converts or
 * validates anything. Most fields are private behind getters and setters, but discountPrice,
 * vipDisCount and vipPrice are public with no accessors. Only the two nested types are
 * Serializable; the envelope is not.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

import java.io.Serializable;
import java.util.List;

public class GoodsQueryDetailInfo {

    /**
     * The error fields are independent of data. An unset hasErrors reads false, so a reply with
     * neither error keys nor data still reports no error.
     */
    private String errorMessage;
    private boolean hasErrors;
    private String errorCode;
    /**
     * Holds one object, not a list. It stays null until setData is called, so readers check it
     * before use.
     */
    private DataBean data;

    /**
     * Returns the stored DataBean itself, so changes made through it alter this response.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }


    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * Uses the is prefix because the boolean property is named hasErrors.
     */
    public boolean isHasErrors() {
        return hasErrors;
    }

    public void setHasErrors(boolean hasErrors) {
        this.hasErrors = hasErrors;
    }

    /**
     * Serializable. Because it holds imglist, writing a DataBean succeeds only if that list object
     * is serializable too.
     */
    public static class DataBean implements Serializable {

        /**
         * cwdl and cwdlName, like bbxxId with bbxxName and yxflxxId with yxflxxName below, are
         * stored as separate strings, and setting one does not update the other.
         */
        private String cwdlName;
        private String cwdl;
        private String zzs;
        private String hdjf;
        private String bc;
        private String yssj;
        private String sjzz;
        private String cbflxxName;
        /**
         * discountPrice is public with no getter or setter, so it is read and written as a field.
         * As a String, it needs parsing before any arithmetic.
         */
        public String discountPrice;
        private String sl;
        /**
         * img_url is a single string kept apart from imglist. Nothing here fills one from the
         * other, so they can disagree.
         */
        private String img_url;
        private String spbz;
        private String zs;
        /**
         * status is a plain String, and no values are defined or checked in this class.
         */
        private String status;
        private String fxfl;
        /**
         * This uuid belongs to the item and is separate from the uuid inside each ImglistBean.
         */
        private String uuid;
        private String zwys;
        private String pinyin;
        private String cbsxxName;
        private String pm;
        private String yxflxxName;
        private String yzxx;
        private String jldw;
        /**
         * vipDisCount and vipPrice are public strings without accessors, like discountPrice.
         */
        public String vipDisCount;
        private String bbxxId;
        private String dj;
        private String tgy;
        private double sj;
        private String sptz;
        private String xqms;
        private String tgby;
        private String txm;
        private String yxflxxId;
        private String cbny;
        private String spkb;
        private String spbh;
        private String bbxxName;
        public String vipPrice;
        /**
         * Holds the list of image entries, stored and returned by reference through setImglist and
         * getImglist. It is null until set.
         */
        private List<ImglistBean> imglist;


        /**
         * The accessors are arranged in a different order from the field declarations and leave
         * out the three public price fields.
         */
        public String getCwdlName() {
            return cwdlName;
        }

        public void setCwdlName(String cwdlName) {
            this.cwdlName = cwdlName;
        }

        public String getCwdl() {
            return cwdl;
        }

        public void setCwdl(String cwdl) {
            this.cwdl = cwdl;
        }

        public String getZzs() {
            return zzs;
        }

        public void setZzs(String zzs) {
            this.zzs = zzs;
        }

        public String getFxfl() {
            return fxfl;
        }

        public void setFxfl(String fxfl) {
            this.fxfl = fxfl;
        }

        public String getHdjf() {
            return hdjf;
        }

        public void setHdjf(String hdjf) {
            this.hdjf = hdjf;
        }

        public String getBc() {
            return bc;
        }

        public void setBc(String bc) {
            this.bc = bc;
        }

        public String getYssj() {
            return yssj;
        }

        public void setYssj(String yssj) {
            this.yssj = yssj;
        }

        public String getSjzz() {
            return sjzz;
        }

        public void setSjzz(String sjzz) {
            this.sjzz = sjzz;
        }

        public String getCbflxxName() {
            return cbflxxName;
        }

        public void setCbflxxName(String cbflxxName) {
            this.cbflxxName = cbflxxName;
        }

        public String getSl() {
            return sl;
        }

        public void setSl(String sl) {
            this.sl = sl;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public String getSpbz() {
            return spbz;
        }

        public void setSpbz(String spbz) {
            this.spbz = spbz;
        }

        public String getZs() {
            return zs;
        }

        public void setZs(String zs) {
            this.zs = zs;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getZwys() {
            return zwys;
        }

        public void setZwys(String zwys) {
            this.zwys = zwys;
        }

        public String getPinyin() {
            return pinyin;
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }

        public String getCbsxxName() {
            return cbsxxName;
        }

        public void setCbsxxName(String cbsxxName) {
            this.cbsxxName = cbsxxName;
        }

        public String getPm() {
            return pm;
        }

        public void setPm(String pm) {
            this.pm = pm;
        }

        public String getYxflxxName() {
            return yxflxxName;
        }

        public void setYxflxxName(String yxflxxName) {
            this.yxflxxName = yxflxxName;
        }

        public String getYzxx() {
            return yzxx;
        }

        public void setYzxx(String yzxx) {
            this.yzxx = yzxx;
        }

        public String getJldw() {
            return jldw;
        }

        public void setJldw(String jldw) {
            this.jldw = jldw;
        }

        public String getBbxxId() {
            return bbxxId;
        }

        public void setBbxxId(String bbxxId) {
            this.bbxxId = bbxxId;
        }

        public String getDj() {
            return dj;
        }

        public void setDj(String dj) {
            this.dj = dj;
        }

        public String getTgy() {
            return tgy;
        }

        public void setTgy(String tgy) {
            this.tgy = tgy;
        }

        public double getSj() {
            return sj;
        }

        public void setSj(double sj) {
            this.sj = sj;
        }

        public String getSptz() {
            return sptz;
        }

        public void setSptz(String sptz) {
            this.sptz = sptz;
        }

        public String getXqms() {
            return xqms;
        }

        public void setXqms(String xqms) {
            this.xqms = xqms;
        }

        public String getTgby() {
            return tgby;
        }

        public void setTgby(String tgby) {
            this.tgby = tgby;
        }

        public String getTxm() {
            return txm;
        }

        public void setTxm(String txm) {
            this.txm = txm;
        }

        public String getYxflxxId() {
            return yxflxxId;
        }

        public void setYxflxxId(String yxflxxId) {
            this.yxflxxId = yxflxxId;
        }

        public String getCbny() {
            return cbny;
        }

        public void setCbny(String cbny) {
            this.cbny = cbny;
        }

        public String getSpkb() {
            return spkb;
        }

        public void setSpkb(String spkb) {
            this.spkb = spkb;
        }

        public String getSpbh() {
            return spbh;
        }

        public void setSpbh(String spbh) {
            this.spbh = spbh;
        }

        public String getBbxxName() {
            return bbxxName;
        }

        public void setBbxxName(String bbxxName) {
            this.bbxxName = bbxxName;
        }

        public List<ImglistBean> getImglist() {
            return imglist;
        }

        public void setImglist(List<ImglistBean> imglist) {
            this.imglist = imglist;
        }

        /**
         * Each entry has its own uuid, url and type strings. type is free text, with no fixed set
         * of values checked here.
         */
        public static class ImglistBean implements Serializable {

            private String uuid;
            private String url;
            private String type;

            public String getUuid() {
                return uuid;
            }

            public void setUuid(String uuid) {
                this.uuid = uuid;
            }

            /**
             * Returns url exactly as set, with no check that it is a well-formed address.
             */
            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
