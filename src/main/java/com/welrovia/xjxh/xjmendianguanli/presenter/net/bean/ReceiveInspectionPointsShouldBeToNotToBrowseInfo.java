/*
 * Holds a parsed result: code and error strings at the top, then a DataBean with three count
 * strings and a list of ListBean book rows. Every key in the sample payload has a field of the
 * same name, and the getters and setters only copy values in and out. ListBean also has open,
 * isSelected, image, shuming and its own shidaoshuliang and yingdaoshuliang. None of these appear
 * in the sample item, so they stay false or null until a caller sets them.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Status is carried by the code and error strings (SUCC in the sample), not by a hasErrors flag.
 * Only ListBean implements Serializable, so a single row can be written with Java serialization,
 * while this object and DataBean cannot.
 */
@SuppressWarnings("all")
public class ReceiveInspectionPointsShouldBeToNotToBrowseInfo {
    /**
     * code : SUCC
     * data : {"list":[{"ISBN":"9787802385130","banbie":"","dingjia":"30.0000","lurucishu":"3","mxid":"D306F6CEA80B6BC59C8F98FA5FF39CA4"},{"ISBN":"9787802385926","banbie":"","dingjia":"32.0000","lurucishu":"1","mxid":"FCBB5E88AB31E057779FC346052CC8AE"}],"shidaoshuliang":"3","yingdaoshuliang":"1","zongjilushu":"2"}
     * error :
     */

    private String code;
    /**
     * Null until set, and getData hands it back as is, so callers check it before reading the
     * counts or the list.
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
         * list : [{"ISBN":"9787802385130","banbie":"","dingjia":"30.0000","lurucishu":"3","mxid":"D306F6CEA80B6BC59C8F98FA5FF39CA4"},{"ISBN":"9787802385926","banbie":"","dingjia":"32.0000","lurucishu":"1","mxid":"FCBB5E88AB31E057779FC346052CC8AE"}]
         * shidaoshuliang : 3
         * yingdaoshuliang : 1
         * zongjilushu : 2
         */

        private String shidaoshuliang;
        /**
         * The three counts are Strings, so callers parse them: Integer.parseInt("3") gives 3, and
         * an empty or null value has to be handled before parsing.
         */
        private String yingdaoshuliang;
        private String zongjilushu;
        /**
         * In the sample, zongjilushu is "2" and this list holds two rows; the two are stored
         * separately and nothing here keeps them in step.
         */
        private List<ListBean> list;

        public String getZongjilushu() {
            return zongjilushu;
        }

        public void setZongjilushu(String zongjilushu) {
            this.zongjilushu = zongjilushu;
        }

        public String getYingdaoshuliang() {
            return yingdaoshuliang;
        }

        public void setYingdaoshuliang(String yingdaoshuliang) {
            this.yingdaoshuliang = yingdaoshuliang;
        }

        public String getShidaoshuliang() {
            return shidaoshuliang;
        }

        public void setShidaoshuliang(String shidaoshuliang) {
            this.shidaoshuliang = shidaoshuliang;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Every payload value in a row is a String, so dingjia "30.0000" must be parsed;
         * Double.parseDouble("30.0000") gives 30.0, and the trailing zeros are lost.
         */
        public static class ListBean implements Serializable {

            /**
             * ISBN : 9787802385130
             * banbie :
             * dingjia : 30.0000
             * lurucishu : 3
             * mxid : D306F6CEA80B6BC59C8F98FA5FF39CA4
             */

            private String ISBN;
            private String banbie;
            private String dingjia;
            private String lurucishu;
            private String mxid;
            /**
             * isSelected and open are not payload keys; they start false and change only through
             * their setters.
             */
            private boolean isSelected;

            public boolean isOpen() {
                return open;
            }

            public void setOpen(boolean open) {
                this.open = open;
            }

            private boolean open; //是否展开

            public String getShidaoshuliang() {
                return shidaoshuliang;
            }

            public void setShidaoshuliang(String shidaoshuliang) {
                this.shidaoshuliang = shidaoshuliang;
            }

            public String getYingdaoshuliang() {
                return yingdaoshuliang;
            }

            public void setYingdaoshuliang(String yingdaoshuliang) {
                this.yingdaoshuliang = yingdaoshuliang;
            }

            /**
             * These share their names with the counts on DataBean but are separate fields on each
             * row; the sample row has no such keys, so they stay null unless a caller copies
             * values in.
             */
            private String shidaoshuliang;
            private String yingdaoshuliang;

            public String getLurucishu() {
                return lurucishu;
            }

            public void setLurucishu(String lurucishu) {
                this.lurucishu = lurucishu;
            }

            private String image;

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

            private String shuming;

            public String getBanbie() {
                return banbie;
            }

            public void setBanbie(String banbie) {
                this.banbie = banbie;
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


            public String getMxid() {
                return mxid;
            }

            public void setMxid(String mxid) {
                this.mxid = mxid;
            }

            /**
             * Because the getter is named isIsSelected and pairs with setIsSelected, bean-style
             * property lookup sees the property as isSelected rather than selected.
             */
            public boolean isIsSelected() {
                return isSelected;
            }

            public void setIsSelected(boolean selected) {
                isSelected = selected;
            }
        }
    }
}
