/*
 * Nine public String fields, all null at first, in a Serializable holder; price and kc are stored
 * as text, not numbers.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

import java.io.Serializable;

public class ListDataBean implements Serializable{
    public String img;
    public String bookName;
    public String isbn;
    public String price;
    public String kc;
    public String cwfl;
    public String yxfl;
    public String txm;
    public String bottle;

}
