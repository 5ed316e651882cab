/*
 * Holds only errorCode and errorMessage, with no hasErrors flag, so the outcome is read from these
 * two.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

/**
 * Answer of mobile/salertnin/entry.
 */
public class StoresReturnEnterInfo {
    private String errorCode;
    private String errorMessage;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
