/*
 * Response type that adds no fields or methods to DatasBean.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

public class AllBean extends DatasBean {
}
