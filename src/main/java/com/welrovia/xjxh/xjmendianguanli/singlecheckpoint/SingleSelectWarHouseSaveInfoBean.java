package com.welrovia.xjxh.xjmendianguanli.singlecheckpoint;

import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.DatasBean;

/**
 * @描述 选择落点分配仓库保存回调-Bean类
 */
public class SingleSelectWarHouseSaveInfoBean extends DatasBean {
}
