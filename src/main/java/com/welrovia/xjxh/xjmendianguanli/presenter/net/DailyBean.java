/*
 * Plain holder, not a DatasBean: a public list of SettleItems, each with pay_type and three double
 * amounts.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net;

import java.util.List;

public class DailyBean {
    public List<SettleItems> mSettleItems;
    public static class SettleItems {
        public double amount;
        public String pay_type ;
        public double diff ;
        public double real_amount ;
    }
}
