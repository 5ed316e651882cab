/*
 * Supplies menu entries and icons for list screens. Two builders turn fixed parallel label and
 * icon-resource arrays into fresh MainListModel lists. A separate lookup maps a menu label to a
 * mipmap icon without using the arrays.
 */
package com.welrovia.xjxh.xjmendianguanli.util;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.MainListModel;

import java.util.ArrayList;
import java.util.List;

public class MainDataListUtils {
    /**
     * Parallel to img: entry i takes its label from str[i] and its icon from img[i], so both
     * arrays must keep the same length and order.
     */
    private static String[] str = new String[]{"读者借阅"};
    private static int[] img = new int[]{R.mipmap.main_enters_sells_saves_the_query};
    /**
     * Parallel to gathimg in the same way, pairing three labels with three icons.
     */
    private static String[] gath = new String[]{"扫描销售","历次销售","交班日结"};
    private static int[] gathimg = new int[]{R.mipmap.pay_scan_sell,R.mipmap.pay_sell_histry,R.mipmap.pay_sell_dialy};


    /**
     * Builds a new list on each call, so callers may change it freely. If img were shorter than
     * str, this loop would throw ArrayIndexOutOfBoundsException.
     */
    public static List<MainListModel> getListData(){
        List<MainListModel> list = new ArrayList<>();
        for (int i=0;i<str.length;i++)
        {
            MainListModel model = new MainListModel();
            model.text = str[i];
            model.img = img[i];
            list.add(model);
        }


        return list;
    }
    public static List<MainListModel> getGathListData(){
        List<MainListModel> list = new ArrayList<>();
        for (int i=0;i<gath.length;i++)
        {
            MainListModel model = new MainListModel();
            model.text = gath[i];
            model.img = gathimg[i];
            list.add(model);
        }
        return list;
    }
    /**
     * Matches the exact string, checking labels in order. Several labels share an icon, and any
     * unlisted label falls back to the goods-query icon. A null label throws NullPointerException
     * from equals.
     */
    public static int getImg(String str){
        int image;
        if (str.equals("商品查询")){
            image = R.mipmap.main_goods_query;
        }else if(str.equals("商品定位")){
            image = R.mipmap.main_goods_location;
        }else if(str.equals("商品采集")){
            image = R.mipmap.main_associated_display;
        }else if(str.equals("卖场请购")){
            image = R.mipmap.main_stores_requisitions;
        }else if(str.equals("卖场批销")){
            image = R.mipmap.main_stores_for;
        }else if(str.equals("卖场销退")){
            image = R.mipmap.main_stores_return;
        }else if(str.equals("到货登记")){
            image =R.mipmap.main_regist_ration_of_arrival;
        }else if(str.equals("到货验点")){
            image =R.mipmap.main_receiving_inspection_points;
        }else if(str.equals("盘点录入")){
            image =R.mipmap.main_save_entry;
        }else if(str.equals("读者借阅")){
            image =R.mipmap.main_enters_sells_saves_the_query;
        }else if(str.equals("商品摆放")){
            image =R.mipmap.main_goods_put;
        }else if(str.equals("商品理货")){
            image =R.mipmap.main_goodstall_ying;
        }else if(str.equals("卖场移仓")){
            image =R.mipmap.main_goodstall_ying;
        }else if(str.equals("跨店移仓")){
            image =R.mipmap.acroos;
        }else if(str.equals("卖场采购")){
            image =R.mipmap.acroos;
        }else if(str.equals("卖场收款")){
            image =R.mipmap.acroos;
        }else if(str.equals("销退实收")){
            image =R.mipmap.main_save_entry;
        }else {
            image =R.mipmap.main_goods_query;
        }
        return image;

    }
}
