/*
 * Holds an error envelope plus a purInId and an isWrite flag from the reply.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

/**
 * Answer of mobile/purin/checkcode.
 */
public class ReceiveInspectionPointsPhysicalCheckPointInfo {

    private String errorCode;
    private String errorMessage;
    private boolean hasErrors;
    private String purInId;
    /**
     * Read through isWrite(); as a primitive it is false whenever the reply leaves it out.
     */
    private boolean isWrite;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public boolean isHasErrors() {
        return hasErrors;
    }

    public String getPurInId() {
        return purInId;
    }

    public boolean isWrite() {
        return isWrite;
    }
}
