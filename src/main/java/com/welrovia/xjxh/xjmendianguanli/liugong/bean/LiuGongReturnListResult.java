/*
 * Serializable DatasBean subclass that pairs a mainData summary and a code string with a list of
 * LiuGongReturnGoodInfo rows.
 */
package com.welrovia.xjxh.xjmendianguanli.liugong.bean;

import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.DatasBean;

import java.io.Serializable;
import java.util.List;

public class LiuGongReturnListResult extends DatasBean implements Serializable {

    public MainDataBean mainData;
    public String code;
    public List<LiuGongReturnGoodInfo> data;



    /**
     * Every field here, including totalQty and leftMoney, is a string and must be parsed before
     * any arithmetic.
     */
    public static class MainDataBean {
        public String code;
        public String level;
        public String discount;
        public String name;
        public String point;
        public String remark;
        public String totalQty;
        public String leftMoney;
        public String totalPay;
    }

}
