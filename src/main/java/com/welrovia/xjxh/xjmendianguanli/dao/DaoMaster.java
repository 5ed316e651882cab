/*
 * Sets up the local SQLite schema for ten entity tables and hands out sessions over it.
 * createAllTables and dropAllTables run each DAO's static table statement in one fixed order. The
 * constructor registers the same ten DAO classes, so their configs land in the inherited
 * daoConfigMap, which newSession passes to DaoSession. OpenHelper creates every table when the
 * database is first opened. DevOpenHelper rebuilds them when the stored version is below
 * SCHEMA_VERSION, so its upgrade discards every row.
 */
package com.welrovia.xjxh.xjmendianguanli.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/** 
 * Master of DAO (schema version 19): knows all DAOs.
*/ 
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Stored in the database file by the open helpers; a file saved at, say, version 18 is seen as
     * 18 < 19 when opened, which triggers onUpgrade.
     */
    public static final int SCHEMA_VERSION = 19;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists false, CREATE TABLE fails on a table that already exists, so pass false
        // only for a fresh database, as onCreate does.
        BlitemDaoBeanDao.createTable(db, ifNotExists);
        EntryDatasDaoBeanDao.createTable(db, ifNotExists);
        EquipmentDaoBeanDao.createTable(db, ifNotExists);
        InventorylistDaoBeanDao.createTable(db, ifNotExists);
        OfflineGoodsDaoBeanDao.createTable(db, ifNotExists);
        VendibilityDaoBeanDao.createTable(db, ifNotExists);
        OfflineBillInfoEntityDao.createTable(db, ifNotExists);
        OfflineEntryGoodRecodEntityDao.createTable(db, ifNotExists);
        OfflineGoodsInfoEntityDao.createTable(db, ifNotExists);
        OfflineInventoryInfoEntityDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        BlitemDaoBeanDao.dropTable(db, ifExists);
        EntryDatasDaoBeanDao.dropTable(db, ifExists);
        EquipmentDaoBeanDao.dropTable(db, ifExists);
        InventorylistDaoBeanDao.dropTable(db, ifExists);
        OfflineGoodsDaoBeanDao.dropTable(db, ifExists);
        VendibilityDaoBeanDao.dropTable(db, ifExists);
        OfflineBillInfoEntityDao.dropTable(db, ifExists);
        OfflineEntryGoodRecodEntityDao.dropTable(db, ifExists);
        OfflineGoodsInfoEntityDao.dropTable(db, ifExists);
        OfflineInventoryInfoEntityDao.dropTable(db, ifExists);
    }
    
    /**
     * WARNING: Drops all table on Upgrade!
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession newDevSession(Context context, String name) {
        // Each call builds a new helper and opens the file for writing; an older stored version
        // loses all its data at this point.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }
    
    public DaoMaster(SQLiteDatabase db) {
        // Wraps the platform handle so both constructors share the Database-based path below.
        this(new StandardDatabase(db));
    }
    
    public DaoMaster(Database db) {
        // Each registration adds a DaoConfig to daoConfigMap; a DAO left out here has no config,
        // and DaoSession fails when it clones that missing entry.
        super(db, SCHEMA_VERSION);
        registerDaoClass(BlitemDaoBeanDao.class);
        registerDaoClass(EntryDatasDaoBeanDao.class);
        registerDaoClass(EquipmentDaoBeanDao.class);
        registerDaoClass(InventorylistDaoBeanDao.class);
        registerDaoClass(OfflineGoodsDaoBeanDao.class);
        registerDaoClass(VendibilityDaoBeanDao.class);
        registerDaoClass(OfflineBillInfoEntityDao.class);
        registerDaoClass(OfflineEntryGoodRecodEntityDao.class);
        registerDaoClass(OfflineGoodsInfoEntityDao.class);
        registerDaoClass(OfflineInventoryInfoEntityDao.class);
    }
    
    public DaoSession newSession() {
        // Session scope caches loaded entities per DAO, so loading the same key twice in one
        // session returns the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // false is used because onCreate runs only for a file with no stored version yet.
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all table on Upgrade! */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // IF EXISTS keeps the drop from failing on a table the older schema never had;
            // onCreate then builds all ten tables empty, so going from 18 to 19 keeps no rows.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
