/*
 * Holds a sale-order reply: the status and paging fields inherited from DatasBean plus a DataBean
 * holding discountMoney, totalYy and totalPay as Strings, which callers parse before arithmetic.
 * data stays null unless it is set.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

public class CreateSaleorderBean extends DatasBean{

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Each amount defaults to null, not "0", when the reply leaves it out.
         */
        private String discountMoney;
        private String totalYy;
        private String totalPay;

        public String getDiscountMoney() {
            return discountMoney;
        }

        public void setDiscountMoney(String discountMoney) {
            this.discountMoney = discountMoney;
        }

        public String getTotalYy() {
            return totalYy;
        }

        public void setTotalYy(String totalYy) {
            this.totalYy = totalYy;
        }

        public String getTotalPay() {
            return totalPay;
        }

        public void setTotalPay(String totalPay) {
            this.totalPay = totalPay;
        }
    }
}
