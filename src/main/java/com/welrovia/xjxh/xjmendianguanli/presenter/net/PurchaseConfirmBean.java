/*
 * Extends DatasBean with one public name field, read and written directly.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net;

import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.DatasBean;

public class PurchaseConfirmBean extends DatasBean {

    public String name;

}
