/*
 * Serializable response holder with its own error fields and a list of LiuGongInfo entries, each
 * holding only a uuid string and a code string.
 */
package com.welrovia.xjxh.xjmendianguanli.liugong.bean;

import java.io.Serializable;
import java.util.List;

public class LiuGongListResult implements Serializable {

    public String errorCode;
    public String errorMessage;
    public boolean hasErrors;
    public List<LiuGongInfo> data;

    public static class LiuGongInfo {
        public String uuid;
        public String code;
    }
}
