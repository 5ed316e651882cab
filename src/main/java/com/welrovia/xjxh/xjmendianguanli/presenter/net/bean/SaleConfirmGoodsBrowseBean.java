/*
 * Reads the goods lines of a sale return: list holds one ListBean per line, and everything else
 * about the reply is inherited from DatasBean.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

import java.util.List;

/**
 * Answer of mobile/RfSaleReturnIn/salertnin/searchSaleRtInItem: the goods lines of a sale return.
 */
public class SaleConfirmGoodsBrowseBean extends DatasBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String spmc;
        private String spbh;
        private String dj;
        /**
         * xtQty and ssQty are separate quantities for each line, both held as text, so any
         * arithmetic between them needs parsing first.
         */
        private String xtQty;
        private String ssQty;

        public String getSpmc() {
            return spmc;
        }

        public String getSpbh() {
            return spbh;
        }

        public String getDj() {
            return dj;
        }

        public String getXtQty() {
            return xtQty;
        }

        public String getSsQty() {
            return ssQty;
        }
    }
}
