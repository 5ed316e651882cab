package com.welrovia.xjxh.xjmendianguanli.presenter.net;

import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.DatasBean;

/**
 * Answer of pos/dayend/fetchWham.
 */
public class DailyYesBean extends DatasBean {
}
