/*
 * Plain field holder for one pick-up order: address, member, payment and totals as strings, plus
 * itemList of DianshangItemBean rows.
 */
package com.welrovia.xjxh.xjmendianguanli.dianshangselfpick;

import java.util.List;

public class DianshangPickDataBean {

    public String address;
    public String amount;
    public String auto_duscount_amont;
    public String brcode_url;
    public String buyer_name;
    public String city;

    public String code;
    /**
     * The adapter does not read itemList; product rows reach it as separate DianshangItemBean list
     * elements.
     */
    public List<DianshangItemBean> itemList;
    public String mem_name;
    public String mem_phone;
    public String order_add_time;//下单时间
    public String phone;
    public String post_cost;
    public String post_type;//自提
    public String province;
    /**
     * Shown in the header as 总数量.
     */
    public String qty;
    public String real_pay;//支付金额
    public String region;
    public String status;//待收货
    public String store_name;//业务代表
    public String street;
    public String uuid;//订单号
    public String way_bill_num;
    public String zmy;//总码洋
    public String zps;//总品种数
    public String zsy;//总实洋

    public String order_pay_time;
    public String order_end_time;

}
