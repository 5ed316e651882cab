/*
 * Serves both new-packing calls with only errorCode and errorMessage and no hasErrors flag, so the
 * result is judged from these.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

/**
 * Answer of mobile/saleout/addNewPkgNum and mobile/saleout/newpacking.
 */
public class StoresForNewPacketInfo {
    private String errorCode;
    private String errorMessage;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
