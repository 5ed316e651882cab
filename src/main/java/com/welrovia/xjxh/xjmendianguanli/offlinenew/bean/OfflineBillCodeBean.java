/*
 * Plain holder for one offline bill number, its availability state and its download time.
 */
package com.welrovia.xjxh.xjmendianguanli.offlinenew.bean;

/**
 * 功能描述：离线单号数据库bean
 */
public class OfflineBillCodeBean {
    public String billCode;// 单号
    public String state;// 是否可用
    public long downLoadTime;// 下载时间
}
