/*
 * Adds one public String, code, to DatasBean's status fields.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net;

import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.DatasBean;

public class DailyCommitBean extends DatasBean {
    public String code;
}
