/*
 * A single shared instance, created eagerly, whose getUserName returns the user id stored by
 * SharedPreferencesUtil.
 */
package com.welrovia.xjxh.xjmendianguanli.offlinenew.activity;

import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;

/**
 * 功能描述：离线盘点配置，登录用户名取自登录时保存的 login_username
 */
public class ConfigLoader {

    private static final ConfigLoader instance = new ConfigLoader();

    public static ConfigLoader getInstance() {
        return instance;
    }

    public String getUserName() {
        return SharedPreferencesUtil.getUserId();
    }
}
