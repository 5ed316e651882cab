/*
 * Holds a change-calculation reply: the status and paging fields inherited from DatasBean plus a
 * DataBean of amounts, all kept as Strings, so any arithmetic on them needs parsing first.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

public class CalChangeBean extends DatasBean{

    /**
     * data defaults to null when unset, while the status fields come from DatasBean, so check
     * those before reading amounts.
     */
    private DataBean data;
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String changeAmount;
        private String noAmount;
        private String reAmount;
        private String discountMoney;
        private String totalPay;
        private String totalYy;


        public String getChangeAmount() {
            return changeAmount;
        }

        public void setChangeAmount(String changeAmount) {
            this.changeAmount = changeAmount;
        }

        public String getNoAmount() {
            return noAmount;
        }

        public void setNoAmount(String noAmount) {
            this.noAmount = noAmount;
        }

        public String getReAmount() {
            return reAmount;
        }

        public void setReAmount(String reAmount) {
            this.reAmount = reAmount;
        }

    }
}
