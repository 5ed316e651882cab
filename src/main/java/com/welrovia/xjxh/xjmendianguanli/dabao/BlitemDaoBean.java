/*
 * Holds one row of the BLITEM_DAO_BEAN table as a mutable bean with no logic of its own.
 * BlitemDaoBeanDao builds it through the full constructor when reading a cursor row. It refills an
 * existing instance through the setters. It reads the getters when binding insert and update
 * statements. Every value except id and isSelect is a String stored as given, with no checks.
 */
package com.welrovia.xjxh.xjmendianguanli.dabao;

/**
 * desc   : 盘点中间表
 */
public class BlitemDaoBean {
    /**
     * Row key. It stays null until the DAO inserts the bean and updateKeyAfterInsert writes the
     * generated rowid here. The DAO's hasKey treats null as not yet stored.
     */
    private Long id;
    private String pdlx ;  //盘点类型
    private String pddh ;  //盘点单号
    private String bmid ;  //部门ID
    private String ckid ;  //仓库Id
    private String zt ;  //状态
    private String uuid ;  //盘点任务的ID表头，明细表有
    private String ckmc ;  //仓库名称
    private String bmmc ;  //部门名称
    private String upType ;  //上传方式
    /**
     * Kept as text, not as a number, and the QTY column is TEXT as well, so any parsing or
     * arithmetic has to happen in callers.
     */
    private String qty ;  //实盘数量
    private String number ;  //第几次保存
    private String my ;  //备注
    /**
     * Primitive, so it can never be null. It starts as false after the no-argument constructor,
     * and the DAO stores it as 1 or 0 in the only NOT NULL column.
     */
    private boolean isSelect ;  //是否选择
    /**
     * Parameter order matches the cursor offsets 0 to 13 that BlitemDaoBeanDao.readEntity passes
     * positionally, so adding or moving a field means changing both together.
     */
    public BlitemDaoBean(Long id, String pdlx, String pddh, String bmid, String ckid, String zt, String uuid, String ckmc, String bmmc, String upType, String qty, String number, String my, boolean isSelect) {
        this.id = id;
        this.pdlx = pdlx;
        this.pddh = pddh;
        this.bmid = bmid;
        this.ckid = ckid;
        this.zt = zt;
        this.uuid = uuid;
        this.ckmc = ckmc;
        this.bmmc = bmmc;
        this.upType = upType;
        this.qty = qty;
        this.number = number;
        this.my = my;
        this.isSelect = isSelect;
    }
    /**
     * Leaves every reference field null and isSelect false, so an instance made this way counts as
     * unsaved to the DAO's hasKey until id is set.
     */
    public BlitemDaoBean() {
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public String getPdlx() {
        return this.pdlx;
    }
    public void setPdlx(String pdlx) {
        this.pdlx = pdlx;
    }
    public String getPddh() {
        return this.pddh;
    }
    public void setPddh(String pddh) {
        this.pddh = pddh;
    }
    public String getBmid() {
        return this.bmid;
    }
    public void setBmid(String bmid) {
        this.bmid = bmid;
    }
    public String getCkid() {
        return this.ckid;
    }
    public void setCkid(String ckid) {
        this.ckid = ckid;
    }
    public String getZt() {
        return this.zt;
    }
    public void setZt(String zt) {
        this.zt = zt;
    }
    public String getUuid() {
        return this.uuid;
    }
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
    public String getCkmc() {
        return this.ckmc;
    }
    public void setCkmc(String ckmc) {
        this.ckmc = ckmc;
    }
    public String getBmmc() {
        return this.bmmc;
    }
    public void setBmmc(String bmmc) {
        this.bmmc = bmmc;
    }
    public String getUpType() {
        return this.upType;
    }
    public void setUpType(String upType) {
        this.upType = upType;
    }
    public String getQty() {
        return this.qty;
    }
    public void setQty(String qty) {
        this.qty = qty;
    }
    public String getNumber() {
        return this.number;
    }
    public void setNumber(String number) {
        this.number = number;
    }
    public String getMy() {
        return this.my;
    }
    public void setMy(String my) {
        this.my = my;
    }
    /**
     * Named getIsSelect rather than isSelect, and the DAO calls this exact name when it binds
     * parameter 14 from the entity.
     */
    public boolean getIsSelect() {
        return this.isSelect;
    }
    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}
