package com.welrovia.xjxh.xjmendianguanli.bean;

/**
 * Answer of mobile/location/dept/warehouse_list.
 */
public class GoodsWareHousePutBeanInfo {
}
