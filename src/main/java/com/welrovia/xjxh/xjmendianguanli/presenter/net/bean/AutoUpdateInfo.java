/*
 * Unlike the DatasBean answers, this class carries its own errorCode, errorMessage and hasErrors
 * fields alongside an UpdateInfoBean, all read-only through getters. hasErrors reads false when
 * unset.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

/**
 * Answer of mobile/fetch_updateclient: the newest client's version code, its notes and where to
 * download it.
 */
public class AutoUpdateInfo {

    private String errorCode;
    private String errorMessage;
    private boolean hasErrors;
    private UpdateInfoBean update_info;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public boolean isHasErrors() {
        return hasErrors;
    }

    public UpdateInfoBean getUpdate_info() {
        return update_info;
    }

    public static class UpdateInfoBean {
        private String message;
        private String url;
        private String version;
        /**
         * forceUpdate is public and has no getter. version is a String, so any numeric comparison
         * with the installed version must parse it first.
         */
        public boolean forceUpdate;

        public String getMessage() {
            return message;
        }

        public String getUrl() {
            return url;
        }

        public String getVersion() {
            return version;
        }
    }
}
