/*
 * Models a self-pick query reply: a status code and message, plus a data block holding a number, a
 * consignee phone and a list of goods. Every value is kept as a String, and
 * SelfPickStoreAdapterNew draws its rows straight from the PackGoodsBean fields.
 */
package com.welrovia.xjxh.xjmendianguanli.selfpickstore;

import java.io.Serializable;
import java.util.List;

/**
 * 类描述:自提入库查询结果类
 */
public class SelfPickQueryResult implements Serializable {
    public String status_code;
    public String message;
    public PackDataBean data;


    public static class PackDataBean implements Serializable {

        /**
         * no : 96065
         * goods_list : [{"sn":"1111","name":"111","image":"","price":"11","mktprice":"11","quantity":"11"}]
         */

        public String no;
        public String consignee_phone;
        public List<PackGoodsBean> goods_list;

    }

    public static class PackGoodsBean implements Serializable {
        /**
         * sn : 1111
         * name : 111
         * image :
         * price : 11
         * mktprice : 11
         * quantity : 11
         */

        public String sn;
        public String name;
        public String image;
        public String price;
        public String mktprice;
        public String quantity;
    }
}
