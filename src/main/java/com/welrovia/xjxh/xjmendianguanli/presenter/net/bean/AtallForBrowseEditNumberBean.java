/*
 * Subclass of DatasBean with no members of its own.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

public class AtallForBrowseEditNumberBean extends DatasBean {
}
