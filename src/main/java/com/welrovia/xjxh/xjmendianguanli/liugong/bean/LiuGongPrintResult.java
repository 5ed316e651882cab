/*
 * Adds nothing to DatasBean; it only gives this reply its own type.
 */
package com.welrovia.xjxh.xjmendianguanli.liugong.bean;

import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.DatasBean;

public class LiuGongPrintResult extends DatasBean {
}
