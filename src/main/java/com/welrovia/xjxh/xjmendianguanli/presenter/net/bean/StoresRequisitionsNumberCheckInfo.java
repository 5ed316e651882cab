/*
 * Holds the answer for one typed requisition code: the envelope plus purReqId, purReqCode,
 * purReqDept and purReqType, all flat at the top level.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

/**
 * Answer of mobile/purreq/checkcode.
 */
public class StoresRequisitionsNumberCheckInfo {

    private String errorCode;
    private String errorMessage;
    private boolean hasErrors;
    /**
     * These four fields repeat StoresRequisitionsNumberInfo.ListBean, here for a single
     * requisition instead of a list entry.
     */
    private String purReqId;
    private String purReqCode;
    private String purReqDept;
    private String purReqType;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public boolean isHasErrors() {
        return hasErrors;
    }

    public String getPurReqId() {
        return purReqId;
    }

    public String getPurReqCode() {
        return purReqCode;
    }

    public String getPurReqDept() {
        return purReqDept;
    }

    public String getPurReqType() {
        return purReqType;
    }
}
