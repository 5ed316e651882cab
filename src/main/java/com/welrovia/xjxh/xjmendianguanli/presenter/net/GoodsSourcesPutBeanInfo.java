/*
 * Carries a list of shelves as DataBean entries, each with a code, name and uuid and an int qty
 * that reads 0 when unset. getData returns the stored list itself, or null when none was filled
 * in.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net;

import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.DatasBean;

import java.util.List;

/**
 * Answer of mobile/location/goods_from_shelfs.
 */
public class GoodsSourcesPutBeanInfo extends DatasBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String code;
        private String name;
        private String uuid;
        private int qty;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public String getUuid() {
            return uuid;
        }

        public int getQty() {
            return qty;
        }
    }
}
