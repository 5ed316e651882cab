package com.welrovia.xjxh.xjmendianguanli.bean;

import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.DatasBean;

/**
 * Answer of mobile/location/dept/warehouse_list.
 */
public class GoodsWareHousePutBeanInfo extends DatasBean {
}
