/*
 * Serializable response holder that carries its own error fields (errorCode, errorMessage,
 * hasErrors) instead of extending DatasBean, plus a list of LiuGongDetailBean records.
 */
package com.welrovia.xjxh.xjmendianguanli.liugong.bean;

import java.io.Serializable;
import java.util.List;

public class LiuGongDanInfoResult implements Serializable {

    public String errorCode;
    public String errorMessage;
    public boolean hasErrors;
    public List<LiuGongDetailBean> data;

    /**
     * Every field is a String, so numeric-looking values such as kgsl arrive as text.
     */
    public static class LiuGongDetailBean {
        public String uuid;
        public String cust;
        public String discount;
        public String code;
        public String khjl;
        public String status;
        public String company;
        public String kgmy;
        public String kgsl;
        public String kgpz;
    }
}
