/*
 * Holds a list of DataBean records, each made of eight String fields with upper-case, underscored
 * names and one getter/setter pair per field. No field is converted or checked, so values are
 * stored and returned exactly as given.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net;

import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.DatasBean;

import java.util.List;

public class OffLineVendibilityBean extends DatasBean {
    /**
     * Null until setData runs; the list is returned by reference, so edits made through getData
     * change this bean's contents.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Every field here is a plain String, including those whose names end in AT, so callers
         * must parse any value they need in another form.
         */
        private String D_WARHOUSEID;
        private String D_STATUS;
        private String D_UPDATEDAT;
        private String D_CREATEDBYUSER;
        private String D_CREATEDAT;
        private String D_UPDATEDBYUSER;
        private String D_NAME;
        private String D_CODE;

        public String getD_WARHOUSEID() { return D_WARHOUSEID;}

        public void setD_WARHOUSEID(String value) { this.D_WARHOUSEID = value;}

        public String getD_STATUS() { return D_STATUS;}

        public void setD_STATUS(String value) { this.D_STATUS = value;}

        public String getD_UPDATEDAT() { return D_UPDATEDAT;}

        public void setD_UPDATEDAT(String value) { this.D_UPDATEDAT = value;}

        public String getD_CREATEDBYUSER() { return D_CREATEDBYUSER;}

        public void setD_CREATEDBYUSER(String value) { this.D_CREATEDBYUSER = value;}

        public String getD_CREATEDAT() { return D_CREATEDAT;}

        public void setD_CREATEDAT(String value) { this.D_CREATEDAT = value;}

        public String getD_UPDATEDBYUSER() { return D_UPDATEDBYUSER;}

        public void setD_UPDATEDBYUSER(String value) { this.D_UPDATEDBYUSER = value;}

        public String getD_NAME() { return D_NAME;}

        public void setD_NAME(String value) { this.D_NAME = value;}

        public String getD_CODE() { return D_CODE;}

        public void setD_CODE(String value) { this.D_CODE = value;}
    }
}
