/*
 * Holds the warehouse list response as a list of ListBean entries, each with a code, a name, an id
 * and a local isSelect flag.
 */
package com.welrovia.xjxh.xjmendianguanli.singlecheckpoint;

import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.DatasBean;

import java.util.List;

public class SingleAddWarHouseListInfoBean extends DatasBean {

    /**
     * Null until setList runs. getList returns this same reference, so callers see and change the
     * very list object that was passed in.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One warehouse row. SingleAddWarHouseListAdapter shows warName and warCode, and writes
     * isSelect whenever the row's checkbox changes.
     */
    public static class ListBean {

        /**
         * Starts false unless something sets it, so a fresh entry shows an unticked checkbox.
         */
        private boolean isSelect;

        private String warCode;

        private String warName;

        private String warId;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public String getWarCode() {
            return warCode;
        }

        public void setWarCode(String warCode) {
            this.warCode = warCode;
        }

        public String getWarName() {
            return warName;
        }

        public void setWarName(String warName) {
            this.warName = warName;
        }

        public String getWarId() {
            return warId;
        }

        public void setWarId(String warId) {
            this.warId = warId;
        }
    }
}
