package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

/**
 * Answer of freesale/code.
 */
public class AtAllforNumbersBean extends DatasBean {
}
