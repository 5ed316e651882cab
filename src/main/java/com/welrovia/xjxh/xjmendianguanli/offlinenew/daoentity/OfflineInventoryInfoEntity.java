/*
 * Records one shelf's task inside a stocktaking bill: which shelf, which bill, its count round,
 * its upload and download progress and its paging position. A row is built either in one call
 * through the full constructor, whose parameters follow the field order, or through the empty
 * constructor and the setters. No method enforces any relation between fields. On a new instance
 * the long and int fields start at 0 and needCount at false.
 */
package com.welrovia.xjxh.xjmendianguanli.offlinenew.daoentity;

/**
 * desc   : 离线盘点货架任务表
 */
public class OfflineInventoryInfoEntity {
    /**
     * Null until the row is inserted; the DAO then writes the generated row id back here.
     */
    private Long id ;
    private String name ;  //名称
    private String shelfCode ;  //货架号
    private String shelfUuid ;  //货架ID
    private String shelfFlag ;  //货架标识
    /**
     * billCode links the task to its bill by value only; nothing here stops two tasks from
     * existing for the same shelf and bill.
     */
    private String billCode ;  //单号
    private String state ;  //初盘 / 复盘
    /**
     * deleteStata, upLoadStata, downLoadStata and panDianState are free strings with no fixed set
     * of values here, and all are null until assigned.
     */
    private String deleteStata ;
    private String upLoadStata ;  //上传状态
    private String downLoadStata ;  //下载状态
    /**
     * lastEntryId is a primitive long while id is a Long, so "no record yet" cannot be null here
     * and reads as 0 instead.
     */
    private long lastEntryId ;  //最后上传的记录ID
    private long saveTime ;  //保存时间
    /**
     * uploadTime and saveTime are separate raw longs and no order between them is checked, so
     * uploadTime can be 0 or earlier than saveTime.
     */
    private long uploadTime ;  //上传时间
    private String panDianState ;
    /**
     * curragePage and totalPage are plain ints, both 0 at start. Nothing keeps curragePage at or
     * below totalPage, so a caller stepping through pages, for example from page 3 of 3, must stop
     * on its own.
     */
    private int curragePage ;  //当前页
    private int totalPage ;  //总页数
    /**
     * needCount is a primitive boolean, so a task built without setting it counts as false.
     */
    private boolean needCount ;  //是否计入已盘数量
    /**
     * Used by the DAO's readEntity; parameters follow the column order.
     */
    public OfflineInventoryInfoEntity(Long id, String name, String shelfCode, String shelfUuid, String shelfFlag, String billCode, String state, String deleteStata, String upLoadStata, String downLoadStata, long lastEntryId, long saveTime, long uploadTime, String panDianState, int curragePage, int totalPage, boolean needCount) {
        this.id = id;
        this.name = name;
        this.shelfCode = shelfCode;
        this.shelfUuid = shelfUuid;
        this.shelfFlag = shelfFlag;
        this.billCode = billCode;
        this.state = state;
        this.deleteStata = deleteStata;
        this.upLoadStata = upLoadStata;
        this.downLoadStata = downLoadStata;
        this.lastEntryId = lastEntryId;
        this.saveTime = saveTime;
        this.uploadTime = uploadTime;
        this.panDianState = panDianState;
        this.curragePage = curragePage;
        this.totalPage = totalPage;
        this.needCount = needCount;
    }
    public OfflineInventoryInfoEntity() {
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public String getName() {
        return this.name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public String getShelfCode() {
        return this.shelfCode;
    }
    public void setShelfCode(String shelfCode) {
        this.shelfCode = shelfCode;
    }
    public String getShelfUuid() {
        return this.shelfUuid;
    }
    public void setShelfUuid(String shelfUuid) {
        this.shelfUuid = shelfUuid;
    }
    public String getShelfFlag() {
        return this.shelfFlag;
    }
    public void setShelfFlag(String shelfFlag) {
        this.shelfFlag = shelfFlag;
    }
    public String getBillCode() {
        return this.billCode;
    }
    public void setBillCode(String billCode) {
        this.billCode = billCode;
    }
    public String getState() {
        return this.state;
    }
    public void setState(String state) {
        this.state = state;
    }
    public String getDeleteStata() {
        return this.deleteStata;
    }
    public void setDeleteStata(String deleteStata) {
        this.deleteStata = deleteStata;
    }
    public String getUpLoadStata() {
        return this.upLoadStata;
    }
    public void setUpLoadStata(String upLoadStata) {
        this.upLoadStata = upLoadStata;
    }
    public String getDownLoadStata() {
        return this.downLoadStata;
    }
    public void setDownLoadStata(String downLoadStata) {
        this.downLoadStata = downLoadStata;
    }
    public long getLastEntryId() {
        return this.lastEntryId;
    }
    public void setLastEntryId(long lastEntryId) {
        this.lastEntryId = lastEntryId;
    }
    public long getSaveTime() {
        return this.saveTime;
    }
    public void setSaveTime(long saveTime) {
        this.saveTime = saveTime;
    }
    public long getUploadTime() {
        return this.uploadTime;
    }
    public void setUploadTime(long uploadTime) {
        this.uploadTime = uploadTime;
    }
    public String getPanDianState() {
        return this.panDianState;
    }
    public void setPanDianState(String panDianState) {
        this.panDianState = panDianState;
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
    public boolean getNeedCount() {
        return this.needCount;
    }
    public void setNeedCount(boolean needCount) {
        this.needCount = needCount;
    }
}
