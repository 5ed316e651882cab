package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

import java.util.List;

/**
 * Answer of check/offline/insert_pdInfo_off: the rows the server refused (none when accepted).
 */
public class UpDataBean extends DatasBean {

    private List<Object> errorList;

    public List<Object> getErrorList() {
        return errorList;
    }
}
