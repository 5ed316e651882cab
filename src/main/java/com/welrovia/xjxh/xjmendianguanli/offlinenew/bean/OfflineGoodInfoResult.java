/*
 * Extends DatasBean with an inventory list of goods. Each good carries its uuid, goods id, number,
 * barcode, name, price, category names, stock quantity and warehouse id.
 */
package com.welrovia.xjxh.xjmendianguanli.offlinenew.bean;

import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.DatasBean;

import java.util.List;

public class OfflineGoodInfoResult extends DatasBean{

    public List<GoodInfoBean> invList;

    public static class GoodInfoBean{
        public String uuid;//uuid
        public String spxxId;//商品ID
        public String spbh;//编号
        public String txm;//条形码
        public String pm;//品名
        public String dj;//单价
        public String sjzz;//种组 涉及种组名称
        public String cbsxxname;//厂牌属性名称
        public String yxflxxname;//营销分类属性名称
        /**
         * Stock is a float, so fractional quantities can be held.
         */
        public float qty;//库存数量
        public String warehouseId;

    }
}
