package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

/**
 * Answer of pos/offline/fetch_codes.
 */
public class BlitemBean extends DatasBean {
}
