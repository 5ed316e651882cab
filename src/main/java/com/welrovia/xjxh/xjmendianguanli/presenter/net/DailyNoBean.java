package com.welrovia.xjxh.xjmendianguanli.presenter.net;

import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.DatasBean;

import java.util.List;

/**
 * Answer of pos/dayend/fetch_unsettle: the days not settled yet (yyyy-MM-dd), oldest first.
 */
public class DailyNoBean extends DatasBean {
    public List<String> data;
}
