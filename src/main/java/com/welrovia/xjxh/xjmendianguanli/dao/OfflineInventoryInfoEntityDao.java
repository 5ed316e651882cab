/*
 * Maps OfflineInventoryInfoEntity objects to and from rows of the OFFLINE_INVENTORY_INFO_ENTITY
 * SQLite table through the greenDAO AbstractDao base class. The Properties ordinals, the CREATE
 * TABLE column order, the statement bind positions and the cursor offsets all follow one sequence
 * of 17 columns. A column that is added or moved must therefore change in every one of these
 * places together. Writes go through bindValues, and reads go through readKey and the two
 * readEntity methods. After an insert, updateKeyAfterInsert copies the new row id into the entity,
 * while the static createTable and dropTable run DDL without needing a DAO instance.
 */
package com.welrovia.xjxh.xjmendianguanli.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.welrovia.xjxh.xjmendianguanli.offlinenew.daoentity.OfflineInventoryInfoEntity;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "OFFLINE_INVENTORY_INFO_ENTITY".
*/
public class OfflineInventoryInfoEntityDao extends AbstractDao<OfflineInventoryInfoEntity, Long> {

    /**
     * Same name as the quoted table literal in createTable and dropTable; the three have to be
     * kept equal.
     */
    public static final String TABLENAME = "OFFLINE_INVENTORY_INFO_ENTITY";

