/*
 * Holds the answer for one typed batch code: the envelope plus a single batch's saleOutCode and
 * saleOutId, and its customer's code, id and name, all flat at the top level.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

/**
 * Answer of mobile/saleout/checkcode: the wholesale batch and customer for a typed code.
 */
public class StoresForBatchFirstCheckInfo {
    private String errorCode;
    private String errorMessage;
    private boolean hasErrors;
    /**
     * These five fields match StoresForBatchFirstInfo.ListBean, but here they describe one batch
     * directly rather than an entry of a list.
     */
    private String saleOutCode;
    private String saleOutId;
    private String custCode;
    private String custId;
    private String custName;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public boolean isHasErrors() {
        return hasErrors;
    }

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
