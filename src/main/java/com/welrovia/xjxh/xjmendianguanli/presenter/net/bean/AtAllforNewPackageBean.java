package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

/**
 * Answer of freesale/newpkg.
 */
public class AtAllforNewPackageBean extends DatasBean {
}
