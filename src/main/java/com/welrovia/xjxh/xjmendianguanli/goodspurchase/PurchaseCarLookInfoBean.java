/*
 * Holds the cart lookup response as a list of ListBean rows. Each row carries the server's goods
 * fields plus two flags, isSelect and isFocus. The adapter writes both flags from its checkbox and
 * quantity field listeners.
 */
package com.welrovia.xjxh.xjmendianguanli.goodspurchase;

import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.DatasBean;

import java.io.Serializable;
import java.util.List;

public class PurchaseCarLookInfoBean extends DatasBean {

    /**
     * The adapter keeps a reference to this list itself, so removals made through the adapter
     * change the list seen here.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * All fields are primitives or Strings, so default serialization covers the whole row,
     * including both flags.
     */
    public static class ListBean implements Serializable {/* 实现Serializable 使对象序列化 */
        /**
         * spbh : 1722
         * txm : 9787818718814
         * dj : 41.0
         * pm : 我要系统学英语・综合教程:1(附MP3光盘1张)(修订版)
         * bbxx : 第5版
         * uuid : 8e0d5f7c-c5b3-437b-b50b-84d36aaa5e1c
         * qgsl : 0
         */

        private String spbh; /* 商品编号 */
        private String txm; /* 条形码 */
        /**
         * The adapter shows this price through String.valueOf, so whole prices keep a trailing
         * ".0".
         */
        private double dj; /* 单价 */
        private String pm; /* 品名 */
        private String bbxx; /* 版别信息 */
        private String uuid;
        /**
         * Becomes the initial text of the quantity field on bind. The plus and minus buttons do
         * not write back to it.
         */
        private int qgsl; /* 请购数*/
        /**
         * Set from the checkbox's change listener, so it follows the box's checked state.
         */
        private boolean isSelect;
        /**
         * Set from the quantity field's focus listener. It is read on bind to decide whether to
         * select the field's text and fire the outer callback.
         */
        private boolean isFocus;

        public boolean isFocus() {
            return isFocus;
        }

        public void setFocus(boolean focus) {
            isFocus = focus;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public int getQgsl() {
            return qgsl;
        }

        public void setQgsl(int qgsl) {
            this.qgsl = qgsl;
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

        public String getBbxx() {
            return bbxx;
        }

        public void setBbxx(String bbxx) {
            this.bbxx = bbxx;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }
    }
}
