/*
 * Response wrapper pairing one order's DianshangPickDataBean with error code, message and flag.
 */
package com.welrovia.xjxh.xjmendianguanli.dianshangselfpick;

public class DianshangPickBeanInfo {

    public DianshangPickDataBean data;
    public int errorCode;
    public String errorMessage;
    public boolean hasErrors;
}
