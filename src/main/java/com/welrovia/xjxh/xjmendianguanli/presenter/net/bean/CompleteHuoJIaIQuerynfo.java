/*
 * Holds an error envelope and a public list of CompleteInfo records, each a shelf code, name,
 * status, user name and time as text.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

import java.util.List;

/**
 * Answer of check/get/shelf/complate.
 */
public class CompleteHuoJIaIQuerynfo {

    private String errorCode;
    private String errorMessage;
    private boolean hasErrors;
    /**
     * Public with no getter, unlike the envelope fields, and null unless filled.
     */
    public List<CompleteInfo> data;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public boolean isHasErrors() {
        return hasErrors;
    }

    public static class CompleteInfo {
        public String shelf_code;
        public String shelf_name;
        public String status;
        public String user_name;
        public String time;
    }
}
