/*
 * Holds one record of named values in the nested DataBean and wraps it in TitleBean under a single
 * data property, added to whatever DatasBean already declares. Each value is a private field
 * reached only through a getter and setter pair. None of these methods computes or checks
 * anything: every setter stores the given reference as is and every getter hands it back, so null,
 * empty or malformed strings pass through untouched. All values are Strings except four booleans,
 * so any parsing, trimming or comparison is left to the caller. Callers read a value by first
 * calling getData, which returns null until setData has stored a record, and then calling the
 * wanted getter on that record.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net;

import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.DatasBean;

/**
 * A TitleBean is also a DatasBean and can be passed wherever one is expected; the only state this
 * class adds is the data field.
 */
public class TitleBean extends DatasBean {

    /**
     * Null on a new instance. Each call to setData replaces it whole, with no merging of old and
     * new fields.
     */
    private DataBean data;

    /**
     * Returns the stored reference itself, so changes made through the returned DataBean are seen
     * by everyone holding this TitleBean.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Accepts null, which clears the record, so code that calls getData must check for null before
     * reading fields.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Because it is a static nested class, it can be built on its own with new
     * TitleBean.DataBean() and needs no enclosing TitleBean. Only the implicit no-argument
     * constructor exists, so every field starts at its default value and has to be filled through
     * setters.
     */
    public static class DataBean {

        /**
         * Every String field starts as null and every boolean as false until it is set. A false
         * boolean therefore looks the same as one that was never set.
         */
        private String code;
        private String name;
        private String type;
        private String model;
        private String status;
        private String displayContent;
        private String ticketHead;
        private String ticketFooter;
        private String code1;
        private String company;
        /**
         * The first two of the four boolean fields. Their getters use the is prefix, for example
         * isCanRandPrint, while their setters keep the set prefix.
         */
        private boolean canRandPrint;
        private boolean canPrintVoucher;
        private String boxType;
        private String boxTypeCode;
        private String uuid;
        /**
         * Capitalised, unlike its neighbours. Its accessors are still named getPrintNum and
         * setPrintNum, so anything that finds the value by accessor name uses those and not the
         * field spelling.
         */
        private String PrintNum;
        private String zddpsl;
        private String payType;
        private String srfs;
        private String jlsl;
        private String hyzsz;
        private String zsz;
        private String cfsm;
        private String orgid;
        private String pdwgpc;
        private String pdsfkm;
        private String zdrj;
        private String rjdymb;
        private String djkxs;
        private String djksr;
        private String hyksr;
        /**
         * A boolean like canRandPrint: read through isFullScreen, and false both when set false
         * and when never set.
         */
        private boolean fullScreen;
        private String lycszc;
        private String spcxzs;
        private String sn;
        private String sphb;
        private String yhjdj;
        private String lrdj;
        private String qdzdzk;
        private String usedzkzf;
        private String xzlysmmd;
        private String jqws;
        private String qzjz;
        private String xxtz;
        private String updateavailbooks;
        private String ggqdy;
        private String smsx;
        private String xcxsk;
        private String canchkinv;
        private String cmpsk;
        private String poolcanbuy;
        private String dzfp;
        private String dyls;
        private String ggsjje;
        private String ticketlength;
        /**
         * offline is the last of the four booleans; the field after it has the same capitalised
         * spelling as PrintNum.
         */
        private boolean offline;
        private String OffLineUrl;
        private String ip;
        private String isgrouplending;
        private String mchNum;
        private String terminalSetting;
        private String sjhhy;
        private String time;
        private String autoEnd;
        private String invsnapshotdate;
        /**
         * The field list continues further down: lyftyy and showtype are declared after most of
         * the accessors.
         */
        private String adminstore;

        /**
         * The accessor pairs follow no fixed order relative to the field list, so look them up by
         * name when adding or changing one. Each pair is a plain read and a plain store with no
         * side effects.
         */
        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public String getTicketFooter() {
            return ticketFooter;
        }

        public void setTicketFooter(String ticketFooter) {
            this.ticketFooter = ticketFooter;
        }

        public String getZddpsl() {
            return zddpsl;
        }

        public void setZddpsl(String zddpsl) {
            this.zddpsl = zddpsl;
        }

        public String getPdsfkm() {
            return pdsfkm;
        }

        public void setPdsfkm(String pdsfkm) {
            this.pdsfkm = pdsfkm;
        }

        public String getSphb() {
            return sphb;
        }

        public void setSphb(String sphb) {
            this.sphb = sphb;
        }

        public String getZdrj() {
            return zdrj;
        }

        public void setZdrj(String zdrj) {
            this.zdrj = zdrj;
        }

