/*
 * Models a nested result: error fields, a size and a list of DataBean groups. Each group has a
 * double bjs, a fydh, an orderCount and a list of ListBean entries. Values enter through the
 * setters and leave through the getters, with no checks or derived values in between. All three
 * levels implement Serializable. ListBean carries more fields than the sample entry shows, such as
 * vender, djdh, djlx, ywlx and data, and these stay null unless supplied.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The sample shows hasErrors true together with seven filled groups in data, so callers should not
 * read the error flag as meaning that data is empty.
 */
@SuppressWarnings("all")
public class RegistrationOfArrivalCheckInfo implements Serializable {
    /**
     * data : [{"bjs":1.0,"fydh":"XSRKT00010065","orderCount":2,"list":[{"my":1.0,"fydh":"201905171450398921","qty":1.0,"bjs":1.0,"uuid":"44E74CAD08FAC5FC9F77D64C504D3007","fhdh":"TDRK00003155","ysfs":[]},{"my":null,"fydh":"201905171450521912","qty":1.0,"bjs":1.0,"uuid":"EB589BD239A169A70C648ADEB221ED05","fhdh":"TDRK00003169","ysfs":[]}]},{"bjs":1.0,"fydh":"XSRKT00010066","orderCount":2,"list":[{"my":1.0,"fydh":"201905171609169635","qty":1.0,"bjs":1.0,"uuid":"C47595EBD200B0C9A6B8C9E90BE3B764","fhdh":"TDRK00003155","ysfs":[]},{"my":1.0,"fydh":"201905171609288297","qty":1.0,"bjs":1.0,"uuid":"720E76D3CAEAFABD2830693B4F19615F","fhdh":"TDRK00003169","ysfs":[]}]},{"bjs":9.0,"fydh":"XSRKT00010067","orderCount":3,"list":[{"my":2.0,"fydh":"XSRKT00010067","qty":1.0,"bjs":1.0,"uuid":"0A2B9BABCC0BC32545DA3C65748CF542","fhdh":"0","ysfs":[]},{"my":2.0,"fydh":"XSRKT00010067","qty":2.0,"bjs":1.0,"uuid":"48046ED3695E3D11A7635DCED8DA580F","fhdh":"0","ysfs":[]},{"my":1.0,"fydh":"XSRKT00010067","qty":1.0,"bjs":1.0,"uuid":"211B4D2BB78B988F015CAFF5F4E91EFD","fhdh":"0","ysfs":[]}]},{"bjs":0.0,"fydh":"XSRKT00010068","orderCount":0,"list":[]},{"bjs":0.0,"fydh":"XSRKT00010069","orderCount":0,"list":[]},{"bjs":0.0,"fydh":"XSRKT00010070","orderCount":0,"list":[]},{"bjs":0.0,"fydh":"XSRKT00010071","orderCount":0,"list":[]}]
     * hasErrors : true
     * errorCode : 20002
     * size : 7
     */
    private String errorMessage;
    private boolean hasErrors;
    private String errorCode;
    /**
     * A primitive int, so it reads 0 when never set rather than null; in the sample it is 7,
     * matching the seven groups, but nothing here ties it to the length of data.
     */
    private int size;
    private List<DataBean> data;

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public boolean isHasErrors() {
        return hasErrors;
    }

