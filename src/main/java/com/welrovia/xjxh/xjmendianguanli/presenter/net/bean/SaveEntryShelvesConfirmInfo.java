/*
 * Holds the shelf-code check reply: the envelope plus data, a single uuid and code pair rather
 * than a list.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

import java.io.Serializable;

/**
 * Answer of check/check/shelfCode.
 */
public class SaveEntryShelvesConfirmInfo {

    private String errorCode;
    private String errorMessage;
    private boolean hasErrors;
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

    /**
     * DataBean alone is Serializable, so the confirmed shelf can be passed in a Bundle without the
     * envelope. data stays null unless it is filled.
     */
    public static class DataBean implements Serializable {
        private String uuid;
        private String code;

        public String getUuid() {
            return uuid;
        }

        public String getCode() {
            return code;
        }
    }
}