        public String getGgsjje() {
            return ggsjje;
        }

        public void setGgsjje(String ggsjje) {
            this.ggsjje = ggsjje;
        }

        /**
         * Returns false on a fresh record, because boolean fields default to false.
         */
        public boolean isCanRandPrint() {
            return canRandPrint;
        }

        public void setCanRandPrint(boolean canRandPrint) {
            this.canRandPrint = canRandPrint;
        }

        public String getSrfs() {
            return srfs;
        }

        public void setSrfs(String srfs) {
            this.srfs = srfs;
        }

        public boolean isFullScreen() {
            return fullScreen;
        }

        public void setFullScreen(boolean fullScreen) {
            this.fullScreen = fullScreen;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUpdateavailbooks() {
            return updateavailbooks;
        }

        public void setUpdateavailbooks(String updateavailbooks) {
            this.updateavailbooks = updateavailbooks;
        }

        public String getDjkxs() {
            return djkxs;
        }

        public void setDjkxs(String djkxs) {
            this.djkxs = djkxs;
        }

        public String getHyzsz() {
            return hyzsz;
        }

        public void setHyzsz(String hyzsz) {
            this.hyzsz = hyzsz;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getOrgid() {
            return orgid;
        }

        public void setOrgid(String orgid) {
            this.orgid = orgid;
        }

        public String getDzfp() {
            return dzfp;
        }

        public void setDzfp(String dzfp) {
            this.dzfp = dzfp;
        }

        public String getDjksr() {
            return djksr;
        }

        public void setDjksr(String djksr) {
            this.djksr = djksr;
        }

        public String getPoolcanbuy() {
            return poolcanbuy;
        }

        public void setPoolcanbuy(String poolcanbuy) {
            this.poolcanbuy = poolcanbuy;
        }

        public String getDyls() {
            return dyls;
        }

        public void setDyls(String dyls) {
            this.dyls = dyls;
        }

        public String getLycszc() {
            return lycszc;
        }

        public void setLycszc(String lycszc) {
            this.lycszc = lycszc;
        }

        public String getTerminalSetting() {
            return terminalSetting;
        }

        public void setTerminalSetting(String terminalSetting) {
            this.terminalSetting = terminalSetting;
        }

        public String getSjhhy() {
            return sjhhy;
        }

        public void setSjhhy(String sjhhy) {
            this.sjhhy = sjhhy;
        }

        public String getIsgrouplending() {
            return isgrouplending;
        }

        public void setIsgrouplending(String isgrouplending) {
            this.isgrouplending = isgrouplending;
        }

        public String getBoxType() {
            return boxType;
        }

        public void setBoxType(String boxType) {
            this.boxType = boxType;
        }

        public String getJlsl() {
            return jlsl;
        }

        public void setJlsl(String jlsl) {
            this.jlsl = jlsl;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getInvsnapshotdate() {
            return invsnapshotdate;
        }

        public void setInvsnapshotdate(String invsnapshotdate) {
            this.invsnapshotdate = invsnapshotdate;
        }

        public String getGgqdy() {
            return ggqdy;
        }

        public void setGgqdy(String ggqdy) {
            this.ggqdy = ggqdy;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getXcxsk() {
            return xcxsk;
        }

        public void setXcxsk(String xcxsk) {
            this.xcxsk = xcxsk;
        }

        /**
         * Returns the capitalised field PrintNum, which is null until setPrintNum has been called.
         */
        public String getPrintNum() {
            return PrintNum;
        }

        /**
         * The parameter printNum differs in case from the field, so the unqualified PrintNum on
         * the left names the field. If the parameter were renamed to PrintNum it would shadow the
         * field, and this line would assign the parameter to itself and leave the field unchanged.
         */
        public void setPrintNum(String printNum) {
            PrintNum = printNum;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getCode1() {
            return code1;
        }

        public void setCode1(String code1) {
            this.code1 = code1;
        }

        public String getTicketHead() {
            return ticketHead;
        }

        public void setTicketHead(String ticketHead) {
            this.ticketHead = ticketHead;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }


        public String getTicketlength() {
            return ticketlength;
        }

        public void setTicketlength(String ticketlength) {
            this.ticketlength = ticketlength;
        }

        public String getLrdj() {
            return lrdj;
        }

        public void setLrdj(String lrdj) {
            this.lrdj = lrdj;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public String getUsedzkzf() {
            return usedzkzf;
        }

        public void setUsedzkzf(String usedzkzf) {
            this.usedzkzf = usedzkzf;
        }

        public String getXzlysmmd() {
            return xzlysmmd;
        }

        public void setXzlysmmd(String xzlysmmd) {
            this.xzlysmmd = xzlysmmd;
        }

        public boolean isCanPrintVoucher() {
            return canPrintVoucher;
        }

        public void setCanPrintVoucher(boolean canPrintVoucher) {
            this.canPrintVoucher = canPrintVoucher;
        }

        public String getAdminstore() {
            return adminstore;
        }

        public void setAdminstore(String adminstore) {
            this.adminstore = adminstore;
        }

        public String getZsz() {
            return zsz;
        }

        public void setZsz(String zsz) {
            this.zsz = zsz;
        }

        /**
         * Reads the boolean offline. This value is separate from OffLineUrl, and nothing in this
         * class keeps the two consistent.
         */
        public boolean isOffline() {
            return offline;
        }

        public void setOffline(boolean offline) {
            this.offline = offline;
        }

        public String getQdzdzk() {
            return qdzdzk;
        }

        public void setQdzdzk(String qdzdzk) {
            this.qdzdzk = qdzdzk;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getXxtz() {
            return xxtz;
        }

        public void setXxtz(String xxtz) {
            this.xxtz = xxtz;
        }

        public String getYhjdj() {
            return yhjdj;
        }

        public void setYhjdj(String yhjdj) {
            this.yhjdj = yhjdj;
        }

        public String getPdwgpc() {
            return pdwgpc;
        }

        public void setPdwgpc(String pdwgpc) {
            this.pdwgpc = pdwgpc;
        }


        /**
         * Reads lyftyy, which is declared further down. Java resolves field names across the whole
         * class body, so using the field before its declaration is legal.
         */
        public String getLyftyy() {
            return lyftyy;
        }

        public void setLyftyy(String lyftyy) {
            this.lyftyy = lyftyy;
        }

        public String getHyksr() {
            return hyksr;
        }

        public void setHyksr(String hyksr) {
            this.hyksr = hyksr;
        }

        public String getJqws() {
            return jqws;
        }

        public void setJqws(String jqws) {
            this.jqws = jqws;
        }

        public String getSpcxzs() {
            return spcxzs;
        }

        public void setSpcxzs(String spcxzs) {
            this.spcxzs = spcxzs;
        }

        public String getQzjz() {
            return qzjz;
        }

        public void setQzjz(String qzjz) {
            this.qzjz = qzjz;
        }

        public String getBoxTypeCode() {
            return boxTypeCode;
        }

        public void setBoxTypeCode(String boxTypeCode) {
            this.boxTypeCode = boxTypeCode;
        }

        public String getCanchkinv() {
            return canchkinv;
        }

        public void setCanchkinv(String canchkinv) {
            this.canchkinv = canchkinv;
        }

        public String getOffLineUrl() {
            return OffLineUrl;
        }

        /**
         * Same case rule as setPrintNum: the parameter offLineUrl is lower-case, so the
         * unqualified OffLineUrl on the left is the field.
         */
        public void setOffLineUrl(String offLineUrl) {
            OffLineUrl = offLineUrl;
        }

        /**
         * Like getLyftyy, this reads a field declared just below the accessors.
         */
        public String getShowtype() {
            return showtype;
        }

        public void setShowtype(String showtype) {
            this.showtype = showtype;
        }

        /**
         * These two fields sit after their own accessors but act like the ones at the top:
         * private, null until set, and reachable only through their get and set pairs.
         */
        private String lyftyy;
        private String showtype;

        public String getSmsx() {
            return smsx;
        }

        public void setSmsx(String smsx) {
            this.smsx = smsx;
        }

        public String getIp() {
            return ip;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }

        public String getDisplayContent() {
            return displayContent;
        }

        /**
         * Stores the reference unchanged, so text with line breaks or surrounding spaces is kept
         * as given; formatting is left to the reader.
         */
        public void setDisplayContent(String displayContent) {
            this.displayContent = displayContent;
        }

        public String getRjdymb() {
            return rjdymb;
        }

        public void setRjdymb(String rjdymb) {
            this.rjdymb = rjdymb;
        }

        public String getCfsm() {
            return cfsm;
        }

        public void setCfsm(String cfsm) {
            this.cfsm = cfsm;
        }

        public String getCmpsk() {
            return cmpsk;
        }

        public void setCmpsk(String cmpsk) {
            this.cmpsk = cmpsk;
        }

        public String getMchNum() {
            return mchNum;
        }

        public void setMchNum(String mchNum) {
            this.mchNum = mchNum;
        }

        /**
         * Last accessor pair. On a record where it was never set, this returns null, as every
         * other String getter does.
         */
        public String getAutoEnd() {
            return autoEnd;
        }

        public void setAutoEnd(String autoEnd) {
            this.autoEnd = autoEnd;
        }


    }


}
