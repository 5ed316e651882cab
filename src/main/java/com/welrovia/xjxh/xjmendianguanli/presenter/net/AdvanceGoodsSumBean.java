/*
 * Adds two double quantities, ktsl and reqQty, to DatasBean's status fields; a value never set
 * reads as 0.0.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net;

import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.DatasBean;

//商品可提数量查询
public class AdvanceGoodsSumBean extends DatasBean {
    //总数
    private double ktsl;
    //已提货
    private double reqQty;

    public double getKtsl() {
        return ktsl;
    }

    public void setKtsl(double ktsl) {
        this.ktsl = ktsl;
    }

    public double getReqQty() {
        return reqQty;
    }

    public void setReqQty(double reqQty) {
        this.reqQty = reqQty;
    }
}
