/*
 * Lists order codes from the answer. Each ListBean carries a code and a selection flag that starts
 * false and is the only value callers can change, through setSelect.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net;

import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.DatasBean;

import java.util.List;

/**
 * Answer of mobile/rfpurin/purOrders.
 */
public class PurchaseSelectCodeBean extends DatasBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String code;
        private boolean isSelect;

        public String getCode() {
            return code;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
