/*
 * Adds nothing; a reply maps onto DatasBean's inherited fields alone.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net;

import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.DatasBean;

public class AdvanceSearchBean extends DatasBean {
}
