/*
 * Declares a class with no fields or methods, so instances carry no data.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

public class GoodsPutHuoJiaListInfo {
}
