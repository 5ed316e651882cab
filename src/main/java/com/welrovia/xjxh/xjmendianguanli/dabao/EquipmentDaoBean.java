package com.welrovia.xjxh.xjmendianguanli.dabao;

/**
 * desc   : 设备中间表
 */
public class EquipmentDaoBean {
    /**
     * Only the key: nothing in the app reads or writes any other field of this table.
     */
    private Long id ;
    public EquipmentDaoBean(Long id) {
        this.id = id;
    }
    public EquipmentDaoBean() {
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
}
