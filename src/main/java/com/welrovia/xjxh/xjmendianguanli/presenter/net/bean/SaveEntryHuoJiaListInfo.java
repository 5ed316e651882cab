/*
 * Holds the shelves reply: one checkBillId for the whole answer, and list giving each shelf's uuid
 * and code, beside the envelope.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

import java.util.List;

/**
 * Answer of check/find/disshelf.
 */
public class SaveEntryHuoJiaListInfo {

    private String errorCode;
    private String errorMessage;
    private boolean hasErrors;
    /**
     * checkBillId sits at the top level, so there is one value per answer rather than one per
     * shelf entry; list stays null unless filled.
     */
    private String checkBillId;
    private List<ListBean> list;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public boolean isHasErrors() {
        return hasErrors;
    }

    public String getCheckBillId() {
        return checkBillId;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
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
