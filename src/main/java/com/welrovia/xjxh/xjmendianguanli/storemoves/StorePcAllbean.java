package com.welrovia.xjxh.xjmendianguanli.storemoves;

import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.DatasBean;

/**
 * Answer of mobile/rfPurOrder/getAllCode.
 */
public class StorePcAllbean extends DatasBean {
}
