/*
 * Holds one parsed inventory-query response: an error envelope (errorCode, errorMessage,
 * hasErrors) around a single DataBean. The DataBean carries string attributes of one goods item
 * plus two row lists, ListBean and BfwzBean. Every class is a plain holder of private fields with
 * getter/setter pairs and no logic or validation, so each getter returns exactly what was last
 * set. Unset references read as null, and unset primitives read as 0, 0.0 or false.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

import java.io.Serializable;
import java.util.List;

public class GoodsQueryInventoryInfo {

    /**
     * Stays null until setData is called, so calling getData().getList() on an unpopulated
     * response throws NullPointerException.
     */
    private DataBean data;
    private String errorCode;
    private String errorMessage;
    /**
     * A primitive that defaults to false, so an instance that was never filled reports no errors
     * even when data is also null.
     */
    private boolean hasErrors;

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * The is-prefix gives bean tools the boolean property name hasErrors, matching the field and
     * setHasErrors.
     */
    public boolean isHasErrors() {
        return hasErrors;
    }

    public void setHasErrors(boolean hasErrors) {
        this.hasErrors = hasErrors;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * Implements Serializable, as do both nested row classes, so a DataBean with its lists can go
     * through Java serialization, provided the List objects assigned are themselves serializable.
     */
    public static class DataBean implements Serializable{

        private String txm;
        private String spbh;
        private String sjzz;
        private String dj;
        private String pinyin;
        private String pm;
        private String bc;
        /**
         * Declared as Object rather than String, so it keeps whatever value type was assigned, and
         * callers must check the type before casting.
         */
        private Object spxxid;
        private String jldw;
        private String bbxx;
        private String cbny;
        /**
         * The list and bfwz below have no default instance and stay null until set, so callers
         * iterating them must handle null as well as empty.
         */
        private List<ListBean> list;
        private List<BfwzBean> bfwz;

        /**
         * Returns the stored list reference itself, so changes made through the result also change
         * this DataBean.
         */
        public List<BfwzBean> getBfwz() {
            return bfwz;
        }

        public void setBfwz(List<BfwzBean> bfwz) {
            this.bfwz = bfwz;
        }

        public String getSjzz() {
            return sjzz;
        }

        public void setSjzz(String sjzz) {
            this.sjzz = sjzz;
        }

        public String getSpbh() {
            return spbh;
        }

        public void setSpbh(String spbh) {
            this.spbh = spbh;
        }

        public String getTxm() {
            return txm;
        }

        public void setTxm(String txm) {
            this.txm = txm;
        }

        public String getDj() {
            return dj;
        }

        public void setDj(String dj) {
            this.dj = dj;
        }

        public String getPm() {
            return pm;
        }

        public void setPm(String pm) {
            this.pm = pm;
        }

        public Object getSpxxid() {
            return spxxid;
        }

        public void setSpxxid(Object spxxid) {
            this.spxxid = spxxid;
        }

        public String getJldw() {
            return jldw;
        }

        public void setJldw(String jldw) {
            this.jldw = jldw;
        }

        public String getBbxx() {
            return bbxx;
        }

        public void setBbxx(String bbxx) {
            this.bbxx = bbxx;
        }

        public String getBc() {
            return bc;
        }

        public void setBc(String bc) {
            this.bc = bc;
        }

        public String getPinyin() {
            return pinyin;
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }

        public String getCbny() {
            return cbny;
        }

        public void setCbny(String cbny) {
            this.cbny = cbny;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One row of the list collection. Every field is a String except qmkc, which is numeric.
         */
        public static class ListBean implements Serializable {

            private String shelfCode;
            private String stockCode;
            private String shelfUuid;
            private String stockUuid;
            private String updateAt;
            private String stock;
            private String status;
            private String whid;
            private String shelf;
            private String whname;
            /**
             * A double that reads 0.0 when never set, so an absent value cannot be told apart from
             * a real zero.
             */
            private double qmkc;

            public String getShelfCode() {
                return shelfCode;
            }

            public void setShelfCode(String shelfCode) {
                this.shelfCode = shelfCode;
            }

            public String getStockCode() {
                return stockCode;
            }

            public void setStockCode(String stockCode) {
                this.stockCode = stockCode;
            }

            public String getShelfUuid() {
                return shelfUuid;
            }

            public void setShelfUuid(String shelfUuid) {
                this.shelfUuid = shelfUuid;
            }

            public String getStockUuid() {
                return stockUuid;
            }

            public void setStockUuid(String stockUuid) {
                this.stockUuid = stockUuid;
            }

            public String getUpdateAt() {
                return updateAt;
            }

            public void setUpdateAt(String updateAt) {
                this.updateAt = updateAt;
            }

            public String getStock() {
                return stock;
            }

            public void setStock(String stock) {
                this.stock = stock;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getWhid() {
                return whid;
            }

            public void setWhid(String whid) {
                this.whid = whid;
            }

            public String getShelf() {
                return shelf;
            }

            public void setShelf(String shelf) {
                this.shelf = shelf;
            }

            public double getQmkc() {
                return qmkc;
            }

            public void setQmkc(double qmkc) {
                this.qmkc = qmkc;
            }

            public String getWhname() {
                return whname;
            }

            public void setWhname(String whname) {
                this.whname = whname;
            }
        }

        /**
         * One row of the bfwz collection, mixing strings with two int counters and one boolean
         * flag.
         */
        public static class BfwzBean implements Serializable {

            private String date;
            private String disCode;
            /**
             * kykcRe and putcount are ints that read 0 when never set, just as main_shelf reads
             * false.
             */
            private int kykcRe;
            private int putcount;
            private String uuid;
            private String warehouse;
            private boolean main_shelf;

            public void setMain_shelf(boolean main_shelf) {
                this.main_shelf = main_shelf;
            }

            /**
             * The getter uses a get prefix instead of is, so code looking for isMain_shelf will
             * not find it.
             */
            public boolean getMain_shelf() {
                return main_shelf;
            }

            public void setUuid(String uuid) {
                this.uuid = uuid;
            }

            public String getUuid() {
                return uuid;
            }

            public void setKykcRe(int kykcRe) {
                this.kykcRe = kykcRe;
            }

            public int getKykcRe() {
                return kykcRe;
            }

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public String getDisCode() {
                return disCode;
            }

            public void setDisCode(String disCode) {
                this.disCode = disCode;
            }

            public int getPutcount() {
                return putcount;
            }

            public void setPutcount(int putcount) {
                this.putcount = putcount;
            }

            public String getWarehouse() {
                return warehouse;
            }

            public void setWarehouse(String warehouse) {
                this.warehouse = warehouse;
            }
        }
    }
}
