/*
 * Holds one result with three totals stored as doubles, an id string, an error flag with code and
 * message, and a list of entries. Each entry mixes Strings, doubles and an int, plus three public
 * fields without accessors. SaveEntryBrowseInfo keeps totals with the same names as Strings, so
 * values cannot move between the two beans without conversion. Getters return stored references,
 * and nothing is copied.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

import java.util.List;

public class SaveEntryShelvesBrowseInfo {

    /**
     * Primitive doubles default to 0.0, so a missing total reads as zero, not null.
     */
    private double zongjilushu;
    private double zongshiyang;
    private double zongmayang;
    /**
     * Stored and returned as the same reference; null until set.
     */
    private List<ListBean> list;
    private String huojiaid;
    /**
     * Defaults to false and is not tied to errorCode or errorMessage; each is set separately.
     */
    private boolean hasErrors;
    private String errorCode;
    private String errorMessage;

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getHuojiaid() {
        return huojiaid;
    }

    public void setHuojiaid(String huojiaid) {
        this.huojiaid = huojiaid;
    }

    public boolean isHasErrors() {
        return hasErrors;
    }

    public void setHasErrors(boolean hasErrors) {
        this.hasErrors = hasErrors;
    }

    public double getZongmayang() {
        return zongmayang;
    }

    public void setZongmayang(double zongmayang) {
        this.zongmayang = zongmayang;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public double getZongshiyang() {
        return zongshiyang;
    }

    public void setZongshiyang(double zongshiyang) {
        this.zongshiyang = zongshiyang;
    }

    public double getZongjilushu() {
        return zongjilushu;
    }

    public void setZongjilushu(double zongjilushu) {
        this.zongjilushu = zongjilushu;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * This public field and splx_str have no getters or setters and stay null unless assigned
         * directly.
         */
        public String ywlx;
        private String isbn;
        private String banbie;
        private String spxxid;
        private String img_url;
        private String uuid;
        private double dj;
        private double pdsl;
        /**
         * An int, so an unset count reads as 0.
         */
        private int pandiancishu;
        private String pm;


        public String splx_str;

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getSpxxid() {
            return spxxid;
        }

        public void setSpxxid(String spxxid) {
            this.spxxid = spxxid;
        }


        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public int getPandiancishu() {
            return pandiancishu;
        }

        public void setPandiancishu(int pandiancishu) {
            this.pandiancishu = pandiancishu;
        }

        public double getPdsl() {
            return pdsl;
        }

        public void setPdsl(double pdsl) {
            this.pdsl = pdsl;
        }

        public double getDj() {
            return dj;
        }

        public void setDj(double dj) {
            this.dj = dj;
        }

        public String getIsbn() {
            return isbn;
        }

        public void setIsbn(String isbn) {
            this.isbn = isbn;
        }

        public String getPm() {
            return pm;
        }

        public void setPm(String pm) {
            this.pm = pm;
        }

        public String getBanbie() {
            return banbie;
        }

        public void setBanbie(String banbie) {
            this.banbie = banbie;
        }

        /**
         * A public double declared after the accessors; field position has no effect, and it
         * defaults to 0.0.
         */
        public double canCheckCount;

    }
}
