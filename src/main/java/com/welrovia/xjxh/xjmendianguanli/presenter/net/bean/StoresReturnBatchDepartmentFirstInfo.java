/*
 * Holds the open return batches beside the envelope. Each ListBean gives a batch's saleRtnInCode
 * and saleRtnInId together with its customer's code, name and id.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

import java.util.List;

/**
 * Answer of mobile/salertnin/code and mobile/RfSaleReturnIn/salertnin/code: the open return batches of the department.
 */
public class StoresReturnBatchDepartmentFirstInfo {
    private String errorCode;
    private String errorMessage;
    private boolean hasErrors;
    /**
     * Nothing here assigns list, so it stays null unless filled. A reader should handle null as
     * well as an empty list before iterating over it.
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

    /**
     * Each entry keeps the batch's code and id apart from the customer's custCode, custName and
     * custId, all held as text.
     */
    public static class ListBean {
        private String saleRtnInCode;
        private String saleRtnInId;
        private String custCode;
        private String custName;
        private String custId;

        public String getSaleRtnInCode() {
            return saleRtnInCode;
        }

        public String getSaleRtnInId() {
            return saleRtnInId;
        }

        public String getCustCode() {
            return custCode;
        }

        public String getCustName() {
            return custName;
        }

        public String getCustId() {
            return custId;
        }
    }
}
