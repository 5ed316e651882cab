package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

/**
 * Adds no fields; it only names a distinct DatasBean subtype.
 */
public class AuthorBean extends DatasBean {
}
