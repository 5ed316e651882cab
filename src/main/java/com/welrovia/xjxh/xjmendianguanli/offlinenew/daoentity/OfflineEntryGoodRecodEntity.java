/*
 * Stores one entered count of a good during offline stocktaking as one flat row that links the
 * bill (check_id, check_code), the shelf, the warehouse and the good's own details. Values go in
 * either all at once through the full constructor, whose parameters follow the field order, or one
 * by one through the setters; no method validates or computes anything. isUp is the only boolean
 * field and starts false on a new instance, so a freshly built record counts as not uploaded until
 * setIsUp(true) is called.
 */
package com.welrovia.xjxh.xjmendianguanli.offlinenew.daoentity;

/**
 * desc   : 离线盘点录入记录表
 */
public class OfflineEntryGoodRecodEntity {
    /**
     * Null until the row is inserted; the DAO then writes the generated row id back here.
     */
    private Long id ;
    /**
     * check_id and check_code are stored separately and nothing ties one to the other; both stay
     * null until set.
     */
    private String check_id ;
    private String check_code ;  //单号
    private String shelf_code ;  //货架号
    private String shelf_id ;  //货架ID
    /**
     * check_qty is a float, so whole counts above 16,777,216 are not all exact: 16,777,217 stored
     * here reads back as 16,777,216. Fractions are also kept as float, so 0.1f is not exactly one
     * tenth.
     */
    private float check_qty ;  //盘点数量
    private String flowCode ;
    private String warehouseId ;  //仓库ID
    private String shelfFlag ;  //货架标识
    /**
     * saveTime is a raw long and reads 0 on an instance made with the empty constructor.
     */
    private long saveTime ;  //保存时间
    private String sjzz ;
    /**
     * dj and my are kept as strings, not numbers, so any sum or comparison must parse them first;
     * a null or non-numeric value is not rejected here.
     */
    private String dj ;  //单价
    private String spxxId ;  //商品信息ID
    private String yxflxxname ;
    /**
     * inv_qty is held beside check_qty with no link between them. Any difference between the
     * counted and the stocked quantity must be worked out by the caller; for example, 12f counted
     * against 10f stocked gives 2f.
     */
    private float inv_qty ;  //库存数量
    private String txm ;  //条形码
    private String cbsxxname ;  //版别
    private String spbh ;  //商品编号
    private String pm ;  //品名
    /**
     * The accessors for this field are named getIsUp and setIsUp, following the field name, so
     * callers must use those names.
     */
    private boolean isUp ;  //是否上传
    private String my ;  //码洋
    /**
     * Used by the DAO's readEntity; parameters follow the column order.
     */
    public OfflineEntryGoodRecodEntity(Long id, String check_id, String check_code, String shelf_code, String shelf_id, float check_qty, String flowCode, String warehouseId, String shelfFlag, long saveTime, String sjzz, String dj, String spxxId, String yxflxxname, float inv_qty, String txm, String cbsxxname, String spbh, String pm, boolean isUp, String my) {
        this.id = id;
        this.check_id = check_id;
        this.check_code = check_code;
        this.shelf_code = shelf_code;
        this.shelf_id = shelf_id;
        this.check_qty = check_qty;
        this.flowCode = flowCode;
        this.warehouseId = warehouseId;
        this.shelfFlag = shelfFlag;
        this.saveTime = saveTime;
        this.sjzz = sjzz;
        this.dj = dj;
        this.spxxId = spxxId;
        this.yxflxxname = yxflxxname;
        this.inv_qty = inv_qty;
        this.txm = txm;
        this.cbsxxname = cbsxxname;
        this.spbh = spbh;
        this.pm = pm;
        this.isUp = isUp;
        this.my = my;
    }
    public OfflineEntryGoodRecodEntity() {
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public String getCheck_id() {
        return this.check_id;
    }
    public void setCheck_id(String check_id) {
        this.check_id = check_id;
    }
    public String getCheck_code() {
        return this.check_code;
    }
    public void setCheck_code(String check_code) {
        this.check_code = check_code;
    }
    public String getShelf_code() {
        return this.shelf_code;
    }
    public void setShelf_code(String shelf_code) {
        this.shelf_code = shelf_code;
    }
    public String getShelf_id() {
        return this.shelf_id;
    }
    public void setShelf_id(String shelf_id) {
        this.shelf_id = shelf_id;
    }
    public float getCheck_qty() {
        return this.check_qty;
    }
    public void setCheck_qty(float check_qty) {
        this.check_qty = check_qty;
    }
    public String getFlowCode() {
        return this.flowCode;
    }
    public void setFlowCode(String flowCode) {
        this.flowCode = flowCode;
    }
    public String getWarehouseId() {
        return this.warehouseId;
    }
    public void setWarehouseId(String warehouseId) {
        this.warehouseId = warehouseId;
    }
    public String getShelfFlag() {
        return this.shelfFlag;
    }
    public void setShelfFlag(String shelfFlag) {
        this.shelfFlag = shelfFlag;
    }
    public long getSaveTime() {
        return this.saveTime;
    }
    public void setSaveTime(long saveTime) {
        this.saveTime = saveTime;
    }
    public String getSjzz() {
        return this.sjzz;
    }
    public void setSjzz(String sjzz) {
        this.sjzz = sjzz;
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
    public float getInv_qty() {
        return this.inv_qty;
    }
    public void setInv_qty(float inv_qty) {
        this.inv_qty = inv_qty;
    }
    public String getTxm() {
        return this.txm;
    }
    public void setTxm(String txm) {
        this.txm = txm;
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
    public String getPm() {
        return this.pm;
    }
    public void setPm(String pm) {
        this.pm = pm;
    }
    public boolean getIsUp() {
        return this.isUp;
    }
    public void setIsUp(boolean isUp) {
        this.isUp = isUp;
    }
    public String getMy() {
        return this.my;
    }
    public void setMy(String my) {
        this.my = my;
    }
}
