/*
 * Models a payment response on top of DatasBean, adding paytype, ysPrint, giftsHave, code,
 * subCode, subMsg and uuid as Strings and linkNumber as an int. Each field has a plain getter and
 * setter and nothing is checked or converted.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net;

import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.DatasBean;

public class SellPayBean extends DatasBean {


    /**
     * paytype : xianjin
     * ysPrint : Tue_Jun_26_11:56:55_CST_2018
     * giftsHave : N
     * code : 0001
     * subMsg : null
     * subCode : null
     * linkNumber : 0
     * uuid : 33af88b2-340e-43d4-9811-fa6e71185006
     */

    private String paytype;

    private String ysPrint;
    private String giftsHave;
    /**
     * Kept as a String, so a value like "0001" keeps its leading zeros and must be compared as
     * text.
     */
    private String code;
    /**
     * An int, so it reads 0 both when the value is 0 and when it was never set.
     */
    private int linkNumber;
    /**
     * subCode and subMsg can be null, as the sample shows; check before calling methods on them.
     */
    private String subCode;
    private String subMsg;
    private String uuid;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getSubMsg() {
        return subMsg;
    }

    public void setSubMsg(String subMsg) {
        this.subMsg = subMsg;
    }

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

    public String getPaytype() {
        return paytype;
    }

    public void setPaytype(String paytype) {
        this.paytype = paytype;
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
}
