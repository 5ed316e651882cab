/*
 * Holds the reply to the getMovesGather request made by MovesGatherCallBack: the DatasBean fields
 * plus a list of ListBean rows, each a record of five string fields. Every value stays a string as
 * parsed, so quantities such as dqb need converting before any arithmetic.
 */
package com.welrovia.xjxh.xjmendianguanli.storemoves;

import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.DatasBean;

import java.util.List;

public  class MovesGatherBean extends DatasBean{


    /**
     * list : []
     */

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Replaces the whole list reference; nothing here copies it or checks for null.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One row of the list; it has only plain getter and setter pairs, and no method validates or
     * trims a value.
     */
    public static class ListBean {

        private String ckck;//来源机构ID
        private String dqb;//当前出库量
        private String outCode;//出库单号
        private String outUuid;//出库UUid
        private String rkck;//接收机构

        public void setDqb(String dqb) {
            this.dqb = dqb;
        }

        public String getDqb() {
            return dqb;
        }

        public String getRkck() {
            return rkck;
        }

        public void setRkck(String rkck) {
            this.rkck = rkck;
        }

        public String getOutCode() {
            return outCode;
        }

        public void setOutCode(String outCode) {
            this.outCode = outCode;
        }

        public String getOutUuid() {
            return outUuid;
        }

        public void setOutUuid(String outUuid) {
            this.outUuid = outUuid;
        }

        public String getCkck() {
            return ckck;
        }

        public void setCkck(String ckck) {
            this.ckck = ckck;
        }
    }
}
