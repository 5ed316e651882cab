/*
 * Response type adding no fields or methods beyond those of DatasBean.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

public class AtAllForShopEnertingBean extends DatasBean {
}
