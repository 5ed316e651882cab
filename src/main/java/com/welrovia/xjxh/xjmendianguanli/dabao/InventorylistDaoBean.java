package com.welrovia.xjxh.xjmendianguanli.dabao;

/**
 * desc   : 盘点单中间表
 */
public class InventorylistDaoBean {
    /**
     * Only the key: nothing in the app reads or writes any other field of this table.
     */
    private Long id ;
    public InventorylistDaoBean(Long id) {
        this.id = id;
    }
    public InventorylistDaoBean() {
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
}
