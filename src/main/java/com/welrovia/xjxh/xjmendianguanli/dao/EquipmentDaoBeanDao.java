/*
 * Maps the single-column EQUIPMENT_DAO_BEAN table to EquipmentDaoBean for greenDAO. The static
 * createTable and dropTable build the DDL text and run it. The AbstractDao hooks bind an entity's
 * id into statements, read it back from cursor rows, and write the generated row id onto the
 * entity after an insert. The id is both the only column and the primary key, so every hook comes
 * down to handling that one nullable Long.
 */
package com.welrovia.xjxh.xjmendianguanli.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.welrovia.xjxh.xjmendianguanli.dabao.EquipmentDaoBean;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "EQUIPMENT_DAO_BEAN".
*/
public class EquipmentDaoBeanDao extends AbstractDao<EquipmentDaoBean, Long> {

    public static final String TABLENAME = "EQUIPMENT_DAO_BEAN";

    /**
     * Properties of entity EquipmentDaoBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal n is bind index n + 1 and cursor column offset + n; keep it in line with the
         * CREATE TABLE order and readEntity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }


    public EquipmentDaoBeanDao(DaoConfig config) {
        super(config);
    }
    
    public EquipmentDaoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS, so running it on a
        // database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        String sql = "CREATE TABLE " + constraint + "\"EQUIPMENT_DAO_BEAN\" (" + //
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
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EQUIPMENT_DAO_BEAN\"";
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, EquipmentDaoBean entity) {
        // Clearing first keeps a reused statement from carrying the previous entity's id. When the
        // id is null, parameter 1 stays unbound and so is NULL, and SQLite assigns the next row
        // id.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, EquipmentDaoBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the row; the isNull check keeps a
        // NULL column as a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public EquipmentDaoBean readEntity(Cursor cursor, int offset) {
        EquipmentDaoBean entity = new EquipmentDaoBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0) // id
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, EquipmentDaoBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(EquipmentDaoBean entity, long rowId) {
        // Copies SQLite's row id onto the entity. For example, inserting one with a null id into a
        // table that never held rows makes getId() return 1.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(EquipmentDaoBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(EquipmentDaoBean entity) {
        // Unlike getKey, this needs a non-null entity; a null id marks an entity that has not been
        // inserted yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
