/*
 * Holds a nested response payload: DatasBean's status fields plus a data list of DataBean records.
 * Each DataBean carries scalar fields, a paylist of PaylistBean entries, and four further lists.
 * Each PaylistBean holds its own list of ListBean lines. The element types of the four further
 * lists are declared at the top level of this class rather than inside DataBean. Every type is a
 * passive holder with one getter and one setter per field; nothing computes, validates or links
 * values between levels.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net;

import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.DatasBean;

import java.util.List;

/**
 * 电子小票
 */
public class DailyYesInvoceBean extends DatasBean {

    /**
     * Stays null until setData runs; there is no empty default, so check before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static and public, named from outside as DailyYesInvoceBean.DataBean; its instances need no
     * enclosing object.
     */
    public static class DataBean {
        private String mchNum;
        private String code;
        /**
         * An int, so a value never set reads as 0 and cannot be told apart from a real zero.
         */
        private int checkoutNumber;
        private String dayendtime;
        private String casher;
        private String prtNum;
        private String createdAt;
        private String casherCode;
        /**
         * Like the four lists below, this list starts null and stays null unless its setter runs.
         */
        private List<PaylistBean> paylist;
        /**
         * The element types of this list and the next three are nested in DailyYesInvoceBean, not
         * in DataBean, so they are named as DailyYesInvoceBean.FlTjListBean and so on.
         */
        private List<FlTjListBean> flTjList;
        private List<CwdlListBean> cwdlList;
        private List<CwdlYsListBean> cwdlYsList;
        private List<XstjfxListBean> xstjfxList;

        public void setFlTjList(List<FlTjListBean> flTjList) {
            this.flTjList = flTjList;
        }

        public List<FlTjListBean> getFlTjList() {
            return flTjList;
        }

        public void setCwdlList(List<CwdlListBean> cwdlList) {
            this.cwdlList = cwdlList;
        }

        public List<CwdlListBean> getCwdlList() {
            return cwdlList;
        }

        public void setCwdlYsList(List<CwdlYsListBean> cwdlYsList) {
            this.cwdlYsList = cwdlYsList;
        }

        public List<CwdlYsListBean> getCwdlYsList() {
            return cwdlYsList;
        }

        public void setXstjfxList(List<XstjfxListBean> xstjfxList) {
            this.xstjfxList = xstjfxList;
        }

        public List<XstjfxListBean> getXstjfxList() {
            return xstjfxList;
        }

        /**
         * dayendtime and createdAt are plain Strings, so no date parsing or format check happens
         * here.
         */
        public String getDayendtime() {
            return dayendtime;
        }

        public void setDayendtime(String dayendtime) {
            this.dayendtime = dayendtime;
        }

        public int getCheckoutNumber() {
            return checkoutNumber;
        }

