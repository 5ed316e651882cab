/*
 * DatasBean subclass holding paytype_list, whose PayTypeBean entries each pair a name and a code
 * with a money string, a qrcode string and the numberEntry flag.
 */
package com.welrovia.xjxh.xjmendianguanli.liugong.bean;

import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.DatasBean;

import java.util.List;

public class LiuGongPayTypeResult extends DatasBean {

    public List<PayTypeBean> paytype_list;

    public static class PayTypeBean {
        public boolean numberEntry;
        public String name;
        public String money;
        public String code;
        public String qrcode;
    }
}
