package com.welrovia.xjxh.xjmendianguanli.selfpickstore;

import java.util.List;

/**
 * Self-pick store goods answer (no endpoint in ResponseInfoAPI returns it).
 */
public class SelfPickStoreBeanInfo {

    private DataInfoBean dataInfo;

    public DataInfoBean getDataInfo() {
        return dataInfo;
    }

    public static class DataInfoBean {
        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public static class DataBean {
            private List<ItemBean> item;

            public List<ItemBean> getItem() {
                return item;
            }

            public static class ItemBean {
                private List<String> imageList;
                private String name;
                private String sn;
                private String num;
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
