package com.welrovia.xjxh.xjmendianguanli.offlinenew.bean;

/**
 * 功能描述：离线单号下载bean
 */
public class OfflineDownBean {

    public String billCode;// 单号
    /**
     * Plain ints, 0 until set; nothing here keeps curPage within totalPage.
     */
    public int curPage;// 当前页
    public int totalPage;// 总页数
}
