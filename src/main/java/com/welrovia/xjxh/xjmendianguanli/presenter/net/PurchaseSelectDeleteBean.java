/*
 * Adds no members to DatasBean; it only gives it a distinct type name.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net;

import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.DatasBean;

public class PurchaseSelectDeleteBean extends DatasBean {
}
