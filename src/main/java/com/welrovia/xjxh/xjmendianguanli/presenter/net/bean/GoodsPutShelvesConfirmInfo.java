/*
 * Holds an error envelope, a kcglfs text value, one DataBean and a list of ListBean rows. Both row
 * types have the same five private fields with getters and three public fields without getters,
 * matching the location types of GoodsLocationGoodsCodingInfo plus the public additions.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

import java.util.List;

/**
 * Answer of mobile/location/shelfCode.
 */
public class GoodsPutShelvesConfirmInfo {

    private String errorCode;
    private String errorMessage;
    private boolean hasErrors;
    /**
     * Plain text with a getter; it stays null if the reply lacks it.
     */
    private String kcglfs;
    /**
     * Null when unfilled, as is list below, so callers check each before use.
     */
    private DataBean data;
    private List<ListBean> list;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public boolean isHasErrors() {
        return hasErrors;
    }

    public String getKcglfs() {
        return kcglfs;
    }

    public DataBean getData() {
        return data;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class DataBean {

        private String code;
        private String name;
        private String uuid;
        private String warehouse;
        private String warehouseName;
        /**
         * Public and read directly, having no getters.
         */
        public String companyName;
        public String dis_dq_name;
        public String dis_area_name;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public String getUuid() {
            return uuid;
        }

        public String getWarehouse() {
            return warehouse;
        }

        public String getWarehouseName() {
            return warehouseName;
        }
    }

    /**
     * Separate from DataBean despite identical fields, so a field added to one is absent from the
     * other.
     */
    public static class ListBean {

        private String code;
        private String name;
        private String uuid;
        private String warehouse;
        private String warehouseName;
        public String companyName;
        public String dis_dq_name;
        public String dis_area_name;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public String getUuid() {
            return uuid;
        }

        public String getWarehouse() {
            return warehouse;
        }

        public String getWarehouseName() {
            return warehouseName;
        }
    }
}
