/*
 * Plain holder for one shelf download step: bill and shelf identifiers plus current and total
 * page.
 */
package com.welrovia.xjxh.xjmendianguanli.offlinenew.bean;

/**
 * 功能描述：货架号下载bean
 */
public class OfflineDownShelfBean {

    public String billCode;// 单号
    public String shelfCode;// 货架码
    public String shelfId;
    public String shelfFlag;
    public int curPage;
    public int totalPage;// 总页数
}
