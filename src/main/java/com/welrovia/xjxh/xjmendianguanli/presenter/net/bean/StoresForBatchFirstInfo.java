/*
 * Holds the list of open batches beside the envelope. Each ListBean gives a batch's code and id
 * together with its customer's code, id and name.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

import java.util.List;

/**
 * Answer of mobile/saleout/code: the open wholesale batches of the department.
 */
public class StoresForBatchFirstInfo {
    private String errorCode;
    private String errorMessage;
    private boolean hasErrors;
    /**
     * Nothing assigns list here, so it stays null unless filled. A reader should therefore handle
     * null as well as an empty list before iterating.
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
     * Each entry keeps a batch's saleOutCode and saleOutId apart from its customer's custCode,
     * custId and custName, all as text.
     */
    public static class ListBean {
        private String saleOutCode;
        private String saleOutId;
        private String custCode;
        private String custId;
        private String custName;

        public String getSaleOutCode() {
            return saleOutCode;
        }

        public String getSaleOutId() {
            return saleOutId;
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
