/*
 * Adds no fields; only DatasBean's inherited status fields are carried.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net;

import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.DatasBean;

public class DeleteAllGoodsBean extends DatasBean {
}
