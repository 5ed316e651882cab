/*
 * Holds the getMovesGatherEntering reply made through MovesGatherEnteringCallBack: DatasBean
 * fields plus an item list and an hjlist of named entries. Unlike the other list beans of this
 * package, some item values such as kykc, price and kc are typed double, so an unset number reads
 * 0.0 instead of null, while values like hasInsert and stock stay strings. dqb is a public field
 * with no accessors, so callers set and read it directly.
 */
package com.welrovia.xjxh.xjmendianguanli.storemoves;

import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.DatasBean;

import java.util.List;

public class MovesGatherEnteringBean extends DatasBean{
    /**
     * list : []
     * hjlist : [{"hjcode":"1111","hjname":"采购组","hjid":"1"}]
     */

    public String dqb;//去查询当前出库量,查出来传过来

    /**
     * Null until parsed or set; the sample shows it may also arrive as an empty array, so code
     * should handle both.
     */
    private List<ListBean> list;
    /**
     * Each entry pairs a code, a name and an id; the sample holds one entry.
     */
    private List<HjlistBean> hjlist;


    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public List<HjlistBean> getHjlist() {
        return hjlist;
    }

    public void setHjlist(List<HjlistBean> hjlist) {
        this.hjlist = hjlist;
    }

    /**
     * String-only entry; none of its fields is checked or converted.
     */
    public static class HjlistBean {
        /**
         * hjcode : 1111
         * hjname : 采购组
         * hjid : 1
         */

        private String hjcode;//核价单号
        private String hjname;//核价名称
        private String hjid;//核价id

        public String getHjcode() {
            return hjcode;
        }

        public void setHjcode(String hjcode) {
            this.hjcode = hjcode;
        }

        public String getHjname() {
            return hjname;
        }

        public void setHjname(String hjname) {
            this.hjname = hjname;
        }

        public String getHjid() {
            return hjid;
        }

        public void setHjid(String hjid) {
            this.hjid = hjid;
        }
    }


    /**
     * One item row whose numbers mix types: read kykc, price and kc as doubles, but hasInsert,
     * hasInsertCount, hasInsertMy and stock as strings.
     */
    public static class ListBean {
        /**
         * hasInsert : 5
         * kc : 3
         * ISBN : 1
         * kykc : 5
         * picAdress : </data/temp/zzyy/20200806/673032838.jpg>
         * price : 4
         * goodsId : 673032838
         * author : 111
         * fxfl : 法律政策,法学理论
         * stock : 2
         * pm : 1
         * bbxx : 绝版..
         */


        private String hasInsert;//已有入库量
        private String hasInsertCount;//已有数量
        private String hasInsertMy;//已有码洋

        private String ISBN;
        /**
         * A primitive double that defaults to 0.0 until set, so a missing value cannot be told
         * apart from a real zero.
         */
        private double kykc;//可用库存
        private String picAdress;//图片地址
        /**
         * Unlike the price of MovesGatherBrowesBean.ListBean, which is a string, this is a double,
         * so code shared between the two beans cannot treat price the same way.
         */
        private double price;//定价
        private String goodsId;//商品ID
        private String author;//作者
        private String fxfl;//发行分类
        /**
         * Kept as a string beside the double kc, so one row carries two stock values of different
         * types; the sample gives stock 2 and kc 3.
         */
        private String stock;//库存
        private String pm;//品名
        private String bbxx;//版别信息
        /**
         * Defaults to 0.0 until set; the sample value 3 reads back as 3.0.
         */
        private double kc;//库存

        public double getKc() {
            return kc;
        }

        public void setKc(double kc) {
            this.kc = kc;
        }

        public String getHasInsertCount() {
            return hasInsertCount;
        }

        public void setHasInsertCount(String hasInsertCount) {
            this.hasInsertCount = hasInsertCount;
        }

        public String getHasInsertMy() {
            return hasInsertMy;
        }

        public void setHasInsertMy(String hasInsertMy) {
            this.hasInsertMy = hasInsertMy;
        }

        public String getHasInsert() {
            return hasInsert;
        }

        public void setHasInsert(String hasInsert) {
            this.hasInsert = hasInsert;
        }

        public String getISBN() {
            return ISBN;
        }

        public void setISBN(String ISBN) {
            this.ISBN = ISBN;
        }

        public double getKykc() {
            return kykc;
        }

        public void setKykc(double kykc) {
            this.kykc = kykc;
        }

        public String getPicAdress() {
            return picAdress;
        }

        public void setPicAdress(String picAdress) {
            this.picAdress = picAdress;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getFxfl() {
            return fxfl;
        }

        public void setFxfl(String fxfl) {
            this.fxfl = fxfl;
        }

        public String getStock() {
            return stock;
        }

        public void setStock(String stock) {
            this.stock = stock;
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
