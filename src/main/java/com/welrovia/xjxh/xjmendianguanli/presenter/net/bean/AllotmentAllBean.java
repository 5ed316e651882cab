/*
 * Holds a list of ListBean records on top of DatasBean, and the outer class adds nothing else.
 * Each record carries five String fields, an out code, a customer name, an id and two warehouse
 * values, through plain getters and setters with no checks or derived values.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

import java.util.List;

public class AllotmentAllBean extends DatasBean {
    /**
     * 调拨出完成集合
     */

    private List<ListBean> list;

    /**
     * The list field has no initializer, so this returns null until setList runs and callers must
     * check before iterating.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Field for field this matches AllotmentStartAllBean.ListBean but is a separate type, so an
     * instance of one cannot be passed where the other is expected, and a change to one class is
     * not carried to the other.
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
