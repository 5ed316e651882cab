/*
 * Holds a response with a public respons_order string and a private list of listBean entries, each
 * carrying dept and position strings plus an isSelect flag.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

import java.util.List;

@SuppressWarnings({"all"})
public class PostBean extends DatasBean {
    // Public field with no accessor, unlike list, so code reads and sets it directly.
    public String respons_order;

    // Null until setList is called; getList returns this same list, not a copy.
    private List<listBean> list;

    public List<listBean> getList() {
        return list;
    }

    public void setList(List<listBean> list) {
        this.list = list;
    }

    public static class listBean {
        private String deptid;
        private String positionid;
        private String positionname;
        private String deptname;
        /**
         * Defaults to false. Its accessors are isSelect and setSelect, so the bean property name
         * is select rather than isSelect.
         */
        private boolean isSelect;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public String getDeptid() {
            return deptid;
        }

        public void setDeptid(String deptid) {
            this.deptid = deptid;
        }

        public String getPositionid() {
            return positionid;
        }

        public void setPositionid(String positionid) {
            this.positionid = positionid;
        }

        public String getPositionname() {
            return positionname;
        }

        public void setPositionname(String positionname) {
            this.positionname = positionname;
        }

        public String getDeptname() {
            return deptname;
        }

        public void setDeptname(String deptname) {
            this.deptname = deptname;
        }
    }
}
