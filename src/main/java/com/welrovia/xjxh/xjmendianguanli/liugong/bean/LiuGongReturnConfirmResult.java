/*
 * Serializable DatasBean subclass holding a totalMoney string and settle_pay_list. The
 * SettlePayListBean entries in that list are themselves Serializable, so they do not block Java
 * serialization of the whole object.
 */
package com.welrovia.xjxh.xjmendianguanli.liugong.bean;

import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.DatasBean;

import java.io.Serializable;
import java.util.List;

public class LiuGongReturnConfirmResult extends DatasBean implements Serializable {

    public String totalMoney;
    public List<SettlePayListBean> settle_pay_list;

    public static class SettlePayListBean implements Serializable {
        public String name;
        public String ordercode;
        public String canRefund;
        public String code;
        public String pay;
        public String uuid;
        public String qrcode;
        public String trdVouchercode;
    }
}
