/*
 * Holds a list of ListBean entries on top of DatasBean, each with five String fields for codes, a
 * customer name, an id and two warehouse values. The outer class adds only this list, and nothing
 * here validates or derives any value.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

import java.util.List;

public class AllotmentStartAllBean extends DatasBean {
    /**
     * 创建单据成功集合
     */

    private List<ListBean> list;

    /**
     * Null until setList is called, so check before iterating.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Same fields as AllotmentAllBean.ListBean yet a distinct type; converting between the two
     * means copying each field by hand.
     */
    public static class ListBean {
        private String allotOutCode;
        private String custName;
        private String allotOutId;
        private String allotWh;
        private String recWh;

        public String getRecWh() {
            return recWh;
        }

        public void setRecWh(String recWh) {
            this.recWh = recWh;
        }

        public String getAllotWh() {
            return allotWh;
        }

        public void setAllotWh(String allotWh) {
            this.allotWh = allotWh;
        }

        public String getAllotOutCode() {
            return allotOutCode;
        }

        public void setAllotOutCode(String allotOutCode) {
            this.allotOutCode = allotOutCode;
        }

        public String getCustName() {
            return custName;
        }

        public void setCustName(String custName) {
            this.custName = custName;
        }

        public String getAllotOutId() {
            return allotOutId;
        }

        public void setAllotOutId(String allotOutId) {
            this.allotOutId = allotOutId;
        }
    }
}
