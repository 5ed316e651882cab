/*
 * Holds only an error code and message, without a hasErrors flag; both fields have getters and no
 * setters.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

/**
 * Answer of /eshop/rest/api/goodsColl/check/brand.
 */
public class CommodityCollectionBrankCheckInfo {

    private String errorCode;
    private String errorMessage;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