    public void setHasErrors(boolean hasErrors) {
        this.hasErrors = hasErrors;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Here bjs is a double, while the same key inside ListBean is a String, so the two levels must
     * be read differently.
     */
    public static class DataBean implements Serializable {
        /**
         * bjs : 1.0
         * fydh : XSRKT00010065
         * orderCount : 2
         * list : [{"my":1.0,"fydh":"201905171450398921","qty":1.0,"bjs":1.0,"uuid":"44E74CAD08FAC5FC9F77D64C504D3007","fhdh":"TDRK00003155","ysfs":[]},{"my":null,"fydh":"201905171450521912","qty":1.0,"bjs":1.0,"uuid":"EB589BD239A169A70C648ADEB221ED05","fhdh":"TDRK00003169","ysfs":[]}]
         */

        private double bjs;
        private String fydh;
        /**
         * In each sample group, orderCount equals the number of list entries (2, 2, 3, then 0 with
         * an empty list); the two are stored separately and nothing here keeps them in step.
         */
        private int orderCount;
        private List<ListBean> list;

        public double getBjs() {
            return bjs;
        }

        public void setBjs(double bjs) {
            this.bjs = bjs;
        }

        public String getFydh() {
            return fydh;
        }

        public void setFydh(String fydh) {
            this.fydh = fydh;
        }

        public int getOrderCount() {
            return orderCount;
        }

        public void setOrderCount(int orderCount) {
            this.orderCount = orderCount;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * my, qty and bjs look numeric but are kept as Strings. The sample gives my as 1.0 or
         * null, and a String field can hold that null. A caller parsing "1.0" with
         * Double.parseDouble gets 1.0 but must check for null first.
         */
        public static class ListBean implements Serializable {
            /**
             * my : 1.0
             * fydh : 201905171450398921
             * qty : 1.0
             * bjs : 1.0
             * uuid : 44E74CAD08FAC5FC9F77D64C504D3007
             * fhdh : TDRK00003155
             * ysfs : []
             */

            private String my;
            private String fydh;
            private String qty;
            /**
             * cys and ysfs are typed Object, and the sample ysfs is an empty array. Because the
             * declared type is Object, serializing this entry succeeds only when the value it
             * holds is itself Serializable.
             */
            private Object cys;
            private String vender;
            /**
             * This String field is separate from the outer List named data despite sharing the
             * name.
             */
            private String data;
            private String djdh;
            private String djlx;
            /**
             * depart and warehouse start as the placeholder text 暂无 instead of null, so their
             * getters return that text until a setter replaces it; passing null to a setter
             * removes the placeholder.
             */
            private String depart="暂无";
            private String warehouse="暂无";

            public String getDjlx() {
                return djlx;
            }

            public void setDjlx(String djlx) {
                this.djlx = djlx;
            }

            public String getDepart() {
                return depart;
            }

            public void setDepart(String depart) {
                this.depart = depart;
            }

            public String getData() {
                return data;
            }

            public void setData(String data) {
                this.data = data;
            }

            public String getFydh() {
                return fydh;
            }

            public void setFydh(String fydh) {
                this.fydh = fydh;
            }

            public String getQty() {
                return qty;
            }

            public void setQty(String qty) {
                this.qty = qty;
            }

            public Object getCys() {
                return cys;
            }

            public void setCys(Object cys) {
                this.cys = cys;
            }

            public String getVender() {
                return vender;
            }

            public void setVender(String vender) {
                this.vender = vender;
            }

            public String getWarehouse() {
                return warehouse;
            }

            public void setWarehouse(String warehouse) {
                this.warehouse = warehouse;
            }

            public String getMy() {
                return my;
            }

            public void setMy(String my) {
                this.my = my;
            }


            private String ywlx;

            public String getYwlx() {
                return ywlx;
            }

            public void setYwlx(String ywlx) {
                this.ywlx = ywlx;
            }

            public String getDjdh() {
                return djdh;
            }

            public void setDjdh(String djdh) {
                this.djdh = djdh;
            }


            private String bjs;
            private String uuid;
            private String fhdh;
            private Object ysfs;

            public String getBjs() {
                return bjs;
            }

            public void setBjs(String bjs) {
                this.bjs = bjs;
            }

            public String getUuid() {
                return uuid;
            }

            public void setUuid(String uuid) {
                this.uuid = uuid;
            }

            public String getFhdh() {
                return fhdh;
            }

            public void setFhdh(String fhdh) {
                this.fhdh = fhdh;
            }

            public Object getYsfs() {
                return ysfs;
            }

            public void setYsfs(Object ysfs) {
                this.ysfs = ysfs;
            }
        }
    }
}
