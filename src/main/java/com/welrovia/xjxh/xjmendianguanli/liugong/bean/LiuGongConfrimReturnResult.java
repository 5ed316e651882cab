/*
 * Response holder extending DatasBean, with string fields plus the int linkNumber; it adds no
 * behaviour beyond its public fields.
 */
package com.welrovia.xjxh.xjmendianguanli.liugong.bean;

import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.DatasBean;

public class LiuGongConfrimReturnResult extends DatasBean {

    public String code;
    public String paytype;
    public String subMsg;
    public String ysPrint;
    public String uuid;
    public String giftsHave;
    public int linkNumber;
    public String subCode;
}
