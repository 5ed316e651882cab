/*
 * Serializable response holder with its own error fields and a list of LiuGongGoodInfo rows, which
 * LiuGongGoodListAdapter displays one per item.
 */
package com.welrovia.xjxh.xjmendianguanli.liugong.bean;

import java.io.Serializable;
import java.util.List;

public class LiuGongGoodListResult implements Serializable {

    public String errorCode;
    public String errorMessage;
    public boolean hasErrors;
    public List<LiuGongGoodInfo> data;

    public static class LiuGongGoodInfo {
        public String price;
        public String kgmy;
        public String picUrl;
        public String pm;
        public String kgsl;
        /**
         * spxxid is the one field here that the adapter does not display.
         */
        public String spxxid;
        public String bbxx;
        public String fxfl;
        public String ISBN;
    }
}
