/*
 * Pairs an int img with a String text in public mutable fields.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

public class MainListModel {
    public int img;
    public String text;
}
