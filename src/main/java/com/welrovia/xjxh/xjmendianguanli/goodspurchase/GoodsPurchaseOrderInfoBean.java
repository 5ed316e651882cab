/*
 * Response type for the order request, adding no fields to DatasBean.
 */
package com.welrovia.xjxh.xjmendianguanli.goodspurchase;

import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.DatasBean;

public class GoodsPurchaseOrderInfoBean extends DatasBean {


}
