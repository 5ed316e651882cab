/*
 * Holds a list of ListBean records, each with two short codes and a code and ID pair for one
 * other-in-warehouse document, all kept as String.
 */
package com.welrovia.xjxh.xjmendianguanli.movestore;

import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.DatasBean;

import java.util.List;

public class MoveStorePayBean extends DatasBean {
    /**
     * Stays null until set, so check it before iterating or calling size.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * The same four fields appear flat in MoveStorePayVerfiyBean, where there is one record
     * instead of a list.
     */
    public static class ListBean {
        /**
         * rkck : RK
         * ckck : dddd
         * otherInWhCode : RK2006271043540502
         * otherInWhId : c8037e72-9ad3-135b-9697-08d8203ada27
         */

        private String rkck;
        private String ckck;
        private String otherInWhCode;
        /**
         * Kept as a String, so the identifier passes through unchanged and no format check
         * happens.
         */
        private String otherInWhId;

        public String getRkck() {
            return rkck;
        }

        public void setRkck(String rkck) {
            this.rkck = rkck;
        }

        public String getCkck() {
            return ckck;
        }

        public void setCkck(String ckck) {
            this.ckck = ckck;
        }

        public String getOtherInWhCode() {
            return otherInWhCode;
        }

        public void setOtherInWhCode(String otherInWhCode) {
            this.otherInWhCode = otherInWhCode;
        }

        public String getOtherInWhId() {
            return otherInWhId;
        }

        public void setOtherInWhId(String otherInWhId) {
            this.otherInWhId = otherInWhId;
        }
    }
}
