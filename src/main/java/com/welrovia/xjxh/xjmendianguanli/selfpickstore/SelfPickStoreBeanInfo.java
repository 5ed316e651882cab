/*
 * Describes the self-pick store goods answer as three nested levels: DataInfoBean, DataBean and
 * ItemBean. Only ItemBean declares fields, an image list and five strings. The outer class and the
 * two middle levels hold nothing, so they serve only as the path to ItemBean's qualified name.
 */
package com.welrovia.xjxh.xjmendianguanli.selfpickstore;

import java.util.List;

/**
 * Self-pick store goods answer (no endpoint in ResponseInfoAPI returns it).
 */
public class SelfPickStoreBeanInfo {

    public static class DataInfoBean {
        public static class DataBean {
            public static class ItemBean {
                private List<String> imageList;
                private String name;
                private String sn;
                private String num;
                /**
                 * Both prices stay strings, so any arithmetic on them needs parsing by the caller.
                 */
                private String mktprice;
                private String price;

                public List<String> getImageList() {
                    return imageList;
                }

                public String getName() {
                    return name;
                }

                public String getSn() {
                    return sn;
                }

                public String getNum() {
                    return num;
                }

                public String getMktprice() {
                    return mktprice;
                }

                public String getPrice() {
                    return price;
                }
            }
        }
    }
}
