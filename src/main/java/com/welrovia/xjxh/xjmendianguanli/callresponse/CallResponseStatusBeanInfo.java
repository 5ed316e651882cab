/*
 * Subclasses DatasBean and declares no members of its own.
 */
package com.welrovia.xjxh.xjmendianguanli.callresponse;

import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.DatasBean;

public class CallResponseStatusBeanInfo extends DatasBean {
}
