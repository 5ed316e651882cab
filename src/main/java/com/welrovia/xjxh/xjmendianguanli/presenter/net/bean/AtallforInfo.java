/*
 * Holds one customer record as six String fields with plain getters and setters, added on top of
 * what DatasBean provides. No field is validated or derived from another.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

public class AtallforInfo extends DatasBean {
    /**
     * 客户信息
     */

    private String custId;
    /**
     * No field has an initializer, so any value never set stays null.
     */
    private String freesaleId;
    private String freesaleCode;
    private String custCode;
    private String custName;
    /**
     * Kept as raw text, so callers that branch on it must compare strings.
     */
    private String zkfs;

    public String getCustId() {
        return custId;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public String getFreesaleId() {
        return freesaleId;
    }

    public void setFreesaleId(String freesaleId) {
        this.freesaleId = freesaleId;
    }

    public String getFreesaleCode() {
        return freesaleCode;
    }

    public void setFreesaleCode(String freesaleCode) {
        this.freesaleCode = freesaleCode;
    }

    public String getCustCode() {
        return custCode;
    }

    public void setCustCode(String custCode) {
        this.custCode = custCode;
    }

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public String getZkfs() {
        return zkfs;
    }

    public void setZkfs(String zkfs) {
        this.zkfs = zkfs;
    }
}
