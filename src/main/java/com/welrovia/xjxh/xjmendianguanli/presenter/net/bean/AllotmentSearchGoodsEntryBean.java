package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

/**
 * Answer of mobile/RfAllotOut/allotout/allotOutItemQty.
 */
public class AllotmentSearchGoodsEntryBean extends DatasBean {
}