    /**
     * Properties of entity OfflineInventoryInfoEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property holds its ordinal, Java type, field name, primary-key flag and column
         * name; the ordinal is the cursor offset used in readEntity and is one less than the bind
         * position in bindValues, e.g. ShelfCode is ordinal 2, read at offset + 2 and bound at
         * position 3.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property ShelfCode = new Property(2, String.class, "shelfCode", false, "SHELF_CODE");
        public final static Property ShelfUuid = new Property(3, String.class, "shelfUuid", false, "SHELF_UUID");
        public final static Property ShelfFlag = new Property(4, String.class, "shelfFlag", false, "SHELF_FLAG");
        public final static Property BillCode = new Property(5, String.class, "billCode", false, "BILL_CODE");
        public final static Property State = new Property(6, String.class, "state", false, "STATE");
        public final static Property DeleteStata = new Property(7, String.class, "deleteStata", false, "DELETE_STATA");
        public final static Property UpLoadStata = new Property(8, String.class, "upLoadStata", false, "UP_LOAD_STATA");
        public final static Property DownLoadStata = new Property(9, String.class, "downLoadStata", false, "DOWN_LOAD_STATA");
        /**
         * The properties typed with primitives, from here on except PanDianState, map to NOT NULL
         * columns and are read without null checks; the String and Long properties may hold null.
         */
        public final static Property LastEntryId = new Property(10, long.class, "lastEntryId", false, "LAST_ENTRY_ID");
        public final static Property SaveTime = new Property(11, long.class, "saveTime", false, "SAVE_TIME");
        public final static Property UploadTime = new Property(12, long.class, "uploadTime", false, "UPLOAD_TIME");
        public final static Property PanDianState = new Property(13, String.class, "panDianState", false, "PAN_DIAN_STATE");
        public final static Property CurragePage = new Property(14, int.class, "curragePage", false, "CURRAGE_PAGE");
        public final static Property TotalPage = new Property(15, int.class, "totalPage", false, "TOTAL_PAGE");
        /**
         * Stored in an INTEGER column as 1 for true and 0 for false.
         */
        public final static Property NeedCount = new Property(16, boolean.class, "needCount", false, "NEED_COUNT");
    }


    /**
     * Builds the DAO from its DaoConfig alone, with no owning session passed to the base class.
     */
    public OfflineInventoryInfoEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Also hands the owning DaoSession to the base class along with the config.
     */
    public OfflineInventoryInfoEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, creating a table that already exists does nothing instead of
        // failing with an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY AUTOINCREMENT, so a row inserted with no bound id gets a new
        // rowid that SQLite does not reuse after deletes; the NOT NULL columns correspond to
        // primitive fields that bindValues always binds.
        String sql = "CREATE TABLE " + constraint + "\"OFFLINE_INVENTORY_INFO_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"SHELF_CODE\" TEXT," + // 2: shelfCode
                "\"SHELF_UUID\" TEXT," + // 3: shelfUuid
                "\"SHELF_FLAG\" TEXT," + // 4: shelfFlag
                "\"BILL_CODE\" TEXT," + // 5: billCode
                "\"STATE\" TEXT," + // 6: state
                "\"DELETE_STATA\" TEXT," + // 7: deleteStata
                "\"UP_LOAD_STATA\" TEXT," + // 8: upLoadStata
                "\"DOWN_LOAD_STATA\" TEXT," + // 9: downLoadStata
                "\"LAST_ENTRY_ID\" INTEGER NOT NULL ," + // 10: lastEntryId
                "\"SAVE_TIME\" INTEGER NOT NULL ," + // 11: saveTime
                "\"UPLOAD_TIME\" INTEGER NOT NULL ," + // 12: uploadTime
                "\"PAN_DIAN_STATE\" TEXT," + // 13: panDianState
                "\"CURRAGE_PAGE\" INTEGER NOT NULL ," + // 14: curragePage
                "\"TOTAL_PAGE\" INTEGER NOT NULL ," + // 15: totalPage
                "\"NEED_COUNT\" INTEGER NOT NULL );"; // 16: needCount
        // If the passed Database object is itself an Android SQLiteDatabase, the SQL runs through
        // the instrumentation helper, otherwise through Database.execSQL; the cast through Object
        // lets the instanceof test compile against the interface type.
        if ((Object) db instanceof SQLiteDatabase) {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        } else {
            db.execSQL(sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error; either way
        // all stored rows are lost when the table exists.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"OFFLINE_INVENTORY_INFO_ENTITY\"";
        if ((Object) db instanceof SQLiteDatabase) {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        } else {
            db.execSQL(sql);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OfflineInventoryInfoEntity entity) {
        // Clears values left from an earlier entity, since a statement can be reused across
        // entities; without this a null field would keep the previous row's value instead of
        // becoming NULL.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id is left unbound, so it is inserted as NULL and SQLite assigns a new rowid; a
        // non-null id is written as given and names the row to replace or update.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Position 1 is _id and every later field binds at its Property ordinal plus one, because
        // SQLite bind positions start at 1; a null String is skipped and stored as NULL.
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String shelfCode = entity.getShelfCode();
        if (shelfCode != null) {
            stmt.bindString(3, shelfCode);
        }
 
        String shelfUuid = entity.getShelfUuid();
        if (shelfUuid != null) {
            stmt.bindString(4, shelfUuid);
        }
 
        String shelfFlag = entity.getShelfFlag();
        if (shelfFlag != null) {
            stmt.bindString(5, shelfFlag);
        }
 
        String billCode = entity.getBillCode();
        if (billCode != null) {
            stmt.bindString(6, billCode);
        }
 
        String state = entity.getState();
        if (state != null) {
            stmt.bindString(7, state);
        }
 
        String deleteStata = entity.getDeleteStata();
        if (deleteStata != null) {
            stmt.bindString(8, deleteStata);
        }
 
        String upLoadStata = entity.getUpLoadStata();
        if (upLoadStata != null) {
            stmt.bindString(9, upLoadStata);
        }
 
        String downLoadStata = entity.getDownLoadStata();
        if (downLoadStata != null) {
            stmt.bindString(10, downLoadStata);
        }
        // lastEntryId, saveTime and uploadTime are primitive longs and are always bound, which
        // keeps their NOT NULL columns satisfied.
        stmt.bindLong(11, entity.getLastEntryId());
        stmt.bindLong(12, entity.getSaveTime());
        stmt.bindLong(13, entity.getUploadTime());
 
        String panDianState = entity.getPanDianState();
        if (panDianState != null) {
            stmt.bindString(14, panDianState);
        }
        stmt.bindLong(15, entity.getCurragePage());
        stmt.bindLong(16, entity.getTotalPage());
        // The boolean becomes 1L for true and 0L for false, since the column is an INTEGER.
        stmt.bindLong(17, entity.getNeedCount() ? 1L: 0L);
    }

    /**
     * Same bindings as the DatabaseStatement overload, for the raw Android statement type; both
     * must stay in step so rows come out the same whichever statement type the base class uses.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, OfflineInventoryInfoEntity entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String shelfCode = entity.getShelfCode();
        if (shelfCode != null) {
            stmt.bindString(3, shelfCode);
        }
 
        String shelfUuid = entity.getShelfUuid();
        if (shelfUuid != null) {
            stmt.bindString(4, shelfUuid);
        }
 
        String shelfFlag = entity.getShelfFlag();
        if (shelfFlag != null) {
            stmt.bindString(5, shelfFlag);
        }
 
        String billCode = entity.getBillCode();
        if (billCode != null) {
            stmt.bindString(6, billCode);
        }
 
        String state = entity.getState();
        if (state != null) {
            stmt.bindString(7, state);
        }
 
        String deleteStata = entity.getDeleteStata();
        if (deleteStata != null) {
            stmt.bindString(8, deleteStata);
        }
 
        String upLoadStata = entity.getUpLoadStata();
        if (upLoadStata != null) {
            stmt.bindString(9, upLoadStata);
        }
 
        String downLoadStata = entity.getDownLoadStata();
        if (downLoadStata != null) {
            stmt.bindString(10, downLoadStata);
        }
        stmt.bindLong(11, entity.getLastEntryId());
        stmt.bindLong(12, entity.getSaveTime());
        stmt.bindLong(13, entity.getUploadTime());
 
        String panDianState = entity.getPanDianState();
        if (panDianState != null) {
            stmt.bindString(14, panDianState);
        }
        stmt.bindLong(15, entity.getCurragePage());
        stmt.bindLong(16, entity.getTotalPage());
        stmt.bindLong(17, entity.getNeedCount() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor, which is nonzero when
        // its columns follow another table's in a joined query; e.g. with offset 3 the key is read
        // from column 3 and NEED_COUNT from column 19.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public OfflineInventoryInfoEntity readEntity(Cursor cursor, int offset) {
        // Builds a new entity through the all-fields constructor, whose argument order must match
        // the column order; nullable columns turn SQL NULL into null, while NOT NULL columns are
        // read directly.
        OfflineInventoryInfoEntity entity = new OfflineInventoryInfoEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // shelfCode
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // shelfUuid
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // shelfFlag
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // billCode
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // state
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // deleteStata
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // upLoadStata
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // downLoadStata
            cursor.getLong(offset + 10), // lastEntryId
            cursor.getLong(offset + 11), // saveTime
            cursor.getLong(offset + 12), // uploadTime
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // panDianState
            cursor.getInt(offset + 14), // curragePage
            cursor.getInt(offset + 15), // totalPage
            cursor.getShort(offset + 16) != 0 // needCount
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, OfflineInventoryInfoEntity entity, int offset) {
        // Overwrites every field of an existing instance from the same offsets as the constructor
        // form, so an entity already held in memory is refreshed without creating a new object.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setShelfCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setShelfUuid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setShelfFlag(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setBillCode(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setState(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDeleteStata(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUpLoadStata(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setDownLoadStata(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setLastEntryId(cursor.getLong(offset + 10));
        entity.setSaveTime(cursor.getLong(offset + 11));
        entity.setUploadTime(cursor.getLong(offset + 12));
        entity.setPanDianState(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setCurragePage(cursor.getInt(offset + 14));
        entity.setTotalPage(cursor.getInt(offset + 15));
        // Any nonzero stored value reads back as true, e.g. 1 gives true and 0 gives false.
        entity.setNeedCount(cursor.getShort(offset + 16) != 0);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(OfflineInventoryInfoEntity entity, long rowId) {
        // Stores the rowid SQLite returned for the insert as the entity's id, so an entity
        // inserted with a null id afterwards reports hasKey true; the same value is returned as
        // the key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(OfflineInventoryInfoEntity entity) {
        // A null entity yields null instead of an exception; otherwise the id is returned, which
        // is still null before the first insert when none was set.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OfflineInventoryInfoEntity entity) {
        // Unlike getKey this dereferences the entity, so a non-null entity is required; false
        // means no row id has been assigned yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Reports entities as changeable in place, which lets the base class write keys and
        // refreshed column values back into existing instances.
        return true;
    }
    
}
