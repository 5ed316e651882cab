/*
 * Wraps one order whose code is private with a getter only, while remark is a public field any
 * caller can read or overwrite; getData may return null.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net;

import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.DatasBean;

/**
 * Answer of pos/cash/fetch_orderinfo: the current sale order.
 */
public class OrderInfo extends DatasBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String code;
        public String remark;

        public String getCode() {
            return code;
        }
    }
}
