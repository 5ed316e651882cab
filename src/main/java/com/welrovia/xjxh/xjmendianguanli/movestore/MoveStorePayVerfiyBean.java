/*
 * Holds one record with the same four String fields that each MoveStorePayBean.ListBean carries,
 * but as a single object rather than a list.
 */
package com.welrovia.xjxh.xjmendianguanli.movestore;

import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.DatasBean;

public class MoveStorePayVerfiyBean extends DatasBean {
    /**
     * otherInWhId : 8db91e38-9999-9999-9999-08d8190df62c
     * rkck : 52
     * ckck : 8
     * otherInWhCode : DHCP202-6280002
     */

    private String otherInWhId;
    /**
     * rkck and ckck are kept as text even when the sample shows digits, so numeric use needs
     * parsing. All four fields stay null until set.
     */
    private String rkck;
    private String ckck;
    private String otherInWhCode;

    public String getOtherInWhId() {
        return otherInWhId;
    }

    public void setOtherInWhId(String otherInWhId) {
        this.otherInWhId = otherInWhId;
    }

    public String getRkck() {
        return rkck;
    }

    public void setRkck(String rkck) {
        this.rkck = rkck;
    }

    public String getCkck() {
        return ckck;
    }

    public void setCkck(String ckck) {
        this.ckck = ckck;
    }

    public String getOtherInWhCode() {
        return otherInWhCode;
    }

    public void setOtherInWhCode(String otherInWhCode) {
        this.otherInWhCode = otherInWhCode;
    }
}
