package com.welrovia.xjxh.xjmendianguanli.offlinenew.bean;

/**
 * 功能描述：上传数据bean
 */
public class OfflineUploadBean {
    public String shelfFlag;// 货架标示
    public String shelfId;// 货架ID
    public String shelfCode;// 货架码
    public String type;// 盘点方式

    public int curPage;// 当前页数
    public int totalPage; //总数
    /**
     * Id of the last entry on the previous page; 0 until set.
     */
    public long lastEntryId; // 上一页最后一条数据id
}
