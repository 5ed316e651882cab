/*
 * Plain response holder extending DatasBean, with running totals and a list of ReturnGoodBean
 * rows; it has only public fields and no logic.
 */
package com.welrovia.xjxh.xjmendianguanli.liugong.bean;

import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.DatasBean;

import java.util.List;

public class LiuGongAddReturnGoodResult extends DatasBean {
    public int curr_total_qty;
    public String curr_total_sy;
    public List<ReturnGoodBean> data;

    public static class ReturnGoodBean {
        /**
         * Quantities here are ints while prices and amounts are strings, so callers must parse the
         * strings before doing arithmetic with them.
         */
        public int rjQty;
        public String pm;
        public String txm;
        public String dj;
        public String lxcs;
        public String uuid;
        public int qty;
        public String discount;
        public String rjmy;
        public int refund_qty;
        public String sktje;
        public String bbxx;
        public String refund;
        public String salePrice;
        public String spxxid;
        public String whid;
        public String puuid;
        public String whname;
        public String sale_price;
    }
}
