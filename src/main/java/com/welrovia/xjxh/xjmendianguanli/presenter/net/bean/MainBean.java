package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

import java.util.List;

/**
 * Answer of mobile/rfMenu/getAllRfMenu: the menu entries this user may open, by name.
 */
public class MainBean extends DatasBean {

    public List<MenuBean> list;

    public static class MenuBean {
        public String name;
    }
}
