/*
 * Adds nothing to DatasBean, so it carries only the fields DatasBean declares.
 */
package com.welrovia.xjxh.xjmendianguanli.storemoves;

import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.DatasBean;

public class StoreEnterNumberBean extends DatasBean {
}
