/*
 * Result bean for the yes-entering request; it adds a public uuid field to DatasBean.
 */
package com.welrovia.xjxh.xjmendianguanli.storemoves;

import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.DatasBean;

public class MovesGatherYesEnteringBean extends DatasBean {
    public String uuid;
}
