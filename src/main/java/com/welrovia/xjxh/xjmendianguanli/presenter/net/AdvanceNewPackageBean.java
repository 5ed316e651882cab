package com.welrovia.xjxh.xjmendianguanli.presenter.net;

import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.DatasBean;

/**
 * Answer of mobile/refundOut/addNewPkgNum.
 */
public class AdvanceNewPackageBean extends DatasBean {
}
