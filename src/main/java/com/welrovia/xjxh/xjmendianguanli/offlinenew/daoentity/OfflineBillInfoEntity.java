/*
 * Holds one stocktaking bill as a plain mutable record. The full constructor fills every field at
 * once in column order, while the empty constructor plus the setters builds a row field by field.
 * No method checks or derives anything, so every value reads back exactly as it was last set.
 */
package com.welrovia.xjxh.xjmendianguanli.offlinenew.daoentity;

/**
 * desc   : 离线盘点单据表
 */
public class OfflineBillInfoEntity {
    /**
     * Null until the row is inserted; the DAO then writes the generated row id back here.
     */
    private Long id ;
    private String billCode ;  //单号
    private String billId ;  //单据ID
    /**
     * zt and downState are unchecked strings and stay null until set; no set of allowed values is
     * enforced here.
     */
    private String zt ;  //状态
    /**
     * saveTime is a raw long with no unit fixed here; a fresh instance holds 0.
     */
    private long saveTime ;  //保存时间
    private String downState ;  //下载状态
    /**
     * curragePage and totalPage are independent ints, both 0 on a new instance. Nothing here keeps
     * curragePage within 0..totalPage, so callers that page through a download must keep that
     * range themselves.
     */
    private int curragePage ;  //当前页
    private int totalPage ;  //总页数
    /**
     * Used by the DAO's readEntity; parameters follow the column order.
     */
    public OfflineBillInfoEntity(Long id, String billCode, String billId, String zt, long saveTime, String downState, int curragePage, int totalPage) {
        this.id = id;
        this.billCode = billCode;
        this.billId = billId;
        this.zt = zt;
        this.saveTime = saveTime;
        this.downState = downState;
        this.curragePage = curragePage;
        this.totalPage = totalPage;
    }
    public OfflineBillInfoEntity() {
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public String getBillCode() {
        return this.billCode;
    }
    public void setBillCode(String billCode) {
        this.billCode = billCode;
    }
    public String getBillId() {
        return this.billId;
    }
    public void setBillId(String billId) {
        this.billId = billId;
    }
    public String getZt() {
        return this.zt;
    }
    public void setZt(String zt) {
        this.zt = zt;
    }
    public long getSaveTime() {
        return this.saveTime;
    }
    public void setSaveTime(long saveTime) {
        this.saveTime = saveTime;
    }
    public String getDownState() {
        return this.downState;
    }
    public void setDownState(String downState) {
        this.downState = downState;
    }
    public int getCurragePage() {
        return this.curragePage;
    }
    public void setCurragePage(int curragePage) {
        this.curragePage = curragePage;
    }
    public int getTotalPage() {
        return this.totalPage;
    }
    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
