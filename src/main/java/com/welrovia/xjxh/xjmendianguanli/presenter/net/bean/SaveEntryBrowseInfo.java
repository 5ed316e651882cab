/*
 * Holds one result made of a code, an error text and a data block. The data block carries three
 * totals kept as text plus a list of entries, and each entry pairs its text fields with two
 * boolean flags. There is no logic: every getter returns the stored reference and every setter
 * replaces it. A list obtained from getList is therefore the same object the bean holds, and edits
 * to it are seen by every later reader. Nothing has a default apart from the two booleans, so each
 * reference stays null until assigned.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

import java.util.List;

public class SaveEntryBrowseInfo {

    private String code;
    private String error;
    /**
     * Null until setData is called, so callers reading the totals or the list must check it first.
     */
    private DataBean data;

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
         * The three totals are Strings, not numbers, so any arithmetic needs parsing by the
         * caller, and that parsing fails on null or non-numeric text.
         */
        private String zongshiyang;
        private String zongjilushu;
        private String zongmayang;

        /**
         * Stored exactly as passed to setList, not copied; it is null until set and may be empty.
         */
        private List<ListBean> list;

        public String getZongshiyang() {
            return zongshiyang;
        }

        public void setZongshiyang(String zongshiyang) {
            this.zongshiyang = zongshiyang;
        }

        public String getZongjilushu() {
            return zongjilushu;
        }

        public void setZongjilushu(String zongjilushu) {
            this.zongjilushu = zongjilushu;
        }

        public String getZongmayang() {
            return zongmayang;
        }

        public void setZongmayang(String zongmayang) {
            this.zongmayang = zongmayang;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private String ISBN;
            private String pandianshuliang;
            private String pandiancishu;
            private String shuming;
            private String banbie;
            private String shumuID;
            private String zuid;
            private String dingjia;
            private String image;
            /**
             * Both flags default to false for each new entry and change only when a setter writes
             * them.
             */
            private boolean isSelected;
            private boolean open;

            public boolean isOpen() {
                return open;
            }

            public void setOpen(boolean open) {
                this.open = open;
            }

            /**
             * Under JavaBeans naming, this getter exposes a boolean property named isSelected
             * rather than selected, so tools that map properties by accessor names see that name.
             */
            public boolean isIsSelected() {
                return isSelected;
            }

            public void setIsSelected(boolean isSelected) {
                this.isSelected = isSelected;
            }

            public String getShumuID() {
                return shumuID;
            }

            public void setShumuID(String shumuID) {
                this.shumuID = shumuID;
            }

            public String getPandianshuliang() {
                return pandianshuliang;
            }

            public void setPandianshuliang(String pandianshuliang) {
                this.pandianshuliang = pandianshuliang;
            }

            public String getPandiancishu() {
                return pandiancishu;
            }

            public void setPandiancishu(String pandiancishu) {
                this.pandiancishu = pandiancishu;
            }

            public String getShuming() {
                return shuming;
            }

            public void setShuming(String shuming) {
                this.shuming = shuming;
            }

            public String getBanbie() {
                return banbie;
            }

            public void setBanbie(String banbie) {
                this.banbie = banbie;
            }

            /**
             * Because the first two letters are capitals, JavaBeans introspection keeps the
             * property name as ISBN instead of lowering its first letter.
             */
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

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getZuid() {
                return zuid;
            }

            public void setZuid(String zuid) {
                this.zuid = zuid;
            }
        }
    }
}
