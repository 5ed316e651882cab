/*
 * Serializable response holder with its own error fields, the paging counters total and page, and
 * a single TicketData whose goodslist holds LiuGongTicketDetailInfo rows.
 */
package com.welrovia.xjxh.xjmendianguanli.liugong.bean;

import java.io.Serializable;
import java.util.List;

public class LiuGongTicketDetailResult implements Serializable {

    public TicketData data;
    public String errorCode;
    public String errorMessage;
    public boolean hasErrors;
    public int total;
    public int page;

    /**
     * Has the same string fields as LiuGongTicketListResult.LiuGongTicketInfo, plus goodslist.
     */
    public static class TicketData {
        public String ssje;
        public String totalQty;
        public String remark;
        public String uuid;
        public String type;
        public String totalSy;
        public String disRate;
        public String code;
        public List<LiuGongTicketDetailInfo> goodslist;
        public String totalMy;
    }
}
