package com.welrovia.xjxh.xjmendianguanli.presenter.net;

import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.DatasBean;

/**
 * Answer of mobile/rfpurin/entry and mobile/RfSaleReturnIn/salertnin/editsaleRtInItemQty.
 */
public class PurchaseSearchGoodsEditBean extends DatasBean {
}
