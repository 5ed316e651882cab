/*
 * Holds a lookup result: code and error strings at the top and a DataBean whose single list
 * carries ListBean rows of book and stock fields, all as Strings. Each sample key matches a field
 * name exactly, and the getters and setters only copy values in and out. Only ListBean implements
 * Serializable, so a row can be serialized without its envelope.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Success is signalled by code (SUCC in the sample) with an empty error string, not by a hasErrors
 * flag.
 */
@SuppressWarnings("all")
public class SaveEntryBarCodeQueryInfo {
    /**
     * code : SUCC
     * data : {"list":[{"ISBN":"02","banbie":"02","chenliefenlei":"","dingjia":"06","faxingfenlei":"02","image":"","maichanghuowei":"0101","maichangshuliang":"11","mayang":"5454545","pandiancishu":"1","shumuID":"222","shuming":"茶","tzid":"D7CA9FEE6F158B70AEEAFEB5CC236D19","yipanshuliang":"11","zuozhe":"02"}]}
     * error :
     */

    private String code;
    /**
     * Null until set, and getList on it may also return null, so both levels need checks before
     * iterating.
     */
    private DataBean data;
    private String error;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * list : [{"ISBN":"02","banbie":"02","chenliefenlei":"","dingjia":"06","faxingfenlei":"02","image":"","maichanghuowei":"0101","maichangshuliang":"11","mayang":"5454545","pandiancishu":"1","shumuID":"222","shuming":"茶","tzid":"D7CA9FEE6F158B70AEEAFEB5CC236D19","yipanshuliang":"11","zuozhe":"02"}]
         */

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Keeping every value as a String preserves leading zeros: maichanghuowei "0101" stays
         * four characters, whereas Integer.parseInt("0101") gives 101, and dingjia "06" parsed
         * with Double.parseDouble gives 6.0.
         */
        public static class ListBean implements Serializable {
            /**
             * ISBN : 02
             * banbie : 02
             * chenliefenlei :
             * dingjia : 06
             * faxingfenlei : 02
             * image :
             * maichanghuowei : 0101
             * maichangshuliang : 11
             * mayang : 5454545
             * pandiancishu : 1
             * shumuID : 222
             * shuming : 茶
             * tzid : D7CA9FEE6F158B70AEEAFEB5CC236D19
             * yipanshuliang : 11
             * zuozhe : 02
             */

            private String ISBN;
            private String banbie;
            private String chenliefenlei;
            private String dingjia;
            private String faxingfenlei;
            /**
             * image and chenliefenlei are empty strings in the sample rather than null.
             */
            private String image;
            private String maichanghuowei;
            /**
             * maichangshuliang and yipanshuliang are both "11" in the sample; as Strings they
             * compare by text, so "11" and "11.0" differ under equals although both parse to 11.0.
             */
            private String maichangshuliang;
            private String mayang;
            /**
             * pandiancishu is "1" in the sample and, like the other counts, must be parsed before
             * any arithmetic.
             */
            private String pandiancishu;
            private String shumuID;
            private String shuming;
            private String tzid;
            private String yipanshuliang;
            private String zuozhe;

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getShuming() {
                return shuming;
            }

            public void setShuming(String shuming) {
                this.shuming = shuming;
            }

            public String getISBN() {
                return ISBN;
            }

            public void setISBN(String ISBN) {
                this.ISBN = ISBN;
            }

            public String getDingjia() {
                return dingjia;
            }

            public void setDingjia(String dingjia) {
                this.dingjia = dingjia;
            }

            public String getBanbie() {
                return banbie;
            }

            public void setBanbie(String banbie) {
                this.banbie = banbie;
            }

            public String getFaxingfenlei() {
                return faxingfenlei;
            }

            public void setFaxingfenlei(String faxingfenlei) {
                this.faxingfenlei = faxingfenlei;
            }

            public String getZuozhe() {
                return zuozhe;
            }

            public void setZuozhe(String zuozhe) {
                this.zuozhe = zuozhe;
            }

            public String getMaichanghuowei() {
                return maichanghuowei;
            }

            public void setMaichanghuowei(String maichanghuowei) {
                this.maichanghuowei = maichanghuowei;
            }

            public String getMaichangshuliang() {
                return maichangshuliang;
            }

            public void setMaichangshuliang(String maichangshuliang) {
                this.maichangshuliang = maichangshuliang;
            }

            public String getYipanshuliang() {
                return yipanshuliang;
            }

            public void setYipanshuliang(String yipanshuliang) {
                this.yipanshuliang = yipanshuliang;
            }

            public String getPandiancishu() {
                return pandiancishu;
            }

            public void setPandiancishu(String pandiancishu) {
                this.pandiancishu = pandiancishu;
            }

            public String getMayang() {
                return mayang;
            }

            public void setMayang(String mayang) {
                this.mayang = mayang;
            }

            public String getTzid() {
                return tzid;
            }

            public void setTzid(String tzid) {
                this.tzid = tzid;
            }

            public String getShumuID() {
                return shumuID;
            }

            public void setShumuID(String shumuID) {
                this.shumuID = shumuID;
            }

            public String getChenliefenlei() {
                return chenliefenlei;
            }

            public void setChenliefenlei(String chenliefenlei) {
                this.chenliefenlei = chenliefenlei;
            }
        }
    }
}
