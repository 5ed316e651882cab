/*
 * Serializable response model for the activity list, holding an error flag, an error code and
 * message, and a list of activities. Every activity field, times and price included, is a String.
 */
package com.welrovia.xjxh.xjmendianguanli.selfcancel;

import java.io.Serializable;
import java.util.List;

public class SelfActivityListResult implements Serializable {

    public boolean hasErrors;
    public String errorCode;
    public String errorMessage;
    public List<ActivityListnBean> data;

    public static class ActivityListnBean implements Serializable {

        public String name;
        public String uuid;
        public String code;
        public String begainTime;
        public String endTime;
        public String url;
        public String price;
        public String signup;
        public String ccgl;
        public String zssx;
        public String introduction;
        public String leftNum;
        public String address;
        public String begainTimeSjc;
    }
}
