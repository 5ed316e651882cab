/*
 * Holds an error code, a message and a list of ListBean rows, each a code and uuid; there is no
 * hasErrors flag.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

import java.util.List;

/**
 * Answer of zhengli/getallwarehous.
 */
public class GoodsTallYingBean {

    private String errorCode;
    private String errorMessage;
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

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String code;
        private String uuid;

        public String getCode() {
            return code;
        }

        public String getUuid() {
            return uuid;
        }
    }
}
