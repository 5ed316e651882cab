/*
 * Holds the response of the car request: three lists of entries on top of whatever DatasBean
 * holds, each entry carrying a uuid plus its own string fields. The dealType entries also carry a
 * select flag, settable through setSelect, that GeneratePurchaseDealTypeAdapter reads to show or
 * hide its tick. Every type here is a plain holder with getters and setters and no checks, so null
 * lists and null strings pass through unchanged.
 */
package com.welrovia.xjxh.xjmendianguanli.goodspurchase;

import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.DatasBean;

import java.util.List;

public class GoodsPurchaseCarInfoBean extends DatasBean {

    /**
     * Any of the three lists is null until set. GeneratePurchaseDealTypeAdapter calls size on the
     * list it is given, so a null dealType list must be handled before it reaches that adapter.
     */
    private List<DealGysBean> dealGys;
    private List<DealWarehosueBean> dealWarehosue;
    private List<DealTypeBean> dealType;

    public List<DealGysBean> getDealGys() {
        return dealGys;
    }

    public void setDealGys(List<DealGysBean> dealGys) {
        this.dealGys = dealGys;
    }

    public List<DealWarehosueBean> getDealWarehosue() {
        return dealWarehosue;
    }

    public void setDealWarehosue(List<DealWarehosueBean> dealWarehosue) {
        this.dealWarehosue = dealWarehosue;
    }

    public List<DealTypeBean> getDealType() {
        return dealType;
    }

    public void setDealType(List<DealTypeBean> dealType) {
        this.dealType = dealType;
    }

    /**
     * Entry of the dealGys list, holding gysName, uuid and gysCode as plain strings.
     */
    public static class DealGysBean {

        private String gysName;
        private String uuid;
        private String gysCode;

        public String getGysName() {
            return gysName;
        }

        public void setGysName(String gysName) {
            this.gysName = gysName;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getGysCode() {
            return gysCode;
        }

        public void setGysCode(String gysCode) {
            this.gysCode = gysCode;
        }
    }

    /**
     * Entry of the dealWarehosue list, holding warCode, warName and uuid as plain strings.
     */
    public static class DealWarehosueBean {

        private String warCode;
        private String warName;
        private String uuid;

        public String getWarName() {
            return warName;
        }

        public void setWarName(String warName) {
            this.warName = warName;
        }

        public String getWarCode() {
            return warCode;
        }

        public void setWarCode(String warCode) {
            this.warCode = warCode;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }
    }

    /**
     * Entry of the dealType list; GeneratePurchaseDealTypeAdapter shows name as the row text and
     * isSelect as the tick.
     */
    public static class DealTypeBean {

        private String name;
        private String uuid;
        /**
         * Defaults to false, so a fresh entry shows no tick until setSelect(true) is called.
         */
        private boolean isSelect;

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }
    }
}
