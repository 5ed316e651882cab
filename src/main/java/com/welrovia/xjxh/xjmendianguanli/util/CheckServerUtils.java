/*
 * Decides from the stored server address whether the app points at one of a fixed set of servers.
 */
package com.welrovia.xjxh.xjmendianguanli.util;

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;

public class CheckServerUtils {
    public static boolean checkIsXingJiang() {
        String check_server = (String) SharedPreferencesUtil.getString(MyApplication.instance, "server_ip", "");
        // Uses substring matching, so a stored value with a scheme, port or path around one of
        // these hosts still matches; the empty default returns false.
        if (check_server != null && (
                check_server.contains("eshoprf.bookstore.example")
                        || check_server.contains("test-eshop.bookstore.example")
                        || check_server.contains("eshop.bookstore.example")
                        || check_server.contains("203.0.113.1"))) {
            return true;
        }
        return false;
    }
}
