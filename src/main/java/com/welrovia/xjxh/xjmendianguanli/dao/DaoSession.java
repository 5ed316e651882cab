/*
 * Holds one unit of work over the database: for each of the ten entity tables it keeps a private
 * copy of the DAO config, a DAO built on that copy, and a mapping from the entity class to that
 * DAO. The constructor must run in three phases: configs, then DAOs, then registrations. Each DAO
 * needs its finished config and this session, and each registration needs the DAO. Identity caches
 * live in the cloned configs, so two sessions from the same DaoMaster never share cached entities.
 * clear empties those caches while the DAOs stay usable.
 */
package com.welrovia.xjxh.xjmendianguanli.dao;

import com.welrovia.xjxh.xjmendianguanli.dabao.BlitemDaoBean;
import com.welrovia.xjxh.xjmendianguanli.dabao.EntryDatasDaoBean;
import com.welrovia.xjxh.xjmendianguanli.dabao.EquipmentDaoBean;
import com.welrovia.xjxh.xjmendianguanli.dabao.InventorylistDaoBean;
import com.welrovia.xjxh.xjmendianguanli.dabao.OfflineGoodsDaoBean;
import com.welrovia.xjxh.xjmendianguanli.dabao.VendibilityDaoBean;
import com.welrovia.xjxh.xjmendianguanli.offlinenew.daoentity.OfflineBillInfoEntity;
import com.welrovia.xjxh.xjmendianguanli.offlinenew.daoentity.OfflineEntryGoodRecodEntity;
import com.welrovia.xjxh.xjmendianguanli.offlinenew.daoentity.OfflineGoodsInfoEntity;
import com.welrovia.xjxh.xjmendianguanli.offlinenew.daoentity.OfflineInventoryInfoEntity;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session clones of the configs DaoMaster registered; they hold this session's identity
     * scope, which clear resets.
     */
    private final DaoConfig blitemDaoBeanDaoConfig;
    private final DaoConfig entryDatasDaoBeanDaoConfig;
    private final DaoConfig equipmentDaoBeanDaoConfig;
    private final DaoConfig inventorylistDaoBeanDaoConfig;
    private final DaoConfig offlineGoodsDaoBeanDaoConfig;
    private final DaoConfig vendibilityDaoBeanDaoConfig;
    private final DaoConfig offlineBillInfoEntityDaoConfig;
    private final DaoConfig offlineEntryGoodRecodEntityDaoConfig;
    private final DaoConfig offlineGoodsInfoEntityDaoConfig;
    private final DaoConfig offlineInventoryInfoEntityDaoConfig;

    /**
     * One DAO per table, created once in the constructor; the getters return these same instances
     * for the session's whole life.
     */
    private final BlitemDaoBeanDao blitemDaoBeanDao;
    private final EntryDatasDaoBeanDao entryDatasDaoBeanDao;
    private final EquipmentDaoBeanDao equipmentDaoBeanDao;
    private final InventorylistDaoBeanDao inventorylistDaoBeanDao;
    private final OfflineGoodsDaoBeanDao offlineGoodsDaoBeanDao;
    private final VendibilityDaoBeanDao vendibilityDaoBeanDao;
    private final OfflineBillInfoEntityDao offlineBillInfoEntityDao;
    private final OfflineEntryGoodRecodEntityDao offlineEntryGoodRecodEntityDao;
    private final OfflineGoodsInfoEntityDao offlineGoodsInfoEntityDao;
    private final OfflineInventoryInfoEntityDao offlineInventoryInfoEntityDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // The base class keeps db for the session's own operations; each DAO below reaches the
        // database through the config it is given.
        super(db);

        // clone() gives this session its own config, so the identity scope set up next is not
        // shared. The map must hold an entry for this DAO class, which DaoMaster's constructor
        // ensures; a missing entry makes get return null and the clone fail.
        blitemDaoBeanDaoConfig = daoConfigMap.get(BlitemDaoBeanDao.class).clone();
        // With IdentityScopeType.Session this installs a key-to-entity cache for the table; with
        // IdentityScopeType.None no cache is kept and each load builds a new object.
        blitemDaoBeanDaoConfig.initIdentityScope(type);

        entryDatasDaoBeanDaoConfig = daoConfigMap.get(EntryDatasDaoBeanDao.class).clone();
        entryDatasDaoBeanDaoConfig.initIdentityScope(type);

        equipmentDaoBeanDaoConfig = daoConfigMap.get(EquipmentDaoBeanDao.class).clone();
        equipmentDaoBeanDaoConfig.initIdentityScope(type);

        inventorylistDaoBeanDaoConfig = daoConfigMap.get(InventorylistDaoBeanDao.class).clone();
        inventorylistDaoBeanDaoConfig.initIdentityScope(type);

        offlineGoodsDaoBeanDaoConfig = daoConfigMap.get(OfflineGoodsDaoBeanDao.class).clone();
        offlineGoodsDaoBeanDaoConfig.initIdentityScope(type);

        vendibilityDaoBeanDaoConfig = daoConfigMap.get(VendibilityDaoBeanDao.class).clone();
        vendibilityDaoBeanDaoConfig.initIdentityScope(type);

        offlineBillInfoEntityDaoConfig = daoConfigMap.get(OfflineBillInfoEntityDao.class).clone();
        offlineBillInfoEntityDaoConfig.initIdentityScope(type);

        offlineEntryGoodRecodEntityDaoConfig = daoConfigMap.get(OfflineEntryGoodRecodEntityDao.class).clone();
        offlineEntryGoodRecodEntityDaoConfig.initIdentityScope(type);

        offlineGoodsInfoEntityDaoConfig = daoConfigMap.get(OfflineGoodsInfoEntityDao.class).clone();
        offlineGoodsInfoEntityDaoConfig.initIdentityScope(type);

        offlineInventoryInfoEntityDaoConfig = daoConfigMap.get(OfflineInventoryInfoEntityDao.class).clone();
        offlineInventoryInfoEntityDaoConfig.initIdentityScope(type);

        // DAOs are built only after every config has its identity scope, because each DAO takes
        // its scope from the config when constructed; passing this lets the DAO reach the session.
        blitemDaoBeanDao = new BlitemDaoBeanDao(blitemDaoBeanDaoConfig, this);
        entryDatasDaoBeanDao = new EntryDatasDaoBeanDao(entryDatasDaoBeanDaoConfig, this);
        equipmentDaoBeanDao = new EquipmentDaoBeanDao(equipmentDaoBeanDaoConfig, this);
        inventorylistDaoBeanDao = new InventorylistDaoBeanDao(inventorylistDaoBeanDaoConfig, this);
        offlineGoodsDaoBeanDao = new OfflineGoodsDaoBeanDao(offlineGoodsDaoBeanDaoConfig, this);
        vendibilityDaoBeanDao = new VendibilityDaoBeanDao(vendibilityDaoBeanDaoConfig, this);
        offlineBillInfoEntityDao = new OfflineBillInfoEntityDao(offlineBillInfoEntityDaoConfig, this);
        offlineEntryGoodRecodEntityDao = new OfflineEntryGoodRecodEntityDao(offlineEntryGoodRecodEntityDaoConfig, this);
        offlineGoodsInfoEntityDao = new OfflineGoodsInfoEntityDao(offlineGoodsInfoEntityDaoConfig, this);
        offlineInventoryInfoEntityDao = new OfflineInventoryInfoEntityDao(offlineInventoryInfoEntityDaoConfig, this);

        // Maps each entity class to its DAO so the session's generic entity methods, such as
        // insert or delete given just an entity, can find the right DAO by the entity's class; an
        // entity class not listed here has no DAO in this session.
        registerDao(BlitemDaoBean.class, blitemDaoBeanDao);
        registerDao(EntryDatasDaoBean.class, entryDatasDaoBeanDao);
        registerDao(EquipmentDaoBean.class, equipmentDaoBeanDao);
        registerDao(InventorylistDaoBean.class, inventorylistDaoBeanDao);
        registerDao(OfflineGoodsDaoBean.class, offlineGoodsDaoBeanDao);
        registerDao(VendibilityDaoBean.class, vendibilityDaoBeanDao);
        registerDao(OfflineBillInfoEntity.class, offlineBillInfoEntityDao);
        registerDao(OfflineEntryGoodRecodEntity.class, offlineEntryGoodRecodEntityDao);
        registerDao(OfflineGoodsInfoEntity.class, offlineGoodsInfoEntityDao);
        registerDao(OfflineInventoryInfoEntity.class, offlineInventoryInfoEntityDao);
    }
    
    /**
     * Empties all ten identity caches, so the next load of any key reads the row from the database
     * again; entity objects already handed out are left as they are, and later loads return new
     * objects.
     */
    public void clear() {
        blitemDaoBeanDaoConfig.clearIdentityScope();
        entryDatasDaoBeanDaoConfig.clearIdentityScope();
        equipmentDaoBeanDaoConfig.clearIdentityScope();
        inventorylistDaoBeanDaoConfig.clearIdentityScope();
        offlineGoodsDaoBeanDaoConfig.clearIdentityScope();
        vendibilityDaoBeanDaoConfig.clearIdentityScope();
        offlineBillInfoEntityDaoConfig.clearIdentityScope();
        offlineEntryGoodRecodEntityDaoConfig.clearIdentityScope();
        offlineGoodsInfoEntityDaoConfig.clearIdentityScope();
        offlineInventoryInfoEntityDaoConfig.clearIdentityScope();
    }

    /**
     * Fetch DAOs from the session whose identity scope you want, since each session's DAOs use
     * only that session's own cache.
     */
    public BlitemDaoBeanDao getBlitemDaoBeanDao() {
        return blitemDaoBeanDao;
    }

    public EntryDatasDaoBeanDao getEntryDatasDaoBeanDao() {
        return entryDatasDaoBeanDao;
    }

    public EquipmentDaoBeanDao getEquipmentDaoBeanDao() {
        return equipmentDaoBeanDao;
    }

    public InventorylistDaoBeanDao getInventorylistDaoBeanDao() {
        return inventorylistDaoBeanDao;
    }

    public OfflineGoodsDaoBeanDao getOfflineGoodsDaoBeanDao() {
        return offlineGoodsDaoBeanDao;
    }

    public VendibilityDaoBeanDao getVendibilityDaoBeanDao() {
        return vendibilityDaoBeanDao;
    }

    public OfflineBillInfoEntityDao getOfflineBillInfoEntityDao() {
        return offlineBillInfoEntityDao;
    }

    public OfflineEntryGoodRecodEntityDao getOfflineEntryGoodRecodEntityDao() {
        return offlineEntryGoodRecodEntityDao;
    }

    public OfflineGoodsInfoEntityDao getOfflineGoodsInfoEntityDao() {
        return offlineGoodsInfoEntityDao;
    }

    public OfflineInventoryInfoEntityDao getOfflineInventoryInfoEntityDao() {
        return offlineInventoryInfoEntityDao;
    }

}
