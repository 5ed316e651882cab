package com.welrovia.xjxh.xjmendianguanli.presenter.net;

import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.DatasBean;

/**
 * Answer of mobile/rfpurin/getAllPurCode.
 */
public class PurchaseAllBean extends DatasBean {
}
