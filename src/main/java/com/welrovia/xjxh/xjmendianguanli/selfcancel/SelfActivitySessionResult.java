/*
 * Serializable response model for activity sessions, holding an error flag, an error code and
 * message, and a list of session entries. All session fields, counts and flags included, are plain
 * Strings, so callers parse them as needed.
 */
package com.welrovia.xjxh.xjmendianguanli.selfcancel;

import java.io.Serializable;
import java.util.List;

public class SelfActivitySessionResult implements Serializable {

    public boolean hasErrors;
    public String errorCode;
    public String errorMessage;
    public List<ActivitySessionBean> data;

    public static class ActivitySessionBean implements Serializable {

        public String uuid;
        public String name;
        public String week;
        public String price;
        public String begainTime;
        public String endTime;
        public String time;

        public String applyNumbers;
        public String leftNum;
        public String isApply;
        public String code;
    }
}
