/*
 * Serializable record used as the list element of both LiuGongReturnListResult and
 * LiuGongXiaoTuiScanResult.
 */
package com.welrovia.xjxh.xjmendianguanli.liugong.bean;

import java.io.Serializable;

public class LiuGongReturnGoodInfo implements Serializable {

    public String salePrice;
    public String imgUrl;
    public String pm;
    public String txm;
    public String uuid;
    public String spxxid;
    public String whid;
    public String bbxx;
    public String discount;
    public String kykc;
    public String refund;
    public String yxflxxName;
    public String alBack;
    public int refund_qty;
    public String spbh;
    public String seria;

    /**
     * qty and refund_qty are ints, but rjQty is a double, unlike the int rjQty in
     * LiuGongAddReturnGoodResult.ReturnGoodBean.
     */
    public int qty;
    public double rjQty;
    public String giftsHave;
    public String dj;
}
