package com.welrovia.xjxh.xjmendianguanli.hncheck;

import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.DatasBean;

import java.util.List;

/**
 * Holds one browse response: a huojiaid, three totals and a list of ListBean rows. The adapter
 * reads each row through its getters. It also keeps screen state on the same objects: isSelected,
 * open and editShuliang. That state travels with the list returned by getDatas.
 */
public class HNSaveEntryShelvesBrowseInfo extends DatasBean {

    private String huojiaid;
    private double zongmayang;//码洋
    private double zongshiyang;//实洋
    private double zongjilushu;//总记录数
    private List<ListBean> list;


    public String getHuojiaid() {
        return huojiaid;
    }

    public void setHuojiaid(String huojiaid) {
        this.huojiaid = huojiaid;
    }

    public double getZongmayang() {
        return zongmayang;
    }

    public void setZongmayang(double zongmayang) {
        this.zongmayang = zongmayang;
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

    /**
     * One row of the list. getView reads its values, and the adapter's listeners write its
     * selection, open and edit state.
     */
    public static class ListBean {
        /**
         * When flow_code is null, the row shows a fallback text instead of the number.
         */
        private String flow_code;// 盘存流水号
        private String old_number;// 原数据

        private String banbie;
        private int pandiancishu;
        private String pm;
        private String img_url;
        private String uuid;
        private String spxxid;//商品信息id
        /**
         * Shown by string concatenation, so the double's default text form appears on screen, for
         * example 12.0元.
         */
        private double dj;
        private String isbn;
        /**
         * Formatted by NumberFormatUtils.test before display. If that returns null, only the label
         * is shown.
         */
        private double pdsl;
        /**
         * Flipped by the row's icon and set for every row by select-all. The adapter's select-all
         * icon is on only when every row has this set.
         */
        private boolean isSelected;//选择
        /**
         * Set true for every row on a long press and false for every row on cancel. It decides
         * whether the row's selection icon is visible.
         */
        private boolean open;//打开

        public double canCheckCount;        //  可盘点数量

        /**
         * Written by the row's TextWatcher on every change and put back into the field on each
         * bind, so typed values survive row recycling. It starts as null, which shows as an empty
         * field, and the plus/minus buttons ignore an empty field.
         */
        public String editShuliang;        //  盘点数量

        private String fxflid2;//商品分类id
        private String pclsid;//盘存类商品id

        public String getFlow_code() {
            return flow_code;
        }

        public void setFlow_code(String flow_code) {
            this.flow_code = flow_code;
        }

        public String getOld_number() {
            return old_number;
        }

        public void setOld_number(String old_number) {
            this.old_number = old_number;
        }

        public String getFxflid2() {
            return fxflid2;
        }

        public void setFxflid2(String fxflid2) {
            this.fxflid2 = fxflid2;
        }

        public String getPclsid() {
            return pclsid;
        }

        public void setPclsid(String pclsid) {
            this.pclsid = pclsid;
        }

        public boolean isOpen() {
            return open;
        }

        public void setOpen(boolean open) {
            this.open = open;
        }

        public boolean isSelected() {
            return isSelected;
        }

        /**
         * The accessor pair isSelected/setSelected wraps the field isSelected. The adapter uses
         * only these two methods.
         */
        public void setSelected(boolean selected) {
            isSelected = selected;
        }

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
    }
}
