/*
 * Extends DatasBean, adding a public mutable name field initialised to "da".
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

public class HistroySellOrderGoodsBean extends DatasBean{
    public  String  name="da";

}
