/*
 * Holds only an error code and message; both have getters, and nothing in the class assigns them.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

/**
 * Answer of zhengli/confirmin.
 */
public class GoodsTallYingMessageNumberBean {

    private String errorCode;
    private String errorMessage;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
