/*
 * Gives the delete request its own response type, adding no fields to what DatasBean already
 * carries.
 */
package com.welrovia.xjxh.xjmendianguanli.storemoves;

import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.DatasBean;

public class DeleteBean extends DatasBean {
}
