/*
 * Serializable response holder with its own error fields and a data list of LiuGongTicketInfo
 * summaries, which LiuGongTicketListAdapter binds one per row.
 */
package com.welrovia.xjxh.xjmendianguanli.liugong.bean;

import java.io.Serializable;
import java.util.List;

public class LiuGongTicketListResult implements Serializable {

    public String errorCode;
    public String errorMessage;
    public boolean hasErrors;
    public List<LiuGongTicketInfo> data;

    public static class LiuGongTicketInfo {
        public String ssje;
        public String totalQty;
        public String remark;
        public String uuid;
        public String type;
        public String totalSy;
        /**
         * The adapter appends "%" to disRate when it shows the value.
         */
        public String disRate;
        public String code;
        public String totalMy;
    }
}
