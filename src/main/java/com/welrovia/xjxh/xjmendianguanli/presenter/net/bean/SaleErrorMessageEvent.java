/*
 * Declares no fields, so an instance signals only through its type.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

import java.io.Serializable;

public class SaleErrorMessageEvent implements Serializable {
}
