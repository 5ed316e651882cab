/*
 * Holds one match response as three lists of nested beans, each exposed through plain getters and
 * setters with no checks. CallResponseListAdapter displays the PIdListBean entries and overwrites
 * their time field every second while they count down. A list that is never set stays null, so
 * callers must check it before iterating.
 */
package com.welrovia.xjxh.xjmendianguanli.callresponse;

import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.DatasBean;

import java.util.List;

public class CallResponseMatchBeanInfo extends DatasBean {

    private List<PadInfoListBean> padInfoList;
    private List<PIdListBean> pIdList;
    /**
     * uuidList holds identifiers only, with no position or device data.
     */
    private List<UuidListBean> uuidList;

    public List<PadInfoListBean> getPadInfoList() {
        return padInfoList;
    }

    public void setPadInfoList(List<PadInfoListBean> padInfoList) {
        this.padInfoList = padInfoList;
    }

    public List<PIdListBean> getPIdList() {
        return pIdList;
    }

    public void setPIdList(List<PIdListBean> pIdList) {
        this.pIdList = pIdList;
    }

    public List<UuidListBean> getUuidList() {
        return uuidList;
    }

    public void setUuidList(List<UuidListBean> uuidList) {
        this.uuidList = uuidList;
    }

    /**
     * Carries position, calling device, pId and uuid as strings, with a toString that prints all
     * four.
     */
    public static class PadInfoListBean {

        private String position;
        private String calldev;
        private String pId;
        private String uuid;

        /**
         * The accessors are spelled getPId and setPId here but getpId and setpId in PIdListBean,
         * so code must use the matching spelling for each type.
         */
        public String getPId() {
            return pId;
        }

        public void setPId(String PId) {
            this.pId = PId;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getCalldev() {
            return calldev;
        }

        public void setCalldev(String calldev) {
            this.calldev = calldev;
        }

        @Override
        public String toString() {
            return "PadInfoListBean{" +
                    "position='" + position + '\'' +
                    ", calldev='" + calldev + '\'' +
                    ", pId='" + pId + '\'' +
                    ", uuid='" + uuid + '\'' +
                    '}';
        }
    }

    /**
     * Has the same four string fields as PadInfoListBean plus time, the seconds value the adapter
     * counts down from.
     */
    public static class PIdListBean {

        private String position;
        private String calldev;
        private String pId;
        private String uuid;
        /**
         * Holds seconds. The adapter multiplies it by 1000 for its timer and, on each tick,
         * replaces it with the remaining milliseconds divided by 1000.
         */
        private long time;

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public String getpId() {
            return pId;
        }

        public void setpId(String pId) {
            this.pId = pId;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getCalldev() {
            return calldev;
        }

        public void setCalldev(String calldev) {
            this.calldev = calldev;
        }
    }

    /**
     * Wraps a single D_UUID string and stores nothing else.
     */
    public static class UuidListBean {

        private String D_UUID;

        public String getD_UUID() {
            return D_UUID;
        }

        public void setD_UUID(String D_UUID) {
            this.D_UUID = D_UUID;
        }
    }


}
