package com.welrovia.xjxh.xjmendianguanli.presenter.net;

import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.DatasBean;

/**
 * Answer of pos/dayend/daily_opt_settle (getDialyMoney).
 */
public class DailyWhChatMoneyBean extends DatasBean {
    /** what WeChat took on the day */
    public String amount;
}
