/*
 * Holds an error flag, code and message, plus a data block whose list holds goods entries, all as
 * public fields with no accessors. Each nested class is Serializable, so the full object graph can
 * be written by Java serialization, as long as the List implementation is serializable too.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

import java.io.Serializable;
import java.util.List;

public class ShelfPutGoodsResult implements Serializable {
    public String errorCode;
    public String errorMessage;
    public boolean hasErrors;
    public ShelfDataBean data;

    public static class ShelfDataBean implements Serializable {
        public List<ShelfGoodInfo> list;
    }

    public static class ShelfGoodInfo implements Serializable {
        public String pm;
        public String dj;
        public String spbh;
        public String spxxid;
        public String txm;
        public String put_count;

        public boolean main_shelf;
    }
}
