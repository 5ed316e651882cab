package com.welrovia.xjxh.xjmendianguanli.singlecheckpoint;

import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.DatasBean;

/**
 * @描述 落点点入加到汇总表中-Bean类
 */
public class SingleEntryGoodsInfoBean extends DatasBean {

}
