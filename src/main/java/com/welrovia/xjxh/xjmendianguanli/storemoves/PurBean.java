/*
 * Reuses SaleBean.DataBean for its rows, so purchase and sale history entries share the same three
 * fields.
 */
package com.welrovia.xjxh.xjmendianguanli.storemoves;

import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.DatasBean;

import java.util.List;

/**
 * Answer of mobile/rfPurOrder/purOrderHistory.
 */
public class PurBean extends DatasBean {

    private List<SaleBean.DataBean> data;

    public List<SaleBean.DataBean> getData() {
        return data;
    }
}
