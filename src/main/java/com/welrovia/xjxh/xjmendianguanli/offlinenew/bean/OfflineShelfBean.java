/*
 * Plain holder for one offline shelf code, its availability state, type and download time.
 */
package com.welrovia.xjxh.xjmendianguanli.offlinenew.bean;

/**
 * 功能描述：货号数据库bean
 */
public class OfflineShelfBean {
    public String shelfCode;// 货号码
    public String state;// 是否可用
    public String type;
    public long downLoadTime;// 下载时间
}
