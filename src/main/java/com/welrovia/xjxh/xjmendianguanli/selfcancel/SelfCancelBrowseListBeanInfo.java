/*
 * Adds nothing to DatasBean itself and only nests DataBean, a read-only row of five strings.
 * DataBean has getters but no setters or field-setting constructor, so its values can only be
 * filled reflectively, as a JSON mapper does.
 */
package com.welrovia.xjxh.xjmendianguanli.selfcancel;

import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.DatasBean;

/**
 * Answer of crm/boolink/studyroom/destroyed_list.
 */
public class SelfCancelBrowseListBeanInfo extends DatasBean {

    public static class DataBean {
        private String dataType;
        private String persons;
        private String uuid;
        private String name;
        /**
         * Kept as the text sent; no date parsing happens here.
         */
        private String updatedat;

        public String getDataType() {
            return dataType;
        }

        public String getPersons() {
            return persons;
        }

        public String getUuid() {
            return uuid;
        }

        public String getName() {
            return name;
        }

        public String getUpdatedat() {
            return updatedat;
        }
    }
}
