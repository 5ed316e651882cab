/*
 * Carries an error envelope plus a nested DataBean with a single id; readers must null-check
 * getData, since nothing here assigns it.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

/**
 * Answer of rent/confirmItem.
 */
public class BorrowBooksEnterInfo {

    private String errorCode;
    private String errorMessage;
    private boolean hasErrors;
    /**
     * Stays null unless filled, so getData().getMainBillId() throws when the data object is
     * absent.
     */
    private DataBean data;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public boolean isHasErrors() {
        return hasErrors;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String mainBillId;

        public String getMainBillId() {
            return mainBillId;
        }
    }
}
