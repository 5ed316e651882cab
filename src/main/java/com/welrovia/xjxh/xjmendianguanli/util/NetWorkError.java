/*
 * Turns an exception or response message into user-facing error text by searching it for HTTP
 * status codes or phrases. When nothing matches, it returns the input itself.
 */
package com.welrovia.xjxh.xjmendianguanli.util;

public class NetWorkError {
    public static String getType(String str){
        String massage =null;
        if (str == null){
            massage = "未知错误";
            return massage;
        }
        // Checks run in order and match substrings anywhere, so the first hit wins. "501" is
        // tested before "500", and text containing both "404" and "500" reports 404.
        if (str.indexOf("404")!= -1 || str.indexOf("Not Found")!= -1){
            massage = "404 请求的页面不存在";
        }else if (str.indexOf("501")!= -1){
            massage = "501 服务器不具备完成请求的功能";
        }else if (str.indexOf("500")!= -1 || str.indexOf("Internal Server Error")!= -1){
            massage = "500 内部服务器错误";
        }else if (str.indexOf("503")!= -1){
            massage = "503 服务器目前无法使用";
        }else if (str.indexOf("502")!= -1 || str.indexOf("Bad Gateway")!= -1){
            massage = "502 服务器故障";
        }else if (str.indexOf("Unable to resolve host")!= -1 ){
            massage = "无网络连接";
        }else if (str.indexOf("405")!= -1 || str.indexOf("Method Not Allowed")!= -1 ){
            massage = "405 传参错误";
        }else {
            massage = str;
        }
        return massage;
    }
}
