/*
 * Base status fields shared by reply beans such as CalChangeBean and CreateSaleorderBean, all
 * public with no accessors, where booleans default to false and paging counts to 0 when unset.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

/**
 * 基础请求数据对象
 */

public class DatasBean {

	public boolean success;
	public String message;
	public String errorMessage;
	public boolean hasErrors;
	public String errorCode;
	public boolean isToPay; //预留返回的是否需要购书款支付过来
	public String purInCheckId;//请求打印接口返回的gridID
	public long timeFlag;

	public boolean cancle;

	public boolean needSendError; //需要发送最近一次错误的EventBus
	public boolean isUnbindMember=false; //是否因为扫描非此客户的服务卡而提示出该会员已解绑，标识重新打开会员二维码扫描页面
	//分页
	public int total;
	public int page;
	public int totalPages;
	public int records;

	public boolean flag;
}
