package com.welrovia.xjxh.xjmendianguanli.selfcancel;

import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.DatasBean;

/**
 * Answer of crm/boolink/studyroom/room_writeoff.
 */
public class SelfCancelBeanInfo extends DatasBean {
}
