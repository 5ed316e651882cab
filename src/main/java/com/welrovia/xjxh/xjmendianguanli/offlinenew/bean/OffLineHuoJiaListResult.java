/*
 * Carries the shelf list of the catalogue download as a DatasBean answer; each HuoJiaBean pairs a
 * shelf's name, code and uuid.
 */
package com.welrovia.xjxh.xjmendianguanli.offlinenew.bean;

import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.DatasBean;

import java.util.List;

/**
 * 功能描述：书目下载的货架列表
 */
public class OffLineHuoJiaListResult extends DatasBean {

    public List<HuoJiaBean> shelfList;//货架集合

    public static class HuoJiaBean {
        public String name;//货架名称
        public String code;//货架码
        public String uuid;//货架ID
    }
}
