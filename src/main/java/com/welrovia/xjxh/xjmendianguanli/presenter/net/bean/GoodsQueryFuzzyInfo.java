/*
 * Defines only nested types: the outer class has no fields, and its DataBean wraps a list of
 * ListBean rows holding book details as text.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Fuzzy goods search answer (no endpoint in ResponseInfoAPI); screens subscribe to its DataBean.
 */
public class GoodsQueryFuzzyInfo {

    /**
     * Static, so it is usable on its own; its list stays null unless assigned from outside.
     */
    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Implements Serializable, so a row can be written by Java serialization; with no
         * serialVersionUID declared, the computed one shifts when the fields change.
         */
        public static class ListBean implements Serializable {

            private String ISBN;
            private String shuming;
            private String banbie;
            private String shumuID;
            private String dingjia;
            private String image;

            public String getISBN() {
                return ISBN;
            }

            public String getShuming() {
                return shuming;
            }

            public String getBanbie() {
                return banbie;
            }

            public String getShumuID() {
                return shumuID;
            }

            public String getDingjia() {
                return dingjia;
            }

            public String getImage() {
                return image;
            }
        }
    }
}
