/*
 * Maps the answer into a list of read-only ListBean rows, each holding a warehouse name, three
 * quantity strings and a focus flag.
 */
package com.welrovia.xjxh.xjmendianguanli.singlecheckpoint;

import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.DatasBean;

import java.util.List;

/**
 * Answer of goodscheck/purincheck/itemlist_spfp.
 */
public class SingleGoodsCheckDistributionInfoBean extends DatasBean {

    /**
     * Null when the answer has no list, so callers check it before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String warName;
        private String cgsl;
        private String kcsl;
        private String fpsl;
        /**
         * A primitive, so a row without this key reads as false.
         */
        private boolean focus;

        public String getWarName() {
            return warName;
        }

        public String getCgsl() {
            return cgsl;
        }

        public String getKcsl() {
            return kcsl;
        }

        public String getFpsl() {
            return fpsl;
        }

        public boolean isFocus() {
            return focus;
        }
    }
}
