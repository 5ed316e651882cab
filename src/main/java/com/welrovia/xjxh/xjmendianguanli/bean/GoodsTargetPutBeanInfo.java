/*
 * Shelf list answer: next to the fields from DatasBean it holds shelves, each with a code and a
 * uuid, and data stays null until filled.
 */
package com.welrovia.xjxh.xjmendianguanli.bean;

import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.DatasBean;

import java.util.List;

/**
 * Answer of mobile/location/dept/shelf_list.
 */
public class GoodsTargetPutBeanInfo extends DatasBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String shelf_code;
        private String shelf_uuid;

        public String getShelf_code() {
            return shelf_code;
        }

        public String getShelf_uuid() {
            return shelf_uuid;
        }
    }
}
