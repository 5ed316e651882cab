/*
 * Serializable row bound by LiuGongTicketDetailAdapter, which shows amount when present and
 * otherwise sktje.
 */
package com.welrovia.xjxh.xjmendianguanli.liugong.bean;

import java.io.Serializable;

public class LiuGongTicketDetailInfo implements Serializable {

    public String spxxid;
    public String whid;
    /**
     * maxReturnNum and qty are doubles, while the money fields are strings.
     */
    public double maxReturnNum;
    public String amount;
    public String txm;
    public double qty;
    public String goodsName;
    public String price;
    public String sktje;
    public String discount;
    public String uuid;
}
