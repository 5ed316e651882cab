/*
 * Holds one row of five Strings and a flag in public fields, all set only by the single
 * constructor; with no no-argument constructor, callers must pass every value, though fields stay
 * reassignable.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net;

public class TwoItemBean {
    public String goods_id;
    public String goods_name;
    public String goods_enter_number;
    public String goods_order_number;
    public String goods_variance;
    public boolean isShow;

    public TwoItemBean(String goods_id,String goods_name,String goods_enter_number,String goods_order_number,String goods_variance,boolean isShow){
        this.goods_id=goods_id;
        this.goods_name=goods_name;
        this.goods_enter_number=goods_enter_number;
        this.goods_order_number=goods_order_number;
        this.goods_variance=goods_variance;
        this.isShow=isShow;
    }
}
