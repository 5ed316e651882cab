package com.welrovia.xjxh.xjmendianguanli.bean;

/**
 * Only declared as a field type by GoodsPutSecondActivity and GoodsShangJiaSecondActivity; the
 * source shelves are shown through FilterAdapter.
 */
public class GoodsSourcesPutAdapter {
}
