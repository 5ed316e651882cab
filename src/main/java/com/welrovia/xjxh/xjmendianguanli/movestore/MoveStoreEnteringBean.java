/*
 * Holds a list of ListBean records, each describing one product with ten String fields, and
 * extends DatasBean.
 */
package com.welrovia.xjxh.xjmendianguanli.movestore;

import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.DatasBean;

import java.util.List;

public class MoveStoreEnteringBean extends DatasBean {

    /**
     * Stays null until set, so callers must check getList before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }


    /**
     * Every field is a String, including rksl and dj, whose sample values are numeric.
     */
    public static class ListBean {
        /**
         * bbxxName : 版型Name
         * spbh : 货号
         * dj : 单价
         * spxxId : 商品Id
         * txm : 条形码
         * pic : 图片
         * splx : 类型
         * pm : 拼码
         * yxflName : 品牌名称
         * rksl : 110001
         */

        private String rksl;
        /**
         * A value such as 110001 is kept as text, so summing or comparing quantities needs
         * Integer.parseInt or similar, which throws NumberFormatException on non-numeric text.
         */
        private String bbxxName;
        private String spbh;
        /**
         * Held as text, so price arithmetic requires parsing and no rounding happens here.
         */
        private String dj;
        private String spxxId;
        /**
         * Kept as plain text, so leading zeros in a code survive, which a numeric type would drop.
         */
        private String txm;
        private String pic;
        private String splx;
        private String pm;
        private String yxflName;

        /**
         * The accessors only read and write fields, with no validation or conversion.
         */
        public String getRksl() {
            return rksl;
        }

        public void setRksl(String rksl) {
            this.rksl = rksl;
        }

        public String getBbxxName() {
            return bbxxName;
        }

        public void setBbxxName(String bbxxName) {
            this.bbxxName = bbxxName;
        }

        public String getSpbh() {
            return spbh;
        }

        public void setSpbh(String spbh) {
            this.spbh = spbh;
        }

        public String getDj() {
            return dj;
        }

        public void setDj(String dj) {
            this.dj = dj;
        }

        public String getSpxxId() {
            return spxxId;
        }

        public void setSpxxId(String spxxId) {
            this.spxxId = spxxId;
        }

        public String getTxm() {
            return txm;
        }

        public void setTxm(String txm) {
            this.txm = txm;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getSplx() {
            return splx;
        }

        public void setSplx(String splx) {
            this.splx = splx;
        }

        public String getPm() {
            return pm;
        }

        public void setPm(String pm) {
            this.pm = pm;
        }

        public String getYxflName() {
            return yxflName;
        }

        public void setYxflName(String yxflName) {
            this.yxflName = yxflName;
        }
    }
}
