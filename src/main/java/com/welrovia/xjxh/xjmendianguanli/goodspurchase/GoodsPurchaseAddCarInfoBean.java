/*
 * Response type for the add request; it adds nothing to DatasBean.
 */
package com.welrovia.xjxh.xjmendianguanli.goodspurchase;

import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.DatasBean;

public class GoodsPurchaseAddCarInfoBean extends DatasBean {

}
