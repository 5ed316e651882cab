/*
 * Holds an error envelope and a list of ListBean rows, each pairing a purInId and purInCode with
 * fhCode, vendorId and vendorName, all as text.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

import java.util.List;

/**
 * Answer of mobile/purin/code.
 */
public class ReceiveInspectionPointsReceiveOddNumberInfo {

    private String errorCode;
    private String errorMessage;
    private boolean hasErrors;
    /**
     * Null, not empty, when the reply has no list, so check it before iterating.
     */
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

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Every field is private with a getter and no setter, so a row is read-only from outside.
     */
    public static class ListBean {
        private String purInId;
        private String purInCode;
        private String fhCode;
        private String vendorId;
        private String vendorName;

        public String getPurInId() {
            return purInId;
        }

        public String getPurInCode() {
            return purInCode;
        }

        public String getFhCode() {
            return fhCode;
        }

        public String getVendorId() {
            return vendorId;
        }

        public String getVendorName() {
            return vendorName;
        }
    }
}
