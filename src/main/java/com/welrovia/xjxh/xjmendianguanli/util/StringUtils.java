package com.welrovia.xjxh.xjmendianguanli.util;

import android.text.TextUtils;

public class StringUtils {

	/**
	 * 检测字符串是否为空
	 * @param evaluateCode
	 * @return boolean
	 */
	public static boolean checkIsNull(String evaluateCode) {
		return TextUtils.isEmpty(evaluateCode)||"null".equals(evaluateCode);
	}
	
	/**
	 * 检测字符串是否不为空
	 * @param leaveData
	 * @return boolean
	 */
	public static boolean checkIsNotNull(String leaveData) {
		return !checkIsNull(leaveData);
	}


	/**
	 * 判断是否为全数字组成
	 * @param str
	 * @return
	 */
	public static boolean isNumeric(String str){
		if (checkIsNull(str)){
			return false;
		}
		for (int i = str.length();--i>=0;){
			if (!Character.isDigit(str.charAt(i))){
				return false;
			}
		}
		return true;
	}
}
