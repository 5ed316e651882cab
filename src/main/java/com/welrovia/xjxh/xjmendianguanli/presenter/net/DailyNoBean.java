package com.welrovia.xjxh.xjmendianguanli.presenter.net;

import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.DatasBean;

/**
 * Answer of pos/dayend/fetch_unsettle.
 */
public class DailyNoBean extends DatasBean {
}
