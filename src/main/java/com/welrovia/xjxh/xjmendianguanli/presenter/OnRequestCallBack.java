/*
 * Callback contract with one success method taking the typed response and one failure method
 * taking a message.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter;

public interface OnRequestCallBack<T> {
    // 请求成功时调用的方法
    void onRequestSuccess(T response);

    // 请求失败或异常失败
    void onRequestFaild(String errorMsg);
}
