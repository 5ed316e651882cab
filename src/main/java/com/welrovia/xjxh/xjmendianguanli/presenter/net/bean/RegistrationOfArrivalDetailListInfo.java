/*
 * Holds a detail result: error fields at the top and a list of DataBean records. Each record has
 * fhdh, puuid, two double totals and a list of ListBean lines whose values are all Strings. None
 * of these types implements Serializable, and each method only reads or writes one field. The
 * top-level sample lacks fhmy and fhbjs while the DataBean sample has them, so records of either
 * shape can reach this class.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

import java.util.List;

public class RegistrationOfArrivalDetailListInfo {
    /**
     * data : [{"puuid":"7285B9F841D756B17BEBCBEDF68BC9FA","fhdh":"diaomor1000292","list":[{"uuid":"8AFD9CEA95B0A70DC18A51708FBB872A","shck":"1","ysbjs":"2","ysdh":"diaosx2000192","shbm":"","ydzmy":"2","ydzsy":"2","ydzsl":"2","yspzs":"1","beizhu":""}]}]
     * hasErrors : false
     * errorCode : 0
     */

    private String errorMessage;
    private boolean hasErrors;
    private String errorCode;
    /**
     * Null until set; an absent list and an empty list are different states, and callers must
     * handle both before iterating.
     */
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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * fhmy : 23.0
         * fhbjs : 23.0
         * puuid : 7285B9F841D756B17BEBCBEDF68BC9FA
         * fhdh : diaomor1000292
         * list : [{"uuid":"8AFD9CEA95B0A70DC18A51708FBB872A","shck":"1","ysbjs":"2","ysdh":"diaosx2000192","shbm":"","ydzmy":"2","ydzsy":"2","ydzsl":"2","yspzs":"1","beizhu":""}]
         */

        private double fhmy;
        /**
         * fhmy and fhbjs are primitive doubles, so a record whose payload omits them, as the
         * top-level sample does, reads 0.0 and cannot be told apart from a real zero; the DataBean
         * sample gives 23.0 for both.
         */
        private double fhbjs;
        private String fhdh;
        private String puuid;
        private List<ListBean> list;

        public double getFhmy() {
            return fhmy;
        }

        public void setFhmy(double fhmy) {
            this.fhmy = fhmy;
        }

        public double getFhbjs() {
            return fhbjs;
        }

        public void setFhbjs(double fhbjs) {
            this.fhbjs = fhbjs;
        }

        public String getFhdh() {
            return fhdh;
        }

        public void setFhdh(String fhdh) {
            this.fhdh = fhdh;
        }

        public String getPuuid() {
            return puuid;
        }

        public void setPuuid(String puuid) {
            this.puuid = puuid;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Every line value is a String, including counts such as ysbjs "2" and yspzs "1", so
         * callers parse them; Integer.parseInt("2") gives 2.
         */
        public static class ListBean {
            /**
             * uuid : 8AFD9CEA95B0A70DC18A51708FBB872A
             * shck : 1
             * ysbjs : 2
             * ysdh : diaosx2000192
             * shbm :
             * ydzmy : 2
             * ydzsy : 2
             * ydzsl : 2
             * yspzs : 1
             * beizhu :
             */


            private String ysbjs;
            private String ydzsl;
            private String uuid;
            private String ysdh;
            private String shck;
            /**
             * shbm and beizhu arrive as empty strings in the sample rather than null, so emptiness
             * checks need to cover both cases.
             */
            private String shbm;
            private String ydzmy;
            private String yspzs;
            private String beizhu;
            private String ydzsy;

            public String getYsbjs() {
                return ysbjs;
            }

            public void setYsbjs(String ysbjs) {
                this.ysbjs = ysbjs;
            }

            public String getYdzsl() {
                return ydzsl;
            }

            public void setYdzsl(String ydzsl) {
                this.ydzsl = ydzsl;
            }

            public String getUuid() {
                return uuid;
            }

            public void setUuid(String uuid) {
                this.uuid = uuid;
            }

            public String getYsdh() {
                return ysdh;
            }

            public void setYsdh(String ysdh) {
                this.ysdh = ysdh;
            }

            public String getShck() {
                return shck;
            }

            public void setShck(String shck) {
                this.shck = shck;
            }

            public String getShbm() {
                return shbm;
            }

            public void setShbm(String shbm) {
                this.shbm = shbm;
            }

            public String getYdzmy() {
                return ydzmy;
            }

            public void setYdzmy(String ydzmy) {
                this.ydzmy = ydzmy;
            }

            public String getYspzs() {
                return yspzs;
            }

            public void setYspzs(String yspzs) {
                this.yspzs = yspzs;
            }

            public String getBeizhu() {
                return beizhu;
            }

            public void setBeizhu(String beizhu) {
                this.beizhu = beizhu;
            }

            public String getYdzsy() {
                return ydzsy;
            }

            public void setYdzsy(String ydzsy) {
                this.ydzsy = ydzsy;
            }
        }
    }
}
