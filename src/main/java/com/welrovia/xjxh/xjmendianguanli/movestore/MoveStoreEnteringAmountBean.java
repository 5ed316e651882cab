/*
 * Models the quantity-edit reply: the nested InfoBean.InputMessageBean exposes cust and qty
 * through getters only, with no setters anywhere in these classes.
 */
package com.welrovia.xjxh.xjmendianguanli.movestore;

import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.DatasBean;

/**
 * Answer of mobile/RfOtherInWh/otherinwh/editotherInwhItemQty.
 */
public class MoveStoreEnteringAmountBean extends DatasBean {

    public static class InfoBean {
        public static class InputMessageBean {
            private String cust;
            private int qty;

            public String getCust() {
                return cust;
            }

            public int getQty() {
                return qty;
            }
        }
    }
}
