/*
 * Public fields only, read and written directly with no accessors; money and qrcode stay raw
 * strings, and numberEntry defaults to false.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

import java.util.List;

/**
 * 支付方式
 */
@SuppressWarnings({"all"})
public class PayTypeResult extends DatasBean {
    //门店支付方式列表
    public List<PayTypeBean> paytype_list;

    public static class PayTypeBean {
        public String code;//支付方式ID
        public String name;//支付方式名称
        public String money;
        public String qrcode;
        public boolean numberEntry;//支付方式是否输入金额标志

    }
}
