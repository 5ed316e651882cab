/*
 * Exposes a public list of EquListBean entries, read and written directly without accessors.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

import java.io.Serializable;
import java.util.List;

public class AuthoEqulistResult extends DatasBean {

    public List<EquListBean> list;

    public static class EquListBean implements Serializable{
        public String eqcode;
        public String name;
        /**
         * A primitive boolean that defaults to false until set.
         */
        public boolean isCheck;
    }

}
