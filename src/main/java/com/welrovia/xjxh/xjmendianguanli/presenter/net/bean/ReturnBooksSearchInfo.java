/*
 * Carries the scanned-books reply: the envelope fields plus data, whose list holds one ListBean
 * per goods line. A reader checks the envelope first, then walks data, then list, then each item.
 * Nothing here assigns data or list, so both stay null unless filled and need checking before use.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of rentBack/scanBooks.
 */
public class ReturnBooksSearchInfo {

    private String errorCode;
    private String errorMessage;
    private boolean hasErrors;
    private DataBean data;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public boolean isHasErrors() {
        return hasErrors;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Only the item is Serializable, so a single line can go into an Android Bundle or Intent
         * extra on its own. The outer reply and DataBean are not Serializable.
         */
        public static class ListBean implements Serializable {
            private String picUrl;
            private String pm;
            private String auther;
            private String spbh;
            private String spxxId;
            private String bbxx;
            /**
             * dj and qty are held as text, so any arithmetic on them must parse them first; a
             * non-numeric value would fail there.
             */
            private String dj;
            private String warehouseName;
            private String qty;
            private String itemId;

            public String getPicUrl() {
                return picUrl;
            }

            public String getPm() {
                return pm;
            }

            public String getAuther() {
                return auther;
            }

            public String getSpbh() {
                return spbh;
            }

            public String getSpxxId() {
                return spxxId;
            }

            public String getBbxx() {
                return bbxx;
            }

            public String getDj() {
                return dj;
            }

            public String getWarehouseName() {
                return warehouseName;
            }

            public String getQty() {
                return qty;
            }

            public String getItemId() {
                return itemId;
            }
        }
    }
}
