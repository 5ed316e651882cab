package com.welrovia.xjxh.xjmendianguanli.presenter.net;

import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.DatasBean;

/**
 * Answer of mobile/rfpurin/getAllPurCode.
 */
public class PurchaseAllBean extends DatasBean {
    //入库单主键
    public String uuid;
    //供应商
    public String vendorId;
    //税率
    public String taxRate;
}
