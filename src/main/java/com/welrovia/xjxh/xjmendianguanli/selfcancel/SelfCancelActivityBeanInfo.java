package com.welrovia.xjxh.xjmendianguanli.selfcancel;

import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.DatasBean;

/**
 * Answer of crm/boolink/studyroom/activity_writeoff.
 */
public class SelfCancelActivityBeanInfo extends DatasBean {
}
