package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

import com.welrovia.xjxh.xjmendianguanli.dabao.BlitemDaoBean;

import java.util.List;

/**
 * Answer of pos/offline/fetch_codes: the stocktaking bills, stored as they come in the bill table.
 */
public class BlitemBean extends DatasBean {

    private List<BlitemDaoBean> data;

    public List<BlitemDaoBean> getData() {
        return data;
    }
}
