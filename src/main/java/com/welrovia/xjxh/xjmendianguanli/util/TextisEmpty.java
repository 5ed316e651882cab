/*
 * Checks required input fields, showing a toast when one is blank, and formats label text.
 * getString just forwards to NetWorkError.getType.
 */
package com.welrovia.xjxh.xjmendianguanli.util;

import android.widget.EditText;
import android.widget.TextView;

public class TextisEmpty {

    public static String getString(String str) {
            return NetWorkError.getType(str);
    }

    /**
     * Whitespace-only input counts as empty. When the field is blank, the method shows the message
     * and returns false.
     */
    public static boolean getIsEmPty(EditText str, String message){
        if (str.getText().toString().trim().isEmpty()){
            ToastUtil.makeText(message);
            return false;
        }else {
            return true;
        }
    }

    public static boolean getIsEmPty(EditText str, int i, String message){
        //判断编辑框信息是否为空
        if (str.getText().toString().trim().isEmpty()){
            ToastUtil.makeText(message);
            // Sets the field's next-focus-down target to id i, then puts focus back on this blank
            // field.
            str.setNextFocusDownId(i);
            str.requestFocus();
            return false;
        } else {
            return true;
        }
    }
    // 判断编辑框信息是否为空  false 没填   true 填了
    public static boolean getIsEmpty(String str){
        // Returns true when filled. Unlike the EditText checks, it does not trim, so "  " counts
        // as filled.
        if (str == null || str.isEmpty()){
            return false;
        }else {
            return true;
        }

    }
    public static void setString(TextView Tv, String str1, String str2) {
        if (str2 == null || str2.isEmpty()){
            Tv.setText(str1.concat(":"));
        }else {
            Tv.setText(str1.concat(":").concat(str2));
        }
    }
}
