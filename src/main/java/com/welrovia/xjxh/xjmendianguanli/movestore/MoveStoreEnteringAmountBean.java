package com.welrovia.xjxh.xjmendianguanli.movestore;

import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.DatasBean;

import java.util.List;

/**
 * Answer of mobile/RfOtherInWh/otherinwh/editotherInwhItemQty.
 */
public class MoveStoreEnteringAmountBean extends DatasBean {

    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {
        private List<InputMessageBean> inputMessage;

        public List<InputMessageBean> getInputMessage() {
            return inputMessage;
        }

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
