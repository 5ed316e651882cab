/*
 * Masks the middle four digits of an 11-character phone number, so "12345678901" becomes
 * "123****8901".
 */
package com.welrovia.xjxh.xjmendianguanli.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

public class PhoneHideString {

    public static String hidePhone(Context context, String phone){
        if (!TextUtils.isEmpty(phone)&&phone.length()==11){
            return phone.substring(0,3)+"****"+phone.substring(7,11);
        }else {
            // Any other length, or empty input, shows a toast and returns the input unchanged.
            Toast.makeText(context,"手机号格式不正确",Toast.LENGTH_SHORT).show();
            return phone;
        }
    }
}
