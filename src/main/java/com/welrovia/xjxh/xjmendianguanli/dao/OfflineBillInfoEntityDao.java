/*
 * Maps OfflineBillInfoEntity objects to rows of an eight-column SQLite table for greenDAO.
 * createTable and dropTable manage the schema, the two bindValues methods write an entity into a
 * statement, and readKey and the two readEntity methods turn a cursor row back into an entity.
 * Column order is fixed in four places that must agree: the Properties ordinals, the CREATE TABLE
 * list, the bind indexes and the cursor offsets. The _id key comes from SQLite when an entity is
 * inserted without one, and updateKeyAfterInsert copies it back into the entity.
 */
package com.welrovia.xjxh.xjmendianguanli.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.welrovia.xjxh.xjmendianguanli.offlinenew.daoentity.OfflineBillInfoEntity;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "OFFLINE_BILL_INFO_ENTITY".
*/
public class OfflineBillInfoEntityDao extends AbstractDao<OfflineBillInfoEntity, Long> {

    /**
     * Must match the quoted table name in createTable and dropTable.
     */
    public static final String TABLENAME = "OFFLINE_BILL_INFO_ENTITY";

    /**
     * Properties of entity OfflineBillInfoEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal n is bind index n + 1 and cursor column offset + n; keep it in line with the
         * CREATE TABLE order and readEntity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The String columns may hold NULL. bindValues skips the bind for a null field, and
         * readEntity checks isNull, so null round-trips as null.
         */
        public final static Property BillCode = new Property(1, String.class, "billCode", false, "BILL_CODE");
        public final static Property BillId = new Property(2, String.class, "billId", false, "BILL_ID");
        public final static Property Zt = new Property(3, String.class, "zt", false, "ZT");
        /**
         * saveTime, curragePage and totalPage are Java primitives, which is why their columns are
         * NOT NULL and are read without an isNull check.
         */
        public final static Property SaveTime = new Property(4, long.class, "saveTime", false, "SAVE_TIME");
        public final static Property DownState = new Property(5, String.class, "downState", false, "DOWN_STATE");
        public final static Property CurragePage = new Property(6, int.class, "curragePage", false, "CURRAGE_PAGE");
        public final static Property TotalPage = new Property(7, int.class, "totalPage", false, "TOTAL_PAGE");
    }


    public OfflineBillInfoEntityDao(DaoConfig config) {
        super(config);
    }
    
    public OfflineBillInfoEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement does nothing on an existing table. With false,
        // SQLite raises an error if the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT keeps SQLite from reusing the id of a deleted row, so each new key is
        // above every key given out before.
        String sql = "CREATE TABLE " + constraint + "\"OFFLINE_BILL_INFO_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"BILL_CODE\" TEXT," + // 1: billCode
                "\"BILL_ID\" TEXT," + // 2: billId
                "\"ZT\" TEXT," + // 3: zt
                "\"SAVE_TIME\" INTEGER NOT NULL ," + // 4: saveTime
                "\"DOWN_STATE\" TEXT," + // 5: downState
                "\"CURRAGE_PAGE\" INTEGER NOT NULL ," + // 6: curragePage
                "\"TOTAL_PAGE\" INTEGER NOT NULL );"; // 7: totalPage
        // Raw SQLite databases go through the monitoring agent's instrumentation; the casts
        // through Object let the instanceof test compile against the Database interface.
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is missing raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"OFFLINE_BILL_INFO_ENTITY\"";
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OfflineBillInfoEntity entity) {
        // Statements are reused, and a null field is left unbound. Clearing first makes such a
        // field NULL, instead of carrying the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id binds nothing, so _id stays NULL and SQLite picks the key on insert. For
        // example, a new entity in a table whose highest key so far is 7 gets 8.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String billCode = entity.getBillCode();
        if (billCode != null) {
            stmt.bindString(2, billCode);
        }
 
        String billId = entity.getBillId();
        if (billId != null) {
            stmt.bindString(3, billId);
        }
 
        String zt = entity.getZt();
        if (zt != null) {
            stmt.bindString(4, zt);
        }
        // Primitive getters cannot return null, so these bind unconditionally. The bind index is
        // the ordinal plus one, so saveTime (ordinal 4) goes to index 5.
        stmt.bindLong(5, entity.getSaveTime());
 
        String downState = entity.getDownState();
        if (downState != null) {
            stmt.bindString(6, downState);
        }
        // The int values widen to long for bindLong. totalPage (ordinal 7) is index 8, the last
        // parameter.
        stmt.bindLong(7, entity.getCurragePage());
        stmt.bindLong(8, entity.getTotalPage());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, OfflineBillInfoEntity entity) {
        // This binds exactly as the DatabaseStatement version does, for a raw SQLiteStatement, so
        // a change to one must be made in the other.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String billCode = entity.getBillCode();
        if (billCode != null) {
            stmt.bindString(2, billCode);
        }
 
        String billId = entity.getBillId();
        if (billId != null) {
            stmt.bindString(3, billId);
        }
 
        String zt = entity.getZt();
        if (zt != null) {
            stmt.bindString(4, zt);
        }
        stmt.bindLong(5, entity.getSaveTime());
 
        String downState = entity.getDownState();
        if (downState != null) {
            stmt.bindString(6, downState);
        }
        stmt.bindLong(7, entity.getCurragePage());
        stmt.bindLong(8, entity.getTotalPage());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor. isNull is checked first
        // because getLong cannot report a NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public OfflineBillInfoEntity readEntity(Cursor cursor, int offset) {
        // The arguments follow the constructor's parameter order, which matches column order, with
        // ordinal n read at offset + n. For example, with offset 3, billId is read from cursor
        // index 5.
        OfflineBillInfoEntity entity = new OfflineBillInfoEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // billCode
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // billId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // zt
            cursor.getLong(offset + 4), // saveTime
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // downState
            cursor.getInt(offset + 6), // curragePage
            cursor.getInt(offset + 7) // totalPage
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, OfflineBillInfoEntity entity, int offset) {
        // Fills an existing entity in place with the same mapping as the constructor form. Every
        // field is overwritten, and NULL columns become null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBillCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBillId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setZt(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSaveTime(cursor.getLong(offset + 4));
        entity.setDownState(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCurragePage(cursor.getInt(offset + 6));
        entity.setTotalPage(cursor.getInt(offset + 7));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(OfflineBillInfoEntity entity, long rowId) {
        // Copies the key SQLite assigned back into the entity, so later updates or deletes of the
        // same object find its row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(OfflineBillInfoEntity entity) {
        // A null entity yields a null key here instead of a dereference.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OfflineBillInfoEntity entity) {
        // Unlike getKey, this dereferences entity, so the argument must not be null. True means
        // the entity already carries a key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
