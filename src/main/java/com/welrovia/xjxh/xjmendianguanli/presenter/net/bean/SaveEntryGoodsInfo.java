/*
 * Extends DatasBean with two public boolean switches, an inventory-display flag and a list of
 * goods entries. Both the outer class and each entry are Serializable, so the whole object, list
 * included, can be written by Java serialization. Each entry mixes String, double and int fields:
 * quantities are doubles while one count is text, so callers convert types themselves. Getters
 * return stored references and setters replace them, so the list is shared, not copied.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape, and adding or
 * removing fields makes earlier serialized instances fail to read back. If DatasBean is not itself
 * Serializable, its fields are not written, and its no-argument constructor rebuilds them on
 * reading.
 */
public class SaveEntryGoodsInfo extends DatasBean implements Serializable {
    /**
     * Public and read or written directly; false when nothing assigns it.
     */
    public boolean kcpdxz;
    /**
     * Starts as true, and with no setter in this class it can only be read through the accessors;
     * it changes only if written reflectively.
     */
    private boolean showInventory = true;
    /**
     * Java serialization can write this only if the List implementation and every element are
     * serializable, which is why ListBean also implements Serializable.
     */
    private List<ListBean> list;

    public boolean isShowInventory() {
        return showInventory;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Public flag, false unless assigned.
     */
    public boolean rfcheckdefaultinvqty;

    /**
     * Must stay Serializable, because a non-serializable element in list makes serializing the
     * outer object throw NotSerializableException.
     */
    public static class ListBean implements Serializable {
        private String bbxx;
        private double dj;
        private String isbn;
        private String pm;
        private double maichangshuliang;
        private String maichanghuojia;
        private double yipanshuliang;
        private String zuozhe;
        private String cbny;
        private String spxxid;
        private String picUrl;
        private String cbflxxName;
        private String yxfl;
        private String chenliefenlei;
        /**
         * Stored as double like the other quantities here, so fractional values survive, and a
         * whole number such as 3 shows as 3.0 when concatenated into text.
         */
        private double hj_yipanshuliang;
        /**
         * An int defaulting to 0, unlike the double quantity fields around it.
         */
        private int pandiancishu;
        private String ywlx;
        private String splx_str;
        /**
         * Kept as text, unlike the double quantities, so comparing or adding it needs parsing
         * first.
         */
        private String shelf_has_check_count;
        private String can_shelf_insert_msg;
        /**
         * Read through isCan_shelf_insert and false by default; the message field beside it is set
         * independently and may be null whatever this flag holds.
         */
        private boolean can_shelf_insert;
        /**
         * Public double with no accessor, defaulting to 0.0.
         */
        public double canCheckCount;

        /**
         * Public String with no accessors; null unless assigned.
         */
        public String lsj;


        public void setHj_yipanshuliang(double hj_yipanshuliang) {
            this.hj_yipanshuliang = hj_yipanshuliang;
        }

        public double getHj_yipanshuliang() {
            return hj_yipanshuliang;
        }

        public String getYwlx() {
            return ywlx;
        }

        public void setYwlx(String ywlx) {
            this.ywlx = ywlx;
        }

        public String getSplx_str() {
            return splx_str;
        }

        public void setSplx_str(String splx_str) {
            this.splx_str = splx_str;
        }

        public String getShelf_has_check_count() {
            return shelf_has_check_count;
        }

        public void setShelf_has_check_count(String shelf_has_check_count) {
            this.shelf_has_check_count = shelf_has_check_count;
        }

        public String getCan_shelf_insert_msg() {
            return can_shelf_insert_msg;
        }

        public void setCan_shelf_insert_msg(String can_shelf_insert_msg) {
            this.can_shelf_insert_msg = can_shelf_insert_msg;
        }

        public boolean isCan_shelf_insert() {
            return can_shelf_insert;
        }

        public void setCan_shelf_insert(boolean can_shelf_insert) {
            this.can_shelf_insert = can_shelf_insert;
        }

        public String getMaichanghuojia() {
            return maichanghuojia;
        }

        public void setMaichanghuojia(String maichanghuojia) {
            this.maichanghuojia = maichanghuojia;
        }

        public String getChenliefenlei() {
            return chenliefenlei;
        }

        public void setChenliefenlei(String chenliefenlei) {
            this.chenliefenlei = chenliefenlei;
        }

        public int getPandiancishu() {
            return pandiancishu;
        }

        public void setPandiancishu(int pandiancishu) {
            this.pandiancishu = pandiancishu;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public String getYxfl() {
            return yxfl;
        }

        public void setYxfl(String yxfl) {
            this.yxfl = yxfl;
        }

        public String getCbflxxName() {
            return cbflxxName;
        }

        public void setCbflxxName(String cbflxxName) {
            this.cbflxxName = cbflxxName;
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

        public double getMaichangshuliang() {
            return maichangshuliang;
        }

        public void setMaichangshuliang(double maichangshuliang) {
            this.maichangshuliang = maichangshuliang;
        }

        public double getYipanshuliang() {
            return yipanshuliang;
        }

        public void setYipanshuliang(double yipanshuliang) {
            this.yipanshuliang = yipanshuliang;
        }

        public String getZuozhe() {
            return zuozhe;
        }

        public void setZuozhe(String zuozhe) {
            this.zuozhe = zuozhe;
        }

        public String getCbny() {
            return cbny;
        }

        public void setCbny(String cbny) {
            this.cbny = cbny;
        }
    }
}
