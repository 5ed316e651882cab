/*
 * Maps VendibilityDaoBean objects to and from rows of the VENDIBILITY_DAO_BEAN table through
 * greenDAO's AbstractDao, with a nullable Long key in _id and eleven String columns. Property
 * ordinals, the CREATE TABLE order, bind positions (ordinal plus one) and cursor offsets (ordinal)
 * follow one shared sequence, so any column change has to be made in each of them. bindValues
 * writes entity fields into statements, readKey and both readEntity methods build or refresh
 * entities from a cursor row, and updateKeyAfterInsert copies the row id SQLite assigns back into
 * the entity.
 */
package com.welrovia.xjxh.xjmendianguanli.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.welrovia.xjxh.xjmendianguanli.dabao.VendibilityDaoBean;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Entities are keyed by a Long that maps to the _id column.
 */
public class VendibilityDaoBeanDao extends AbstractDao<VendibilityDaoBean, Long> {

    /**
     * Same name as the quoted table literal in createTable and dropTable; the three have to be
     * kept equal.
     */
    public static final String TABLENAME = "VENDIBILITY_DAO_BEAN";

    /**
     * Properties of entity VendibilityDaoBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Column names double the underscore in each field name, e.g. field D_UUID maps to column
         * D__UUID; queries built from these Property objects get the right column, but
         * hand-written SQL must use the doubled form.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property D_UUID = new Property(1, String.class, "D_UUID", false, "D__UUID");
        public final static Property D_UPDATEDAT = new Property(2, String.class, "D_UPDATEDAT", false, "D__UPDATEDAT");
        public final static Property D_CREATEDBYUSER = new Property(3, String.class, "D_CREATEDBYUSER", false, "D__CREATEDBYUSER");
        public final static Property D_PUUID = new Property(4, String.class, "D_PUUID", false, "D__PUUID");
        public final static Property D_CREATEDAT = new Property(5, String.class, "D_CREATEDAT", false, "D__CREATEDAT");
        public final static Property D_UPDATEDBYUSER = new Property(6, String.class, "D_UPDATEDBYUSER", false, "D__UPDATEDBYUSER");
        public final static Property D_WAREHOUSENAME = new Property(7, String.class, "D_WAREHOUSENAME", false, "D__WAREHOUSENAME");
        public final static Property D_WARHOUSEID = new Property(8, String.class, "D_WARHOUSEID", false, "D__WARHOUSEID");
        public final static Property D_STATUS = new Property(9, String.class, "D_STATUS", false, "D__STATUS");
        public final static Property D_NAME = new Property(10, String.class, "D_NAME", false, "D__NAME");
        public final static Property D_CODE = new Property(11, String.class, "D_CODE", false, "D__CODE");
    }


    /**
     * Builds the DAO from its DaoConfig alone, with no owning session passed to the base class.
     */
    public VendibilityDaoBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Also hands the owning DaoSession to the base class along with the config.
     */
    public VendibilityDaoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, creating a table that already exists does nothing instead of
        // failing with an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only _id carries a constraint, INTEGER PRIMARY KEY AUTOINCREMENT; every other column is
        // TEXT with no NOT NULL, matching the String fields that are bound and read with null
        // checks.
        String sql = "CREATE TABLE " + constraint + "\"VENDIBILITY_DAO_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"D__UUID\" TEXT," + // 1: D_UUID
                "\"D__UPDATEDAT\" TEXT," + // 2: D_UPDATEDAT
                "\"D__CREATEDBYUSER\" TEXT," + // 3: D_CREATEDBYUSER
                "\"D__PUUID\" TEXT," + // 4: D_PUUID
                "\"D__CREATEDAT\" TEXT," + // 5: D_CREATEDAT
                "\"D__UPDATEDBYUSER\" TEXT," + // 6: D_UPDATEDBYUSER
                "\"D__WAREHOUSENAME\" TEXT," + // 7: D_WAREHOUSENAME
                "\"D__WARHOUSEID\" TEXT," + // 8: D_WARHOUSEID
                "\"D__STATUS\" TEXT," + // 9: D_STATUS
                "\"D__NAME\" TEXT," + // 10: D_NAME
                "\"D__CODE\" TEXT);"; // 11: D_CODE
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
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VENDIBILITY_DAO_BEAN\"";
        if ((Object) db instanceof SQLiteDatabase) {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        } else {
            db.execSQL(sql);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, VendibilityDaoBean entity) {
        // Clears values left from an earlier entity, since a statement can be reused across
        // entities; without this a null field would keep the previous row's value instead of
        // becoming NULL.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id is left unbound, so it is inserted as NULL and SQLite assigns a new rowid; a
        // non-null id is written as given.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Each String binds at its ordinal plus one, e.g. D_UUID at ordinal 1 goes to position 2
        // and D_CODE at ordinal 11 to position 12; a null field stays unbound and is stored as
        // NULL.
        String D_UUID = entity.getD_UUID();
        if (D_UUID != null) {
            stmt.bindString(2, D_UUID);
        }
 
        String D_UPDATEDAT = entity.getD_UPDATEDAT();
        if (D_UPDATEDAT != null) {
            stmt.bindString(3, D_UPDATEDAT);
        }
 
        String D_CREATEDBYUSER = entity.getD_CREATEDBYUSER();
        if (D_CREATEDBYUSER != null) {
            stmt.bindString(4, D_CREATEDBYUSER);
        }
 
        String D_PUUID = entity.getD_PUUID();
        if (D_PUUID != null) {
            stmt.bindString(5, D_PUUID);
        }
 
        String D_CREATEDAT = entity.getD_CREATEDAT();
        if (D_CREATEDAT != null) {
            stmt.bindString(6, D_CREATEDAT);
        }
 
        String D_UPDATEDBYUSER = entity.getD_UPDATEDBYUSER();
        if (D_UPDATEDBYUSER != null) {
            stmt.bindString(7, D_UPDATEDBYUSER);
        }
 
        String D_WAREHOUSENAME = entity.getD_WAREHOUSENAME();
        if (D_WAREHOUSENAME != null) {
            stmt.bindString(8, D_WAREHOUSENAME);
        }
 
        String D_WARHOUSEID = entity.getD_WARHOUSEID();
        if (D_WARHOUSEID != null) {
            stmt.bindString(9, D_WARHOUSEID);
        }
 
        String D_STATUS = entity.getD_STATUS();
        if (D_STATUS != null) {
            stmt.bindString(10, D_STATUS);
        }
 
        String D_NAME = entity.getD_NAME();
        if (D_NAME != null) {
            stmt.bindString(11, D_NAME);
        }
 
        String D_CODE = entity.getD_CODE();
        if (D_CODE != null) {
            stmt.bindString(12, D_CODE);
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload, for the raw Android statement type; both
     * must stay in step so rows come out the same whichever statement type the base class uses.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, VendibilityDaoBean entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String D_UUID = entity.getD_UUID();
        if (D_UUID != null) {
            stmt.bindString(2, D_UUID);
        }
 
        String D_UPDATEDAT = entity.getD_UPDATEDAT();
        if (D_UPDATEDAT != null) {
            stmt.bindString(3, D_UPDATEDAT);
        }
 
        String D_CREATEDBYUSER = entity.getD_CREATEDBYUSER();
        if (D_CREATEDBYUSER != null) {
            stmt.bindString(4, D_CREATEDBYUSER);
        }
 
        String D_PUUID = entity.getD_PUUID();
        if (D_PUUID != null) {
            stmt.bindString(5, D_PUUID);
        }
 
        String D_CREATEDAT = entity.getD_CREATEDAT();
        if (D_CREATEDAT != null) {
            stmt.bindString(6, D_CREATEDAT);
        }
 
        String D_UPDATEDBYUSER = entity.getD_UPDATEDBYUSER();
        if (D_UPDATEDBYUSER != null) {
            stmt.bindString(7, D_UPDATEDBYUSER);
        }
 
        String D_WAREHOUSENAME = entity.getD_WAREHOUSENAME();
        if (D_WAREHOUSENAME != null) {
            stmt.bindString(8, D_WAREHOUSENAME);
        }
 
        String D_WARHOUSEID = entity.getD_WARHOUSEID();
        if (D_WARHOUSEID != null) {
            stmt.bindString(9, D_WARHOUSEID);
        }
 
        String D_STATUS = entity.getD_STATUS();
        if (D_STATUS != null) {
            stmt.bindString(10, D_STATUS);
        }
 
        String D_NAME = entity.getD_NAME();
        if (D_NAME != null) {
            stmt.bindString(11, D_NAME);
        }
 
        String D_CODE = entity.getD_CODE();
        if (D_CODE != null) {
            stmt.bindString(12, D_CODE);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor, nonzero when its
        // columns follow another table's in a joined query; e.g. with offset 4 the key comes from
        // column 4 and D__CODE from column 15.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public VendibilityDaoBean readEntity(Cursor cursor, int offset) {
        // Builds a new entity through the all-fields constructor, whose argument order must match
        // the column order; each column that is SQL NULL becomes null rather than an empty value.
        VendibilityDaoBean entity = new VendibilityDaoBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // D_UUID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // D_UPDATEDAT
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // D_CREATEDBYUSER
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // D_PUUID
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // D_CREATEDAT
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // D_UPDATEDBYUSER
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // D_WAREHOUSENAME
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // D_WARHOUSEID
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // D_STATUS
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // D_NAME
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // D_CODE
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, VendibilityDaoBean entity, int offset) {
        // Overwrites every field of an existing instance from the same offsets as the constructor
        // form, so an entity already held in memory is refreshed without creating a new object.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setD_UUID(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setD_UPDATEDAT(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setD_CREATEDBYUSER(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setD_PUUID(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setD_CREATEDAT(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setD_UPDATEDBYUSER(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setD_WAREHOUSENAME(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setD_WARHOUSEID(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setD_STATUS(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setD_NAME(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setD_CODE(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(VendibilityDaoBean entity, long rowId) {
        // Stores the rowid SQLite returned for the insert as the entity's id, so an entity
        // inserted with a null id afterwards reports hasKey true; the same value is returned as
        // the key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(VendibilityDaoBean entity) {
        // A null entity yields null instead of an exception; otherwise the id is returned, which
        // is still null before the first insert when none was set.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(VendibilityDaoBean entity) {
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