        public void setCheckoutNumber(int checkoutNumber) {
            this.checkoutNumber = checkoutNumber;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public String getPrtNum() {
            return prtNum;
        }

        public void setPrtNum(String prtNum) {
            this.prtNum = prtNum;
        }

        public String getCasher() {
            return casher;
        }

        public void setCasher(String casher) {
            this.casher = casher;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getCasherCode() {
            return casherCode;
        }

        public void setCasherCode(String casherCode) {
            this.casherCode = casherCode;
        }

        public String getMchNum() {
            return mchNum;
        }

        public void setMchNum(String mchNum) {
            this.mchNum = mchNum;
        }

        public List<PaylistBean> getPaylist() {
            return paylist;
        }

        public void setPaylist(List<PaylistBean> paylist) {
            this.paylist = paylist;
        }

        /**
         * Nested inside DataBean, so it is named DailyYesInvoceBean.DataBean.PaylistBean. Its
         * money and differenceMoney are Strings, and no code here relates them to the sums of its
         * list lines; any total must be parsed and computed by the caller.
         */
        public static class PaylistBean {

            private String differenceMoney;
            /**
             * Second level of nesting: each PaylistBean owns its own list of ListBean lines, null
             * until setList runs.
             */
            private List<ListBean> list;
            private String money;
            private String type;

            public String getDifferenceMoney() {
                return differenceMoney;
            }

            public void setDifferenceMoney(String differenceMoney) {
                this.differenceMoney = differenceMoney;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            /**
             * Mirrors PaylistBean's type and money for each line, with diffItemMoney in place of
             * differenceMoney and an extra ds field, all Strings.
             */
            public static class ListBean {
                private String diffItemMoney;
                private String ds;
                private String money;
                private String type;

                public void setDiffItemMoney(String diffItemMoney) {
                    this.diffItemMoney = diffItemMoney;
                }

                public String getDiffItemMoney() {
                    return diffItemMoney;
                }

                public void setDs(String ds) {
                    this.ds = ds;
                }

                public String getDs() {
                    return ds;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public String getMoney() {
                    return money;
                }

                public void setMoney(String money) {
                    this.money = money;
                }
            }
        }

    }

    /**
     * disRate is the only double here and reads 0.0 when never set; count, qty and totalMoney are
     * Strings, so they reach callers as text and need parsing for arithmetic.
     */
    public static class FlTjListBean {

        private String count;
        private String flType;
        private String qty;
        private double disRate;
        private String totalMoney;

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getFlType() {
            return flType;
        }

        public void setFlType(String flType) {
            this.flType = flType;
        }

        public String getQty() {
            return qty;
        }

        public void setQty(String qty) {
            this.qty = qty;
        }

        public double getDisRate() {
            return disRate;
        }

        public void setDisRate(double disRate) {
            this.disRate = disRate;
        }

        public String getTotalMoney() {
            return totalMoney;
        }

        public void setTotalMoney(String totalMoney) {
            this.totalMoney = totalMoney;
        }
    }

    //金额统计分析表
    public static class CwdlListBean {
        /**
         * Mixes types: qtyRatio and toalQty are doubles that default to 0.0, while qty, toalMy,
         * toalSy and the rest are Strings returned exactly as set.
         */
        private String serial;
        private String bh;
        private String sy;
        private String toalSy;
        private String qty;
        private String my;
        private String name;
        private double qtyRatio;
        private String toalMy;
        private double toalQty;

        public double getToalQty() {
            return toalQty;
        }

        public void setToalQty(double toalQty) {
            this.toalQty = toalQty;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public double getQtyRatio() {
            return qtyRatio;
        }

        public void setQtyRatio(double qtyRatio) {
            this.qtyRatio = qtyRatio;
        }

        public String getBh() {
            return bh;
        }

        public void setBh(String bh) {
            this.bh = bh;
        }

        public String getQty() {
            return qty;
        }

        public void setQty(String qty) {
            this.qty = qty;
        }

        public String getSy() {
            return sy;
        }

        public void setSy(String sy) {
            this.sy = sy;
        }

        public String getSerial() {
            return serial;
        }

        public void setSerial(String serial) {
            this.serial = serial;
        }

        public String getToalMy() {
            return toalMy;
        }

        public void setToalMy(String toalMy) {
            this.toalMy = toalMy;
        }

        public String getMy() {
            return my;
        }

        public void setMy(String my) {
            this.my = my;
        }

        public String getToalSy() {
            return toalSy;
        }

        public void setToalSy(String toalSy) {
            this.toalSy = toalSy;
        }
    }

    //金额单据
    public static class CwdlYsListBean {
        /**
         * All five fields are Strings, returned unchanged; nothing here parses or sums them.
         */
        private String bs;
        private String zmy;
        private String zq;
        private String zsy;
        private String payTypeName;

        public String getZq() {
            return zq;
        }

        public void setZq(String zq) {
            this.zq = zq;
        }

        public String getZsy() {
            return zsy;
        }

        public void setZsy(String zsy) {
            this.zsy = zsy;
        }

        public String getBs() {
            return bs;
        }

        public void setBs(String bs) {
            this.bs = bs;
        }

        public String getPayTypeName() {
            return payTypeName;
        }

        public void setPayTypeName(String payTypeName) {
            this.payTypeName = payTypeName;
        }

        public String getZmy() {
            return zmy;
        }

        public void setZmy(String zmy) {
            this.zmy = zmy;
        }
    }

    //销售统计分析
    public static class XstjfxListBean {

        /**
         * Three String fields, money, qty and type, with no numeric conversion.
         */
        private String money;
        private String qty;
        private String type;

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getQty() {
            return qty;
        }

        public void setQty(String qty) {
            this.qty = qty;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
