/*
 * Response bean on top of DatasBean that holds six string fields for the moves-gather verify
 * request; MovesGatherVerfiyCallBack is typed on it.
 */
package com.welrovia.xjxh.xjmendianguanli.storemoves;

import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.DatasBean;

public class MovesGatherVerfiyBean extends DatasBean {
    /**
     * Has a getter but no setter in this class.
     */
    private String bmmc;
    private String ckck;
    private String dqb;

    /**
     * outCode and outUuid pass through unchanged through their getters and setters; nothing here
     * checks or derives them.
     */
    private String outCode;
    private String outUuid;
    private String rkck;

    public void setDqb(String dqb) {
        this.dqb = dqb;
    }

    public String getDqb() {
        return dqb;
    }

    /**
     * 部门名称
     */
    public String getBmmc() {
        return bmmc;
    }

    public String getRkck() {
        return rkck;

    }
    public void setRkck(String rkck){
        this.rkck=rkck;
    }

    public String getOutCode() {
        return outCode;
    }

    public void setOutCode(String outCode) {
        this.outCode = outCode;
    }

    public String getOutUuid() {
        return outUuid;
    }

    public void setOutUuid(String outUuid) {
        this.outUuid = outUuid;
    }

    public String getCkck() {
        return ckck;
    }

    public void setCkck(String ckck) {
        this.ckck = ckck;
    }
}
