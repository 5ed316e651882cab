package com.welrovia.xjxh.xjmendianguanli.offlinenew.bean;

import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.DatasBean;

import java.util.List;

/**
 * 功能描述：复盘下载
 */
public class OfflineFuPanDownResult extends DatasBean{

    public List<FuPanGoodInfoBean> shelfList;//货架集合

    /**
     * Static nested, so instances can be created without an outer OfflineFuPanDownResult.
     */
    public static class FuPanGoodInfoBean{
        public String check_id;//复盘集合ID
        public String check_code;//单号
        public String flowCode;//流程码
        public String warehouseId;//仓库ID
        public String shelf_id;//货架ID
        public String shelf_code;//货架码
        public String spxxid;//商品ID
        public String spbh;//商品编号
        public String txm;//条形码
        public String pm;//品名
        public String dj;//单价
        public String sjzz;//涉及种组名称
        public String cbsxxname;//厂牌属性名称
        public String yxflxxname;//营销分类属性名称
        /**
         * Both quantities are floats, so fractional counts are allowed; dj stays a String and is
         * not parsed here.
         */
        public float inv_qty;//库存数量
        public float check_qty;//复盘数量

    }
}
