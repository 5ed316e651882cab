package com.welrovia.xjxh.xjmendianguanli.singlecheckpoint;

import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.DatasBean;

/**
 * @描述 落点点入落点数量-Bean类
 */
public class SingleInputDistributionNumberInfoBean extends DatasBean {

}
