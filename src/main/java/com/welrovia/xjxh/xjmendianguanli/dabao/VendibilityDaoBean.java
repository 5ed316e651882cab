/*
 * A mutable bean for one record that groups identifiers, creation and update fields, and warehouse
 * fields. Every field is a String except the Long id. D_CREATEDAT and D_UPDATEDAT are Strings too,
 * so any date parsing or ordering is done outside this class. D_PUUID sits beside D_UUID as a
 * second identifier, and nothing here relates the two. Values are only stored and returned.
 */
package com.welrovia.xjxh.xjmendianguanli.dabao;

/**
 * desc   : 载入板中间表
 */
public class VendibilityDaoBean {

    /**
     * Boxed, so it is null after the no-argument constructor.
     */
    private Long id ;  //ID
    private String D_UUID ;  //UUID
    private String D_UPDATEDAT ;  //UPDATEDAT
    private String D_CREATEDBYUSER ;  //CREATEDBYUSER
    private String D_PUUID ;  //PUUID
    private String D_CREATEDAT ;  //CREATEDAT
    private String D_UPDATEDBYUSER ;  //UPDATEDBYUSER
    private String D_WAREHOUSENAME ;  //WAREHOUSENAME
    /**
     * Its accessors keep this exact spelling, getD_WARHOUSEID and setD_WARHOUSEID, which differs
     * from D_WAREHOUSENAME, so lookups by name must match it.
     */
    private String D_WARHOUSEID ;  //WARHOUSEID
    private String D_STATUS ;  //STATUS
    private String D_NAME ;  //NAME
    private String D_CODE ;  //CODE
    /**
     * Unqualified assignments reach the fields because each d_ parameter differs in case from its
     * D_ field. Parameters follow the declaration order.
     */
    public VendibilityDaoBean(Long id, String d_UUID, String d_UPDATEDAT, String d_CREATEDBYUSER, String d_PUUID, String d_CREATEDAT, String d_UPDATEDBYUSER, String d_WAREHOUSENAME, String d_WARHOUSEID, String d_STATUS, String d_NAME, String d_CODE) {
        this.id = id;
        D_UUID = d_UUID;
        D_UPDATEDAT = d_UPDATEDAT;
        D_CREATEDBYUSER = d_CREATEDBYUSER;
        D_PUUID = d_PUUID;
        D_CREATEDAT = d_CREATEDAT;
        D_UPDATEDBYUSER = d_UPDATEDBYUSER;
        D_WAREHOUSENAME = d_WAREHOUSENAME;
        D_WARHOUSEID = d_WARHOUSEID;
        D_STATUS = d_STATUS;
        D_NAME = d_NAME;
        D_CODE = d_CODE;
    }
    /**
     * Leaves every field null.
     */
    public VendibilityDaoBean() {
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public String getD_UUID() {
        return this.D_UUID;
    }
    /**
     * The parameter shares the field's name, so this. is required for the value to be stored.
     */
    public void setD_UUID(String D_UUID) {
        this.D_UUID = D_UUID;
    }
    public String getD_UPDATEDAT() {
        return this.D_UPDATEDAT;
    }
    public void setD_UPDATEDAT(String D_UPDATEDAT) {
        this.D_UPDATEDAT = D_UPDATEDAT;
    }
    public String getD_CREATEDBYUSER() {
        return this.D_CREATEDBYUSER;
    }
    public void setD_CREATEDBYUSER(String D_CREATEDBYUSER) {
        this.D_CREATEDBYUSER = D_CREATEDBYUSER;
    }
    public String getD_PUUID() {
        return this.D_PUUID;
    }
    public void setD_PUUID(String D_PUUID) {
        this.D_PUUID = D_PUUID;
    }
    public String getD_CREATEDAT() {
        return this.D_CREATEDAT;
    }
    public void setD_CREATEDAT(String D_CREATEDAT) {
        this.D_CREATEDAT = D_CREATEDAT;
    }
    public String getD_UPDATEDBYUSER() {
        return this.D_UPDATEDBYUSER;
    }
    public void setD_UPDATEDBYUSER(String D_UPDATEDBYUSER) {
        this.D_UPDATEDBYUSER = D_UPDATEDBYUSER;
    }
    public String getD_WAREHOUSENAME() {
        return this.D_WAREHOUSENAME;
    }
    public void setD_WAREHOUSENAME(String D_WAREHOUSENAME) {
        this.D_WAREHOUSENAME = D_WAREHOUSENAME;
    }
    public String getD_WARHOUSEID() {
        return this.D_WARHOUSEID;
    }
    public void setD_WARHOUSEID(String D_WARHOUSEID) {
        this.D_WARHOUSEID = D_WARHOUSEID;
    }
    public String getD_STATUS() {
        return this.D_STATUS;
    }
    public void setD_STATUS(String D_STATUS) {
        this.D_STATUS = D_STATUS;
    }
    public String getD_NAME() {
        return this.D_NAME;
    }
    public void setD_NAME(String D_NAME) {
        this.D_NAME = D_NAME;
    }
    public String getD_CODE() {
        return this.D_CODE;
    }
    public void setD_CODE(String D_CODE) {
        this.D_CODE = D_CODE;
    }
}
