/*
 * Holds the list of requisitions beside the envelope. Each ListBean carries purReqId, purReqCode,
 * purReqDept and purReqType.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

import java.util.List;

/**
 * Answer of mobile/purreq/code.
 */
public class StoresRequisitionsNumberInfo {

    private String errorCode;
    private String errorMessage;
    private boolean hasErrors;
    /**
     * list is never assigned here, so it stays null unless filled. A reader should handle null as
     * well as an empty list before iterating.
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
     * All four fields are text, including purReqType, so any check on the type is a string
     * comparison.
     */
    public static class ListBean {
        private String purReqId;
        private String purReqCode;
        private String purReqDept;
        private String purReqType;

        public String getPurReqId() {
            return purReqId;
        }

        public String getPurReqCode() {
            return purReqCode;
        }

        public String getPurReqDept() {
            return purReqDept;
        }

        public String getPurReqType() {
            return purReqType;
        }
    }
}
