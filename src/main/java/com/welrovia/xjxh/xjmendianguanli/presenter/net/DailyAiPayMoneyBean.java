package com.welrovia.xjxh.xjmendianguanli.presenter.net;

import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.DatasBean;

/**
 * Answer of pos/dayend/daily_opt_settle (getDialyAiliPayMoney).
 */
public class DailyAiPayMoneyBean extends DatasBean {
    /** what Alipay took on the day */
    public String amount;
}
