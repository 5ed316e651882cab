package com.welrovia.xjxh.xjmendianguanli.presenter.net;

import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.DatasBean;

/**
 * Answer of mobile/rfpurin/purOrderInfo.
 */
public class PurchaseSelectDetailsBean extends DatasBean {
}
