package com.welrovia.xjxh.xjmendianguanli.presenter.net;

import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.DatasBean;

/**
 * Answer of pos/cash/fetch_member.
 */
public class MemberBean extends DatasBean {
}
