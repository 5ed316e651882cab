package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

/**
 * Answer of a stocktaking browse delete; no ResponseInfoAPI method returns it, only its DataBean is posted.
 */
public class SaveEntryBrowseDeleteInfo {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private boolean descerr;

        public boolean isDescerr() {
            return descerr;
        }
    }
}
