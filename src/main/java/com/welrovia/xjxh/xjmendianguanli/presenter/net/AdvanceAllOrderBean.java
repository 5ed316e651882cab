package com.welrovia.xjxh.xjmendianguanli.presenter.net;

import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.DatasBean;

/**
 * Answer of mobile/refundOut/getAllCode.
 */
public class AdvanceAllOrderBean extends DatasBean {
}
