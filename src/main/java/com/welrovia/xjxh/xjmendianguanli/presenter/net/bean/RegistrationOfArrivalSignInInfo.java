package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

/**
 * Reply of the arrival sign-in request. Only the envelope is read; hasErrors false means the
 * sign-in succeeded.
 */
public class RegistrationOfArrivalSignInInfo {
    /**
     * errorMessage, hasErrors and errorCode form the usual envelope. The presenter treats
     * errorCode "0000" as success and "1001" as an invalid token.
     */
    private String errorMessage;
    private boolean hasErrors;
    private String errorCode;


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

}
