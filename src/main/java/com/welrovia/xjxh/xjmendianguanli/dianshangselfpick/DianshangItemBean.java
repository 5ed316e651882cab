package com.welrovia.xjxh.xjmendianguanli.dianshangselfpick;

/**
 * One goods row of an order; the adapter null-checks every text field before showing it.
 */
public class DianshangItemBean {

    public String bbxx;//版别信息
    public String img_url;//图片路径
    public String pm; //名称
    public String qty;//数量
    public String sy;
    public String zz;
    public String file;//照片file
    public String my;//码洋
    public String txm;//条形码
    public String dj;//定价
    public String uuid;
    public String sj;  //实洋
    public String spbh;//商品编号

    /**
     * yfmy and yfsl fill the 实到码洋 and 实到数量 labels in the adapter.
     */
    public String yfmy;
    public String yfsl;
}
