/*
 * Holds a flat set of values directly on a DatasBean subclass, each private field paired with a
 * getter and a setter, and fields declared between the accessors. Only linkNumber is numeric;
 * every other field, total_fee included, is a String.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net;

import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.DatasBean;

public class QueryOrderBean extends DatasBean {

    /**
     * An int, so it reads 0 when never set, unlike the String fields, which read null.
     */
    private int linkNumber;
    private String subCode;
   private String uuid;
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getUuid() {
        return uuid;
    }

    private String trade_no;

    public String getTrade_no() {
        return trade_no;
    }

    public void setTrade_no(String trade_no) {
        this.trade_no = trade_no;
    }

    public String getSubMsg() {
        return subMsg;
    }

    public void setSubMsg(String subMsg) {
        this.subMsg = subMsg;
    }

    private String subMsg;


    public int getLinkNumber() {
        return linkNumber;
    }

    public void setLinkNumber(int linkNumber) {
        this.linkNumber = linkNumber;
    }

    public String getSubCode() {
        return subCode;
    }

    public void setSubCode(String subCode) {
        this.subCode = subCode;
    }

    public String getTotal_fee() {
        return total_fee;
    }

    public void setTotal_fee(String total_fee) {
        this.total_fee = total_fee;
    }

    /**
     * Kept as a String, so any sum or comparison needs parsing, and a null must be handled when
     * the value was never set.
     */
    private String total_fee;
    private String buyer_logon_id;
    private String giftsHave;
    private String code;

    public String getBuyer_logon_id() {
        return buyer_logon_id;
    }

    public void setBuyer_logon_id(String buyer_logon_id) {
        this.buyer_logon_id = buyer_logon_id;
    }

    public String getGiftsHave() {
        return giftsHave;
    }

    public void setGiftsHave(String giftsHave) {
        this.giftsHave = giftsHave;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getYsPrint() {
        return ysPrint;
    }

    public void setYsPrint(String ysPrint) {
        this.ysPrint = ysPrint;
    }

    /**
     * Declared last, after its accessors; where it sits does not change how they behave.
     */
    private String ysPrint;
}
