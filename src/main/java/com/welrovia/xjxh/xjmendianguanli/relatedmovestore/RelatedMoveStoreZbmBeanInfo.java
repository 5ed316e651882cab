/*
 * Subclass of DatasBean that adds no fields of its own.
 */
package com.welrovia.xjxh.xjmendianguanli.relatedmovestore;

import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.DatasBean;

public class RelatedMoveStoreZbmBeanInfo extends DatasBean {

}
