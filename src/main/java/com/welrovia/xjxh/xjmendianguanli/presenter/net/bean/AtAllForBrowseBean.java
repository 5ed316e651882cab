/*
 * Carries a summary block of four Strings on the outer object plus a list of ListBean rows, each
 * row holding its own name, codes, price and line totals. All values are Strings, so totals a
 * caller computes or compares must be parsed first. Nothing here recomputes the summary from the
 * rows; each part holds whatever was set.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

import java.util.List;

public class AtAllForBrowseBean extends DatasBean {
    /**
     * 浏览时列表展示数据
     */

    private String count;
    private String sumsy; //手段扣率
    /**
     * Shares its name with ListBean.sum but is a separate field on the outer object; neither it
     * nor count is tied to the list size or the row values.
     */
    private String sum;
    private String summy; //码洋总值

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getSumsy() {
        return sumsy;
    }

    public void setSumsy(String sumsy) {
        this.sumsy = sumsy;
    }

    public String getSum() {
        return sum;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }

    public String getSummy() {
        return summy;
    }

    public void setSummy(String summy) {
        this.summy = summy;
    }

    /**
     * Declared after the summary accessors, which has no effect on behaviour; null until setList
     * runs.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Every field is a String with no initializer, so an absent value reads as null rather than
     * zero.
     */
    public static class ListBean {
        private String my; //码洋
        private String sy; //手段扣率
        private String pkgNum; //条码
        private String bbxx; //版本信息
        private String price; //定价
        private String pm; //商品名称
        private String sum; //行总值
        private String sl; //行数量
        /**
         * The upper-case name gives accessors named getISBN and setISBN.
         */
        private String ISBN; //商品编码
        /**
         * discount and realprice have no inline note and are independent of price; nothing here
         * derives one from another.
         */
        private String discount;

        private String realprice;

        public String getSum() {
            return sum;
        }

        public void setSum(String sum) {
            this.sum = sum;
        }

        public String getSl() {
            return sl;
        }

        public void setSl(String sl) {
            this.sl = sl;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getRealprice() {
            return realprice;
        }

        public void setRealprice(String realprice) {
            this.realprice = realprice;
        }

        public String getPkgNum() {
            return pkgNum;
        }

        public void setPkgNum(String pkgNum) {
            this.pkgNum = pkgNum;
        }

        public String getISBN() {
            return ISBN;
        }

        public void setISBN(String ISBN) {
            this.ISBN = ISBN;
        }

        public String getPm() {
            return pm;
        }

        public void setPm(String pm) {
            this.pm = pm;
        }

        public String getBbxx() {
            return bbxx;
        }

        public void setBbxx(String bbxx) {
            this.bbxx = bbxx;
        }

        public String getSy() {
            return sy;
        }

        public void setSy(String sy) {
            this.sy = sy;
        }

        public String getMy() {
            return my;
        }

        public void setMy(String my) {
            this.my = my;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }
    }
}
