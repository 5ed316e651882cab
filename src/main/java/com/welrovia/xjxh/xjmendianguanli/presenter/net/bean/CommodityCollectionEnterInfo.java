/*
 * Holds an error envelope and four public quantity and money fields, all kept as text.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

/**
 * Answer of goodsColl/add/entry.
 */
public class CommodityCollectionEnterInfo {

    private String errorCode;
    private String errorMessage;
    private boolean hasErrors;
    /**
     * Public and getter-less, so read directly; the values are Strings, so arithmetic needs
     * parsing first.
     */
    public String totalQty;
    public String inputQty;
    public String totalMy;
    public String goods_ylsl;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public boolean isHasErrors() {
        return hasErrors;
    }
}
