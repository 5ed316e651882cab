/*
 * DatasBean subclass that adds one string field, Result, and is marked Serializable.
 */
package com.welrovia.xjxh.xjmendianguanli.liugong.bean;

import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.DatasBean;

import java.io.Serializable;

public class LiuGongOrderDiscountResult extends DatasBean implements Serializable {

    public String Result;
}
