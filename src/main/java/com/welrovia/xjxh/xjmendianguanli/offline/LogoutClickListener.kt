/*
 * Starts a logout on click by handing the stored username, auth code and token to a new
 * LogoutPresenter.
 */
package com.welrovia.xjxh.xjmendianguanli.offline

import android.view.View
import com.welrovia.xjxh.xjmendianguanli.global.MyApplication
import com.welrovia.xjxh.xjmendianguanli.presenter.LogoutPresenter
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil

object LogoutClickListener : View.OnClickListener {

    override fun onClick(v: View?) {
        // A missing "login_username" entry is passed as an empty string.
        LogoutPresenter().getData(SharedPreferencesUtil.getString(
            MyApplication.instance, "login_username", ""),
            SharedPreferencesUtil.getAuthoCode(), SharedPreferencesUtil.getToken())
    }
}
