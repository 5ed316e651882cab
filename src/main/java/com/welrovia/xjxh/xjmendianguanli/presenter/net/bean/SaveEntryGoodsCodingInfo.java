/*
 * Holds the codes reply of stocktaking beside the usual envelope: list carries plain strings,
 * while list1 carries code and warehouse pairs.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

import java.util.List;

/**
 * Answer of check/find/allcodes.
 */
public class SaveEntryGoodsCodingInfo {

    private String errorCode;
    private String errorMessage;
    private boolean hasErrors;
    private List<String> list;
    /**
     * list1 pairs each code with a warehouse, while list holds bare strings. Nothing in this class
     * ties the two lists together by index.
     */
    private List<List1Bean> list1;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public boolean isHasErrors() {
        return hasErrors;
    }

    public List<String> getList() {
        return list;
    }

    public List<List1Bean> getList1() {
        return list1;
    }

    public static class List1Bean {
        private String code;
        private String warehouse;

        public String getCode() {
            return code;
        }

        public String getWarehouse() {
            return warehouse;
        }
    }
}
