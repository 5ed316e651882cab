/*
 * Gson target for the search responses. Each entry of the top-level data list becomes one
 * SpaceOrHuodongItemBean, which the activity shows and passes back for write-off.
 */
package com.welrovia.xjxh.xjmendianguanli.spaceverification;

import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.DatasBean;

import java.util.List;

public class SpaceVerificationBean extends DatasBean {

    public String memberName;
    public String phone;
    public List<SpaceOrHuodongItemBean> data;

    public static class SpaceOrHuodongItemBean {
        /**
         * Only uuid is sent when an item is written off. name and memberName supply the member
         * label in activity and space mode.
         */
        public String uuid;
        /**
         * Set to true by the activity after a successful write-off.
         */
        public boolean hasVerification;
        public String name;
        public String memberName;
        public String address;
        public String phone;
        public String channel;
        public String rName;
        public String applyStatus;
        public String reserveTime;
        public String applyTime;
        public String reserveCode;
        public String verificationCode;
        public String mName;
        public String applyCount;
        public String activityName;
        public String activityTime;
    }
}
