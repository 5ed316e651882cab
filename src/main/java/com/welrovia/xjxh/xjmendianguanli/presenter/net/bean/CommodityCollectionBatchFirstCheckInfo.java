/*
 * Holds an error envelope and a list of ListBean rows, each a bill with customer and pavilion
 * details. Its shape matches CommodityCollectionBatchFirstInfo except for the missing totalPage
 * count.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

import java.util.List;

/**
 * Answer of goodsColl/query/mainbill.
 */
public class CommodityCollectionBatchFirstCheckInfo {

    private String errorCode;
    private String errorMessage;
    private boolean hasErrors;
    /**
     * Stays null rather than empty unless filled, as no initializer is given.
     */
    private List<ListBean> list;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public boolean isHasErrors() {
        return hasErrors;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String code;
        private String mainBillUuid;
        private String custCode;
        private String custId;
        private String custName;
        /**
         * These four fields are public with no getters, unlike the private fields above, so
         * callers read them directly.
         */
        public String clientCompany;
        public String pavilionName;
        public String pavilionStrTime;
        public String pavilionEndTime;

        public String getCode() {
            return code;
        }

        public String getMainBillUuid() {
            return mainBillUuid;
        }

        public String getCustCode() {
            return custCode;
        }

        public String getCustId() {
            return custId;
        }

        public String getCustName() {
            return custName;
        }
    }
}
