package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

import java.io.Serializable;

/**
 * 确认
 * 
 */

public class ConfirmSaleErrorMessageEvent implements Serializable {
}
