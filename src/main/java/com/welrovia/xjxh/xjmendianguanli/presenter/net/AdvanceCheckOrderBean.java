package com.welrovia.xjxh.xjmendianguanli.presenter.net;

import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.DatasBean;

/**
 * Answer of mobile/refundOut/checkcode.
 */
public class AdvanceCheckOrderBean extends DatasBean {
    //退货单主键
    public String uuid;
}
