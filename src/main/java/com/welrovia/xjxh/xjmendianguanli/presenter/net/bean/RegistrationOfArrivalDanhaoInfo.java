package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

import java.util.List;

/**
 * Reply of the arrival order-number request: data holds the order numbers offered in the
 * dropdown of RegistrationOfArrivalActivity. It may be null.
 */
public class RegistrationOfArrivalDanhaoInfo {
    /**
     * errorMessage, hasErrors and errorCode form the usual envelope. The presenter treats
     * errorCode "0000" as success and "1001" as an invalid token.
     */
    private String errorMessage;
    private boolean hasErrors;
    private String errorCode;
    private List<String> data;

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public boolean isHasErrors() {
        return hasErrors;
    }

    public void setHasErrors(boolean hasErrors) {
        this.hasErrors = hasErrors;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
