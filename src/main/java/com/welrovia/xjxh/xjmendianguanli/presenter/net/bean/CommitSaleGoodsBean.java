package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

/**
 * 开单web接口返回的对象
 * 
 */

public class CommitSaleGoodsBean extends DatasBean {
}
