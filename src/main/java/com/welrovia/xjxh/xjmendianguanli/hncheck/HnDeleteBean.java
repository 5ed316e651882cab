package com.welrovia.xjxh.xjmendianguanli.hncheck;

import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.DatasBean;

/**
 * 后台返回json数据实体类
 */

public class HnDeleteBean extends DatasBean
{
}
