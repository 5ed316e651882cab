/*
 * Serializable DatasBean subclass with a sumrow total, an orderlist of OrderListInfo summaries,
 * and rows of LiuGongTicketDetailInfo, the type that LiuGongTicketDetailAdapter binds.
 */
package com.welrovia.xjxh.xjmendianguanli.liugong.bean;

import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.DatasBean;

import java.io.Serializable;
import java.util.List;

public class LiuGongTempOrderInfoResult extends DatasBean implements Serializable {

    public SumRowInfo sumrow;
    public List<OrderListInfo> orderlist;
    public List<LiuGongTicketDetailInfo> rows;

    public static class SumRowInfo {
        public String sktje;
        public String qty;
    }

    /**
     * OrderListInfo has the same nine string fields as LiuGongTicketListResult.LiuGongTicketInfo,
     * but it is a separate type and cannot be passed to LiuGongTicketListAdapter directly.
     */
    public static class OrderListInfo {
        public String totalSy;
        public String disRate;
        public String code;
        public String totalQty;
        public String remark;
        public String ssje;
        public String type;
        public String totalMy;
        public String uuid;
    }
}
