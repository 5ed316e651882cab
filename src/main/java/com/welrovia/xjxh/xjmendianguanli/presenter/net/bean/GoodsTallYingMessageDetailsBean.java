/*
 * Holds one detail result: an error flag, code and message at the top level, plus a single
 * DataBean. Its scalar fields describe one item, and its two lists, bfwz and list, carry repeated
 * BfwzBean and ListBean rows. Everything is plain getter/setter state with no validation or
 * derived values. Reading nested data means walking getData(), then getBfwz() or getList(), and
 * checking each result for null, since reference fields start null. Fields in DataBean are
 * declared between its methods rather than together at the top, which Java does not care about.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

import java.util.List;

public class GoodsTallYingMessageDetailsBean {

    private String errorMessage;

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    private boolean hasErrors;

    public boolean isHasErrors() {
        return hasErrors;
    }

    public void setHasErrors(boolean hasErrors) {
        this.hasErrors = hasErrors;
    }

    /**
     * data is a single object, and it stays null until setData is called, so calling
     * getData().getPm() on a fresh instance throws a NullPointerException.
     */
    private DataBean data;
    private String errorCode;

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

    public static class DataBean {

        private String isbn;
        /**
         * dj is kept as a String, while the ListBean classes of GoodsTallYingMessageBean and
         * GoodsTallYingMessageListBean hold dj as a double. Arithmetic on it needs parsing first,
         * and an empty or non-numeric string makes a parse such as Double.parseDouble throw.
         */
        private String dj;
        /**
         * kc is an int that defaults to 0, so a bean whose kc was never set cannot be told apart
         * from one set to 0.
         */
        private int kc;
        private String pm;
        private String img_url;

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        private String fxfl;

        public String getFxfl() {
            return fxfl;
        }

        public void setFxfl(String fxfl) {
            this.fxfl = fxfl;
        }

        private String spxxid;

        public String getSpxxid() {
            return spxxid;
        }

        public void setSpxxid(String spxxid) {
            this.spxxid = spxxid;
        }

        private String bbxx;

        public String getBbxx() {
            return bbxx;
        }

        public void setBbxx(String bbxx) {
            this.bbxx = bbxx;
        }

        private String jldw;

        public String getJldw() {
            return jldw;
        }

        public void setJldw(String jldw) {
            this.jldw = jldw;
        }

        private String txm;

        public String getTxm() {
            return txm;
        }

        public void setTxm(String txm) {
            this.txm = txm;
        }

        private String zuozhe;
        private String bc;
        private String cbny;
        private String pinyin;
        /**
         * Both lists are stored by reference and start null. The BfwzBean and ListBean types named
         * here are the nested classes of this DataBean, not the ListBean classes of the other
         * beans in this package.
         */
        private List<BfwzBean> bfwz;
        private List<ListBean> list;

        public int getKc() {
            return kc;
        }

        public void setKc(int kc) {
            this.kc = kc;
        }

        public String getIsbn() {
            return isbn;
        }

        public void setIsbn(String isbn) {
            this.isbn = isbn;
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

        public String getZuozhe() {
            return zuozhe;
        }

        public void setZuozhe(String zuozhe) {
            this.zuozhe = zuozhe;
        }

        public String getBc() {
            return bc;
        }

        public void setBc(String bc) {
            this.bc = bc;
        }

        public String getCbny() {
            return cbny;
        }

        public void setCbny(String cbny) {
            this.cbny = cbny;
        }

        public String getPinyin() {
            return pinyin;
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public List<BfwzBean> getBfwz() {
            return bfwz;
        }

        public void setBfwz(List<BfwzBean> bfwz) {
            this.bfwz = bfwz;
        }

        public static class BfwzBean {

            private String disCode;
            private String date;
            private String warehouse;
            /**
             * putcount is an int defaulting to 0. date is held as a String, so ordering or
             * comparing rows by date is a text comparison unless a caller parses it.
             */
            private int putcount;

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

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public String getWarehouse() {
                return warehouse;
            }

            public void setWarehouse(String warehouse) {
                this.warehouse = warehouse;
            }
        }

        /**
         * This is a separate type from the other nested ListBean classes in this package even
         * though they share the simple name. Code that uses more than one must name the enclosing
         * classes, as in GoodsTallYingMessageDetailsBean.DataBean.ListBean.
         */
        public static class ListBean {

            private String stockCode;
            private String stock;
            private String shelfCode;
            private String status;
            private String shelfUuid;
            private String whid;
            private String shelf;
            /**
             * qmkc is the only numeric field in this row. The codes, uuids, names and status are
             * all Strings with no format check.
             */
            private int qmkc;
            private String stockUuid;
            private String whname;
            /**
             * updateAt is typed as Object, so it can hold any value, and getUpdateAt returns
             * whatever was set. A caller must check the runtime type with instanceof before
             * casting, or a ClassCastException results.
             */
            private Object updateAt;

            public Object getUpdateAt() {
                return updateAt;
            }

            public void setUpdateAt(Object updateAt) {
                this.updateAt = updateAt;
            }

            public String getStockCode() {
                return stockCode;
            }

            public void setStockCode(String stockCode) {
                this.stockCode = stockCode;
            }

            public String getStock() {
                return stock;
            }

            public void setStock(String stock) {
                this.stock = stock;
            }

            public String getShelfCode() {
                return shelfCode;
            }

            public void setShelfCode(String shelfCode) {
                this.shelfCode = shelfCode;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getShelfUuid() {
                return shelfUuid;
            }

            public void setShelfUuid(String shelfUuid) {
                this.shelfUuid = shelfUuid;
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

            public int getQmkc() {
                return qmkc;
            }

            public void setQmkc(int qmkc) {
                this.qmkc = qmkc;
            }

            public String getStockUuid() {
                return stockUuid;
            }

            public void setStockUuid(String stockUuid) {
                this.stockUuid = stockUuid;
            }

            public String getWhname() {
                return whname;
            }

            public void setWhname(String whname) {
                this.whname = whname;
            }
        }
    }
}
