package com.welrovia.xjxh.xjmendianguanli.presenter.net;

import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.DatasBean;

//入账
public class AdvanceEntryBean extends DatasBean {
        //主键
        public  String uuid;
        //数量
        public  String qty;
}
