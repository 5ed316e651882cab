package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

/**
 * Add-to-cart answer (no endpoint in ResponseInfoAPI); screens subscribe to its DataBean.
 */
public class AddToShoppingcarInfo {

    public static class DataBean {

        private boolean descerr;

        public boolean isDescerr() {
            return descerr;
        }
    }
}
