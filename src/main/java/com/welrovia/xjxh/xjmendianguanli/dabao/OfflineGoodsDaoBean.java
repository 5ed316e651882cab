/*
 * A mutable bean for one goods record, with the same shape as the other beans: a full constructor,
 * a no-argument constructor and a getter and setter for each field. D_QTY and D_ACCNUM are
 * primitive ints, so they default to 0 and can never be null. Every other field is a String held
 * as given, and that includes D_HAVEDISK, which is text rather than a boolean. The class performs
 * no validation or conversion.
 */
package com.welrovia.xjxh.xjmendianguanli.dabao;

/**
 * desc   : 盘点中间表
 */
public class OfflineGoodsDaoBean {

    /**
     * The only boxed key here, so it is null after the no-argument constructor until someone sets
     * it.
     */
    private Long id;
    private String D_SPXXID ;  //商品信息ID
    private String D_CWDLID ;  //仓位代理商品ID
    private String D_UUID ;  //UUID
    private String D_DJ ;  //单价
    private String D_PM ;  //品名
    private String D_WAREHOUSE ;  //仓库
    /**
     * An int, where the other beans use a String qty, so an unset count reads as 0 rather than
     * null. A zero here cannot be told apart from a count that was never set.
     */
    private int    D_QTY ;  //盘点数量
    private String D_TXM ;  //条形码
    /**
     * Also an int with a default of 0. It is kept separately from D_QTY, and nothing in this class
     * compares or combines the two.
     */
    private int    D_ACCNUM ;  //账面数量
    private String D_WHNAME ;  //仓库名称
    private String D_BBXXNAME ;  //包装信息名称
    private String D_HJ ;  //货架
    private String D_HAVEDISK ;  //是否盘点

    /**
     * Parameters follow the field declaration order, including the two int positions for D_QTY and
     * D_ACCNUM.
     */
    public OfflineGoodsDaoBean(Long id, String d_SPXXID, String d_CWDLID, String d_UUID, String d_DJ, String d_PM, String d_WAREHOUSE, int d_QTY, String d_TXM, int d_ACCNUM, String d_WHNAME, String d_BBXXNAME, String d_HJ, String d_HAVEDISK) {
        this.id = id;
        // Assignments without this. work because the parameter d_SPXXID and the field D_SPXXID
        // differ in case, and Java names are case-sensitive. Renaming a parameter to match its
        // field would turn these lines into self-assignments that leave the field unset.
        D_SPXXID = d_SPXXID;
        D_CWDLID = d_CWDLID;
        D_UUID = d_UUID;
        D_DJ = d_DJ;
        D_PM = d_PM;
        D_WAREHOUSE = d_WAREHOUSE;
        D_QTY = d_QTY;
        D_TXM = d_TXM;
        D_ACCNUM = d_ACCNUM;
        D_WHNAME = d_WHNAME;
        D_BBXXNAME = d_BBXXNAME;
        D_HJ = d_HJ;
        D_HAVEDISK = d_HAVEDISK;
    }
    /**
     * Leaves the Strings and id null and both ints at 0.
     */
    public OfflineGoodsDaoBean() {
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public String getD_SPXXID() {
        return this.D_SPXXID;
    }
    /**
     * Here the parameter has exactly the field's name, so this. is what makes the assignment reach
     * the field instead of the parameter.
     */
    public void setD_SPXXID(String D_SPXXID) {
        this.D_SPXXID = D_SPXXID;
    }
    public String getD_CWDLID() {
        return this.D_CWDLID;
    }
    public void setD_CWDLID(String D_CWDLID) {
        this.D_CWDLID = D_CWDLID;
    }
    public String getD_UUID() {
        return this.D_UUID;
    }
    public void setD_UUID(String D_UUID) {
        this.D_UUID = D_UUID;
    }
    public String getD_DJ() {
        return this.D_DJ;
    }
    public void setD_DJ(String D_DJ) {
        this.D_DJ = D_DJ;
    }
    public String getD_PM() {
        return this.D_PM;
    }
    public void setD_PM(String D_PM) {
        this.D_PM = D_PM;
    }
    public String getD_WAREHOUSE() {
        return this.D_WAREHOUSE;
    }
    public void setD_WAREHOUSE(String D_WAREHOUSE) {
        this.D_WAREHOUSE = D_WAREHOUSE;
    }
    public int getD_QTY() {
        return this.D_QTY;
    }
    public void setD_QTY(int D_QTY) {
        this.D_QTY = D_QTY;
    }
    public String getD_TXM() {
        return this.D_TXM;
    }
    public void setD_TXM(String D_TXM) {
        this.D_TXM = D_TXM;
    }
    public int getD_ACCNUM() {
        return this.D_ACCNUM;
    }
    public void setD_ACCNUM(int D_ACCNUM) {
        this.D_ACCNUM = D_ACCNUM;
    }
    public String getD_WHNAME() {
        return this.D_WHNAME;
    }
    public void setD_WHNAME(String D_WHNAME) {
        this.D_WHNAME = D_WHNAME;
    }
    public String getD_BBXXNAME() {
        return this.D_BBXXNAME;
    }
    public void setD_BBXXNAME(String D_BBXXNAME) {
        this.D_BBXXNAME = D_BBXXNAME;
    }
    public String getD_HJ() {
        return this.D_HJ;
    }
    public void setD_HJ(String D_HJ) {
        this.D_HJ = D_HJ;
    }
    public String getD_HAVEDISK() {
        return this.D_HAVEDISK;
    }
    public void setD_HAVEDISK(String D_HAVEDISK) {
        this.D_HAVEDISK = D_HAVEDISK;
    }
}
