/*
 * Plain holder for one offline deletion record: shelf flag and code, state, type and download
 * time.
 */
package com.welrovia.xjxh.xjmendianguanli.offlinenew.bean;

/**
 * 功能描述：盘点离线删除记录数据库bean
 */
public class OfflineDeleteItemBean {
    public String shelfFlag;// 货架标示
    public String shelfCode;
    public String state;
    public String type;
    public long downLoadTime;// 下载时间
}
