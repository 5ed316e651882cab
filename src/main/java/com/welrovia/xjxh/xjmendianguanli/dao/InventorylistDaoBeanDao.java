/*
 * Maps the one-column INVENTORYLIST_DAO_BEAN table to InventorylistDaoBean through greenDAO's
 * AbstractDao. createTable and dropTable assemble the DDL text and run it. The overridden hooks
 * move the single nullable id between entity, bound statement and cursor, then stamp the row id
 * SQLite generates onto the entity once an insert finishes. Because that id is the whole row and
 * also its key, no other column is ever bound or read.
 */
package com.welrovia.xjxh.xjmendianguanli.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.welrovia.xjxh.xjmendianguanli.dabao.InventorylistDaoBean;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "INVENTORYLIST_DAO_BEAN".
*/
public class InventorylistDaoBeanDao extends AbstractDao<InventorylistDaoBean, Long> {

    public static final String TABLENAME = "INVENTORYLIST_DAO_BEAN";

    /**
     * Properties of entity InventorylistDaoBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal n is bind index n + 1 and cursor column offset + n; keep it in line with the
         * CREATE TABLE order and readEntity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }


    public InventorylistDaoBeanDao(DaoConfig config) {
        super(config);
    }
    
    public InventorylistDaoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false the prefix is empty, so the CREATE fails if the table already
        // exists; true makes a repeat call harmless.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        String sql = "CREATE TABLE " + constraint + "\"INVENTORYLIST_DAO_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT );"; // 0: id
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
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"INVENTORYLIST_DAO_BEAN\"";
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, InventorylistDaoBean entity) {
        // Bindings are cleared before each entity so an id from an earlier one cannot leak in. A
        // null id leaves index 1 as NULL, which lets AUTOINCREMENT pick the key.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, InventorylistDaoBean entity) {
        // Same binding as the DatabaseStatement overload, for the plain Android statement; the two
        // have to stay identical.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public InventorylistDaoBean readEntity(Cursor cursor, int offset) {
        InventorylistDaoBean entity = new InventorylistDaoBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0) // id
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, InventorylistDaoBean entity, int offset) {
        // Overwrites the id of an entity the caller already holds, reading the same column offset
        // that the constructor-based readEntity uses.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(InventorylistDaoBean entity, long rowId) {
        // rowId is what the insert returned. For example, a table that never held rows gives 1,
        // which becomes both the entity's id and the returned key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(InventorylistDaoBean entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(InventorylistDaoBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
