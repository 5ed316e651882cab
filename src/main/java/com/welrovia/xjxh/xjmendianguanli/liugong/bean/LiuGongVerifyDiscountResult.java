/*
 * DatasBean subclass that adds an auth string and a float discount, unlike the string discount
 * fields elsewhere in this package.
 */
package com.welrovia.xjxh.xjmendianguanli.liugong.bean;

import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.DatasBean;

import java.io.Serializable;

public class LiuGongVerifyDiscountResult extends DatasBean implements Serializable {

    public String auth;
    public float discount;
}
