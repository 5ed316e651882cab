/*
 * Extends DatasBean with a flag and a message; showConfirm defaults to false and confirmMsg to
 * null when never set.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net;

import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.DatasBean;

public class PurchaseSearchGoodsVerifyBean extends DatasBean {

    /**
     * This boolean getter uses the is prefix rather than get.
     */
    public boolean isShowConfirm() {
        return showConfirm;
    }

    public void setShowConfirm(boolean showConfirm) {
        this.showConfirm = showConfirm;
    }

    public String getConfirmMsg() {
        return confirmMsg;
    }

    public void setConfirmMsg(String confirmMsg) {
        this.confirmMsg = confirmMsg;
    }

    private boolean showConfirm;
    private String confirmMsg;


}
