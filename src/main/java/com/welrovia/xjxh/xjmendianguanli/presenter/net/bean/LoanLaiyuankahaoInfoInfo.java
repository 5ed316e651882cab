/*
 * Holds a three-level result. The top level has an error flag, code and message, a memberCardId,
 * two int counters and a list of DataBean groups. Each group has two double values, two String
 * fields and its own list of ListBean rows. Reading a row means calling getData(), then an
 * element's getList(), then the row's getters, with a null check at each list, since reference
 * fields start null. No method computes or verifies anything.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

import java.util.List;

public class LoanLaiyuankahaoInfoInfo {

    private String errorCode;
    private boolean hasErrors;
    private String errorMessage;
    private String memberCardId;
    /**
     * toyalPage and toyalRows are plain ints defaulting to 0 and are not checked against
     * data.size(), so loops over the rows should be bounded by the real list size.
     */
    private int toyalPage;
    private int toyalRows;
    /**
     * data is a List of groups rather than a single object. It is stored by reference and is null
     * until setData is called, so an unset result (null) differs from an empty list.
     */
    private List<DataBean> data;

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public int getToyalRows() {
        return toyalRows;
    }

    public void setToyalRows(int toyalRows) {
        this.toyalRows = toyalRows;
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

    public int getToyalPage() {
        return toyalPage;
    }

    public void setToyalPage(int toyalPage) {
        this.toyalPage = toyalPage;
    }

    public String getMemberCardId() {
        return memberCardId;
    }

    public void setMemberCardId(String memberCardId) {
        this.memberCardId = memberCardId;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The bean does not recompute zongCeShu or zongMaYang from list. With two rows of qty 1.0
         * and 2.0, getZongCeShu still returns whatever was last set, or 0.0 if nothing was.
         */
        private double zongCeShu;
        private double zongMaYang;
        private String jieShuDanhao;
        private String jieShuMenDian;
        private List<ListBean> list;

        public String getJieShuDanhao() {
            return jieShuDanhao;
        }

        public void setJieShuDanhao(String jieShuDanhao) {
            this.jieShuDanhao = jieShuDanhao;
        }

        public String getJieShuMenDian() {
            return jieShuMenDian;
        }

        public void setJieShuMenDian(String jieShuMenDian) {
            this.jieShuMenDian = jieShuMenDian;
        }

        public double getZongMaYang() {
            return zongMaYang;
        }

        public void setZongMaYang(double zongMaYang) {
            this.zongMaYang = zongMaYang;
        }

        public double getZongCeShu() {
            return zongCeShu;
        }

        public void setZongCeShu(double zongCeShu) {
            this.zongCeShu = zongCeShu;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * This ListBean is distinct from every other nested ListBean in the package. Code must
         * call it LoanLaiyuankahaoInfoInfo.DataBean.ListBean when more than one is in scope.
         */
        public static class ListBean {

            private String bbxx;
            /**
             * huanShuShiJian, jieShuShiJian and status are unvalidated Strings, so any comparison
             * on them is a text comparison unless a caller parses them.
             */
            private String huanShuShiJian;
            private String itemId;
            /**
             * qty and dj are doubles, so sums built from them can pick up floating-point rounding;
             * for example, 0.1 + 0.2 gives 0.30000000000000004.
             */
            private double qty;
            private String spxxId;
            private String auther;
            private String jieYueMenDian;
            private String status;
            private String jieShuShiJian;
            private String warehouseName;
            /**
             * srcCard is a per-row String that is independent of the memberCardId on the outer
             * object, and nothing makes them agree or differ.
             */
            private String srcCard;
            private double dj;
            private String pm;
            private String spbh;
            private String picUrl;

            public String getJieYueMenDian() {
                return jieYueMenDian;
            }

            public void setJieYueMenDian(String jieYueMenDian) {
                this.jieYueMenDian = jieYueMenDian;
            }

            public String getSrcCard() {
                return srcCard;
            }

            public void setSrcCard(String srcCard) {
                this.srcCard = srcCard;
            }

            public String getSpxxId() {
                return spxxId;
            }

            public void setSpxxId(String spxxId) {
                this.spxxId = spxxId;
            }

            public String getWarehouseName() {
                return warehouseName;
            }

            public void setWarehouseName(String warehouseName) {
                this.warehouseName = warehouseName;
            }

            public String getAuther() {
                return auther;
            }

            public void setAuther(String auther) {
                this.auther = auther;
            }

            public String getPicUrl() {
                return picUrl;
            }

            public void setPicUrl(String picUrl) {
                this.picUrl = picUrl;
            }

            public String getSpbh() {
                return spbh;
            }

            public void setSpbh(String spbh) {
                this.spbh = spbh;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public double getDj() {
                return dj;
            }

            public void setDj(double dj) {
                this.dj = dj;
            }

            public String getPm() {
                return pm;
            }

            public void setPm(String pm) {
                this.pm = pm;
            }

            public String getHuanShuShiJian() {
                return huanShuShiJian;
            }

            public void setHuanShuShiJian(String huanShuShiJian) {
                this.huanShuShiJian = huanShuShiJian;
            }

            public double getQty() {
                return qty;
            }

            public void setQty(double qty) {
                this.qty = qty;
            }

            public String getBbxx() {
                return bbxx;
            }

            public void setBbxx(String bbxx) {
                this.bbxx = bbxx;
            }

            public String getJieShuShiJian() {
                return jieShuShiJian;
            }

            public void setJieShuShiJian(String jieShuShiJian) {
                this.jieShuShiJian = jieShuShiJian;
            }

            public String getItemId() {
                return itemId;
            }

            public void setItemId(String itemId) {
                this.itemId = itemId;
            }
        }
    }
}
