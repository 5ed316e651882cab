/*
 * DatasBean subclass that pairs a code string with a list of LiuGongReturnGoodInfo rows.
 */
package com.welrovia.xjxh.xjmendianguanli.liugong.bean;

import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.DatasBean;

import java.util.List;

public class LiuGongXiaoTuiScanResult extends DatasBean {

    public String code;
    public List<LiuGongReturnGoodInfo> data;
}
