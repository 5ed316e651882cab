/*
 * Holds one good from a downloaded stocktaking catalogue as a flat mutable record, tied to its
 * bill by billCode. The full constructor takes every field in declaration order. The empty
 * constructor leaves id and all strings null and the floats at 0, and the setters fill in the
 * rest. Nothing here derives or checks a value.
 */
package com.welrovia.xjxh.xjmendianguanli.offlinenew.daoentity;

/**
 * desc   : 离线盘点书目(货品)表
 */
public class OfflineGoodsInfoEntity {
    /**
     * Null until the row is inserted; the DAO then writes the generated row id back here.
     */
    private Long id ;
    /**
     * billCode is the only field that points at a bill, and nothing here checks it against an
     * existing one.
     */
    private String billCode ;  //单号
    private String sjzz ;
    private String warehouseId ;  //仓库ID
    private String cbsxxname ;  //版别
    private String spbh ;  //商品编号
    /**
     * dj is a string, so any price arithmetic must parse it first; null or text that is not a
     * number passes through unchecked.
     */
    private String dj ;  //单价
    private String spxxId ;  //商品信息ID
    private String yxflxxname ;
    /**
     * qty is a float. Whole numbers up to 16,777,216 are exact, but larger ones may round; for
     * example, 16,777,217 reads back as 16,777,216.
     */
    private float qty ;  //库存数量
    private String txm ;  //条形码
    /**
     * uuid is a separate string from spxxId and spbh, and no rule here keeps the three consistent.
     */
    private String uuid ;
    private String pm ;  //品名
    /**
     * haveDisk is a float that starts at 0 on a new instance and changes only through the
     * constructor or setHaveDisk.
     */
    private float haveDisk ;
    /**
     * Used by the DAO's readEntity; parameters follow the column order.
     */
    public OfflineGoodsInfoEntity(Long id, String billCode, String sjzz, String warehouseId, String cbsxxname, String spbh, String dj, String spxxId, String yxflxxname, float qty, String txm, String uuid, String pm, float haveDisk) {
        this.id = id;
        this.billCode = billCode;
        this.sjzz = sjzz;
        this.warehouseId = warehouseId;
        this.cbsxxname = cbsxxname;
        this.spbh = spbh;
        this.dj = dj;
        this.spxxId = spxxId;
        this.yxflxxname = yxflxxname;
        this.qty = qty;
        this.txm = txm;
        this.uuid = uuid;
        this.pm = pm;
        this.haveDisk = haveDisk;
    }
    public OfflineGoodsInfoEntity() {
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
    public String getSjzz() {
        return this.sjzz;
    }
    public void setSjzz(String sjzz) {
        this.sjzz = sjzz;
    }
    public String getWarehouseId() {
        return this.warehouseId;
    }
    public void setWarehouseId(String warehouseId) {
        this.warehouseId = warehouseId;
    }
    public String getCbsxxname() {
        return this.cbsxxname;
    }
    public void setCbsxxname(String cbsxxname) {
        this.cbsxxname = cbsxxname;
    }
    public String getSpbh() {
        return this.spbh;
    }
    public void setSpbh(String spbh) {
        this.spbh = spbh;
    }
    public String getDj() {
        return this.dj;
    }
    public void setDj(String dj) {
        this.dj = dj;
    }
    public String getSpxxId() {
        return this.spxxId;
    }
    public void setSpxxId(String spxxId) {
        this.spxxId = spxxId;
    }
    public String getYxflxxname() {
        return this.yxflxxname;
    }
    public void setYxflxxname(String yxflxxname) {
        this.yxflxxname = yxflxxname;
    }
    public float getQty() {
        return this.qty;
    }
    public void setQty(float qty) {
        this.qty = qty;
    }
    public String getTxm() {
        return this.txm;
    }
    public void setTxm(String txm) {
        this.txm = txm;
    }
    public String getUuid() {
        return this.uuid;
    }
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
    public String getPm() {
        return this.pm;
    }
    public void setPm(String pm) {
        this.pm = pm;
    }
    public float getHaveDisk() {
        return this.haveDisk;
    }
    public void setHaveDisk(float haveDisk) {
        this.haveDisk = haveDisk;
    }
}
