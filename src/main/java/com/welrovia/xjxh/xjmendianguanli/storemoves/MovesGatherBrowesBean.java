/*
 * Carries the reply to getMovesGatherBrowes, issued by MovesGatherBrowesCallBack: summary totals
 * as strings plus a list of item rows. MovesGatherBrowseAdapter renders each row and also keeps
 * screen state on it: isCheck shows the row's checkbox and isSelect records whether it is ticked.
 * The adapter gathers purReqItemId from selected rows, so that field links a ticked row to the id
 * list handed to the adapter's listener.
 */
package com.welrovia.xjxh.xjmendianguanli.storemoves;

import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.DatasBean;

import java.util.List;

public class MovesGatherBrowesBean extends DatasBean{
    /**
     * totalQty : null
     * totalSy : 4616
     * zps : 1
     * totalMy : 200
     * list : [{"batchQty":"122","price":"15","ISBN":null,"bbxx":" 版别…","my":"121","spxxid":"9","purReqItemId":"2","pm":"是","picAdress":"/data/temp/zzyy/20200721/920048899.jpg"}]
     */

    private String totalQty;//数量合计
    private String totalSy;//配送数量
    private String zps;//品种数
    private String totalMy;//码洋合计
    /**
     * Row type is ListBean below; stays null until parsed or set through setList.
     */
    private List<ListBean> list;

    public String getTotalQty() {
        return totalQty;
    }

    public void setTotalQty(String totalQty) {
        this.totalQty = totalQty;
    }

    public String getTotalSy() {
        return totalSy;
    }

    public void setTotalSy(String totalSy) {
        this.totalSy = totalSy;
    }

    public String getZps() {
        return zps;
    }

    public void setZps(String zps) {
        this.zps = zps;
    }

    public String getTotalMy() {
        return totalMy;
    }

    public void setTotalMy(String totalMy) {
        this.totalMy = totalMy;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One row of the list; besides the text fields, the adapter reads kc for the stock line and
     * uses isCheck and isSelect to drive the row's checkbox.
     */
    public static class ListBean {
        /**
         * batchQty : 122
         * price : 15
         * ISBN : null
         * bbxx :  版别…
         * my : 121
         * spxxid : 9
         * purReqItemId : 2
         * pm : 是
         * picAdress : /data/temp/zzyy/20200721/920048899.jpg
         */

        private String batchQty;//数量
        /**
         * Kept as a string; the adapter tests it with TextisEmpty.getIsEmpty and colours it when
         * present, otherwise shows only the label.
         */
        private String price;//定价
        /**
         * May arrive as null, as the sample shows; the adapter passes it straight to
         * TextisEmpty.setString.
         */
        private String ISBN;
        private String bbxx;//版别
        private String my;//码洋
        private String spxxid;
        /**
         * The adapter collects this value from each selected row into the id list it reports to
         * its listener.
         */
        private String purReqItemId;//配送通知id
        private String pm;//品名
        private String picAdress;
        /**
         * A long press in the adapter sets this to true on every row, which makes each checkbox
         * visible; the adapter only ever sets it to true.
         */
        private boolean isCheck;
        /**
         * Toggled by tapping the row's checkbox; as a primitive it starts false, so a fresh row is
         * unticked.
         */
        private boolean isSelect;
        /**
         * Shown after a "库存:" prefix by string concatenation of a double, so 3 displays as
         * "库存:3.0" and an unset value as "库存:0.0".
         */
        private double kc;//库存

        public double getKc() {
            return kc;
        }

        public void setKc(double kc) {
            this.kc = kc;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public String getISBN() {
            return ISBN;
        }

        public void setISBN(String ISBN) {
            this.ISBN = ISBN;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPicAdress() {
            return picAdress;
        }

        public void setPicAdress(String picAdress) {
            this.picAdress = picAdress;
        }

        public String getSpxxid() {
            return spxxid;
        }

        public void setSpxxid(String spxxid) {
            this.spxxid = spxxid;
        }

        public String getPurReqItemId() {
            return purReqItemId;
        }

        public void setPurReqItemId(String purReqItemId) {
            this.purReqItemId = purReqItemId;
        }

        public String getBatchQty() {
            return batchQty;
        }

        public void setBatchQty(String batchQty) {
            this.batchQty = batchQty;
        }

        public String getMy() {
            return my;
        }

        public void setMy(String my) {
            this.my = my;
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
    }
}
