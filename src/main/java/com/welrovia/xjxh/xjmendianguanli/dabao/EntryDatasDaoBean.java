/*
 * A mutable bean that carries one entry record, with a full constructor, a no-argument constructor
 * and a getter and setter for each field. It has no other logic. Besides its own Long id it holds
 * two separate String identifiers, uuid and uuidmx, and nothing here links them. qty and d_DJ are
 * plain Strings, so any parsing or arithmetic happens in callers.
 */
package com.welrovia.xjxh.xjmendianguanli.dabao;

/**
 * desc   : 盘点中间表
 */
public class EntryDatasDaoBean {
    /**
     * Boxed, so unlike isUp it can be null, and that is its state after the no-argument
     * constructor.
     */
    private Long id;
    private String uuid ;  //主表ID
    private String uuidmx ;  //明细表ID
    private String hj ;  //货架
    private String qty ;  //数量
    private String my ;  //备注
    private String spxxid ;  //商品信息ID
    private String ckid ;  //仓库ID
    /**
     * Primitive flag that defaults to false. Its accessors are getIsUp and setIsUp, not the usual
     * isUp form, so code that finds properties by name must use that spelling.
     */
    private boolean isUp ;  //是否上传
    private String d_PM ;  //商品名称
    private String d_TXM ;  //商品条形码
    private String d_DJ ;  //商品单价

    private String d_BBXXNAME ;  //包装信息名称
    /**
     * Parameters follow the field declaration order exactly, so any caller that builds the bean
     * positionally must keep the same order when fields change.
     */
    public EntryDatasDaoBean(Long id, String uuid, String uuidmx, String hj, String qty, String my, String spxxid, String ckid, boolean isUp, String d_PM, String d_TXM, String d_DJ, String d_BBXXNAME) {
        this.id = id;
        this.uuid = uuid;
        this.uuidmx = uuidmx;
        this.hj = hj;
        this.qty = qty;
        this.my = my;
        this.spxxid = spxxid;
        this.ckid = ckid;
        this.isUp = isUp;
        this.d_PM = d_PM;
        this.d_TXM = d_TXM;
        this.d_DJ = d_DJ;
        this.d_BBXXNAME = d_BBXXNAME;
    }
    /**
     * Leaves all references null and isUp false, so the setters must fill the bean before it holds
     * usable data.
     */
    public EntryDatasDaoBean() {
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public String getUuid() {
        return this.uuid;
    }
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
    public String getUuidmx() {
        return this.uuidmx;
    }
    public void setUuidmx(String uuidmx) {
        this.uuidmx = uuidmx;
    }
    public String getHj() {
        return this.hj;
    }
    public void setHj(String hj) {
        this.hj = hj;
    }
    public String getQty() {
        return this.qty;
    }
    public void setQty(String qty) {
        this.qty = qty;
    }
    public String getMy() {
        return this.my;
    }
    public void setMy(String my) {
        this.my = my;
    }
    public String getSpxxid() {
        return this.spxxid;
    }
    public void setSpxxid(String spxxid) {
        this.spxxid = spxxid;
    }
    public boolean getIsUp() {
        return this.isUp;
    }
    public void setIsUp(boolean isUp) {
        this.isUp = isUp;
    }
    public String getCkid() {
        return this.ckid;
    }
    public void setCkid(String ckid) {
        this.ckid = ckid;
    }
    /**
     * The underscore in d_PM carries into getD_PM and setD_PM, and the same holds for the other d_
     * fields.
     */
    public String getD_PM() {
        return this.d_PM;
    }
    public void setD_PM(String d_PM) {
        this.d_PM = d_PM;
    }
    public String getD_TXM() {
        return this.d_TXM;
    }
    public void setD_TXM(String d_TXM) {
        this.d_TXM = d_TXM;
    }
    public String getD_DJ() {
        return this.d_DJ;
    }
    public void setD_DJ(String d_DJ) {
        this.d_DJ = d_DJ;
    }
    public String getD_BBXXNAME() {
        return this.d_BBXXNAME;
    }
    public void setD_BBXXNAME(String d_BBXXNAME) {
        this.d_BBXXNAME = d_BBXXNAME;
    }
}
