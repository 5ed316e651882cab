package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

/**
 * Answer of mobile/auth/test, which checks the server and the auth code. RFDLFS is the login mode
 * ("2": the auth code is chosen from a list after the store).
 */
public class ServerSettingConfirmInfo {

    private String errorCode;
    private String errorMessage;
    private boolean hasErrors;
    private String RFDLFS;
    /** Stamped by the presenter, so a screen can tell its own request's answer. */
    public long mTime;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public boolean isHasErrors() {
        return hasErrors;
    }

    public String getRFDLFS() {
        return RFDLFS;
    }
}
