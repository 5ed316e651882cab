/*
 * Extends DatasBean with a public list of rows, each holding three strings that
 * GoodsQueryBuyHistoryAdapter puts on screen.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

import java.util.List;

public class GoodsQueryBuyHistoryBeanInfo extends DatasBean {

    public List<DataBean> data;

    public static class DataBean {

        public String lot;//单号
        public String pur_group;//状态
        public String qty;
    }
}
