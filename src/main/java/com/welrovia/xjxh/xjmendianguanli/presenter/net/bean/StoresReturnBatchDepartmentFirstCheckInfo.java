/*
 * Holds the answer for one typed return code: the envelope plus one batch's saleRtnInCode and
 * saleRtnInId, and its customer's code, name and id, all at the top level.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

/**
 * Answer of mobile/salertnin/checkcode and mobile/RfSaleReturnIn/salertnin/checkcode: the return batch and customer for a typed code.
 */
public class StoresReturnBatchDepartmentFirstCheckInfo {
    private String errorCode;
    private String errorMessage;
    private boolean hasErrors;
    /**
     * These five fields mirror StoresReturnBatchDepartmentFirstInfo.ListBean, but for a single
     * batch instead of a list entry.
     */
    private String saleRtnInCode;
    private String saleRtnInId;
    private String custCode;
    private String custName;
    private String custId;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public boolean isHasErrors() {
        return hasErrors;
    }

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
