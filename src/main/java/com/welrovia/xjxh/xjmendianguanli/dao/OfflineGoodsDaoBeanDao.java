/*
 * Maps OfflineGoodsDaoBean objects to and from rows of one SQLite table through greenDAO's
 * AbstractDao base class, keyed by a Long stored in the _id column. Each field's ordinal in
 * Properties sets three things: its column position in createTable, the cursor column read at
 * offset plus ordinal, and the bind index (ordinal plus one) in bindValues. createTable and
 * dropTable are static schema helpers. The base class calls the bind, read and key methods during
 * insert, update and load. Adding or reordering a field means editing all of these places
 * together.
 */
package com.welrovia.xjxh.xjmendianguanli.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.welrovia.xjxh.xjmendianguanli.dabao.OfflineGoodsDaoBean;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "OFFLINE_GOODS_DAO_BEAN".
 */
public class OfflineGoodsDaoBeanDao extends AbstractDao<OfflineGoodsDaoBean, Long> {

    /**
     * The same literal is written into the SQL of createTable and dropTable, so renaming the table
     * means changing all three.
     */
    public static final String TABLENAME = "OFFLINE_GOODS_DAO_BEAN";

    /**
     * Properties of entity OfflineGoodsDaoBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0, primary-key flag true, column "_id". Ordinals must stay contiguous from 0 to
         * 13 and follow the column order in createTable, because readEntity reads each field at
         * offset plus its ordinal.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Field names with one underscore map to column names with a doubled underscore, for
         * example D_SPXXID becomes D__SPXXID. Raw SQL must use the column name, while QueryBuilder
         * conditions go through these Property objects.
         */
        public final static Property D_SPXXID = new Property(1, String.class, "D_SPXXID", false, "D__SPXXID");
        public final static Property D_CWDLID = new Property(2, String.class, "D_CWDLID", false, "D__CWDLID");
        public final static Property D_UUID = new Property(3, String.class, "D_UUID", false, "D__UUID");
        public final static Property D_DJ = new Property(4, String.class, "D_DJ", false, "D__DJ");
        public final static Property D_PM = new Property(5, String.class, "D_PM", false, "D__PM");
        public final static Property D_WAREHOUSE = new Property(6, String.class, "D_WAREHOUSE", false, "D__WAREHOUSE");
        /**
         * A primitive int, so its column is declared NOT NULL and bindValues binds it with no null
         * check.
         */
        public final static Property D_QTY = new Property(7, int.class, "D_QTY", false, "D__QTY");
        public final static Property D_TXM = new Property(8, String.class, "D_TXM", false, "D__TXM");
        /**
         * Also a primitive int with a NOT NULL column, bound without a null check at index 10.
         */
        public final static Property D_ACCNUM = new Property(9, int.class, "D_ACCNUM", false, "D__ACCNUM");
        public final static Property D_WHNAME = new Property(10, String.class, "D_WHNAME", false, "D__WHNAME");
        public final static Property D_BBXXNAME = new Property(11, String.class, "D_BBXXNAME", false, "D__BBXXNAME");
        public final static Property D_HJ = new Property(12, String.class, "D_HJ", false, "D__HJ");
        public final static Property D_HAVEDISK = new Property(13, String.class, "D_HAVEDISK", false, "D__HAVEDISK");
    }


    /**
     * Passes the configuration (table, columns, statements) straight to AbstractDao. Nothing here
     * holds a session.
     */
    public OfflineGoodsDaoBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the other constructor, but also passes the owning DaoSession to the base class.
     */
    public OfflineGoodsDaoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads "CREATE TABLE IF NOT EXISTS ...", so running
        // it against an existing table is a no-op instead of an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT on the INTEGER PRIMARY KEY makes SQLite assign a fresh _id whenever the
        // bound id is NULL, and it never reuses ids of deleted rows.
        String sql = "CREATE TABLE " + constraint + "\"OFFLINE_GOODS_DAO_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"D__SPXXID\" TEXT," + // 1: D_SPXXID
                "\"D__CWDLID\" TEXT," + // 2: D_CWDLID
                "\"D__UUID\" TEXT," + // 3: D_UUID
                "\"D__DJ\" TEXT," + // 4: D_DJ
                "\"D__PM\" TEXT," + // 5: D_PM
                "\"D__WAREHOUSE\" TEXT," + // 6: D_WAREHOUSE
                "\"D__QTY\" INTEGER NOT NULL ," + // 7: D_QTY
                "\"D__TXM\" TEXT," + // 8: D_TXM
                "\"D__ACCNUM\" INTEGER NOT NULL ," + // 9: D_ACCNUM
                "\"D__WHNAME\" TEXT," + // 10: D_WHNAME
                "\"D__BBXXNAME\" TEXT," + // 11: D_BBXXNAME
                "\"D__HJ\" TEXT," + // 12: D_HJ
                "\"D__HAVEDISK\" TEXT);"; // 13: D_HAVEDISK
        // Raw SQLite databases go through the monitoring agent's instrumentation
        if (!((Object) db instanceof SQLiteDatabase)) {
            // A Database that does not wrap a plain SQLiteDatabase runs the statement through its
            // own execSQL.
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent fails with an SQL error instead of
        // doing nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"OFFLINE_GOODS_DAO_BEAN\"";
        // Casting through Object lets the instanceof test compile, because SQLiteDatabase is a
        // final class that does not implement greenDAO's Database interface.
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OfflineGoodsDaoBean entity) {
        // Statements are reused across entities. Null fields below are skipped, not bound, so
        // without clearing, a null field would insert the previous entity's value instead of NULL.
        stmt.clearBindings();
 
        // When id is null, index 1 stays unbound and so is NULL, and SQLite picks the key on
        // insert. For example, a new entity with a null id gets the next rowid, which
        // updateKeyAfterInsert then writes back.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String D_SPXXID = entity.getD_SPXXID();
        if (D_SPXXID != null) {
            stmt.bindString(2, D_SPXXID);
        }
 
        String D_CWDLID = entity.getD_CWDLID();
        if (D_CWDLID != null) {
            stmt.bindString(3, D_CWDLID);
        }
 
        String D_UUID = entity.getD_UUID();
        if (D_UUID != null) {
            stmt.bindString(4, D_UUID);
        }
 
        String D_DJ = entity.getD_DJ();
        if (D_DJ != null) {
            stmt.bindString(5, D_DJ);
        }
 
        String D_PM = entity.getD_PM();
        if (D_PM != null) {
            stmt.bindString(6, D_PM);
        }
 
        String D_WAREHOUSE = entity.getD_WAREHOUSE();
        if (D_WAREHOUSE != null) {
            stmt.bindString(7, D_WAREHOUSE);
        }
        // D_QTY is a primitive int, so it is always bound at index 8, matching its NOT NULL
        // column.
        stmt.bindLong(8, entity.getD_QTY());
 
        String D_TXM = entity.getD_TXM();
        if (D_TXM != null) {
            stmt.bindString(9, D_TXM);
        }
        // D_ACCNUM is bound unconditionally at index 10 for the same reason.
        stmt.bindLong(10, entity.getD_ACCNUM());
 
        String D_WHNAME = entity.getD_WHNAME();
        if (D_WHNAME != null) {
            stmt.bindString(11, D_WHNAME);
        }
 
        String D_BBXXNAME = entity.getD_BBXXNAME();
        if (D_BBXXNAME != null) {
            stmt.bindString(12, D_BBXXNAME);
        }
 
        String D_HJ = entity.getD_HJ();
        if (D_HJ != null) {
            stmt.bindString(13, D_HJ);
        }
 
        String D_HAVEDISK = entity.getD_HAVEDISK();
        if (D_HAVEDISK != null) {
            stmt.bindString(14, D_HAVEDISK);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload index for index for the platform SQLiteStatement
     * type. Any change to one overload must be copied to the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, OfflineGoodsDaoBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String D_SPXXID = entity.getD_SPXXID();
        if (D_SPXXID != null) {
            stmt.bindString(2, D_SPXXID);
        }
 
        String D_CWDLID = entity.getD_CWDLID();
        if (D_CWDLID != null) {
            stmt.bindString(3, D_CWDLID);
        }
 
        String D_UUID = entity.getD_UUID();
        if (D_UUID != null) {
            stmt.bindString(4, D_UUID);
        }
 
        String D_DJ = entity.getD_DJ();
        if (D_DJ != null) {
            stmt.bindString(5, D_DJ);
        }
 
        String D_PM = entity.getD_PM();
        if (D_PM != null) {
            stmt.bindString(6, D_PM);
        }
 
        String D_WAREHOUSE = entity.getD_WAREHOUSE();
        if (D_WAREHOUSE != null) {
            stmt.bindString(7, D_WAREHOUSE);
        }
        stmt.bindLong(8, entity.getD_QTY());
 
        String D_TXM = entity.getD_TXM();
        if (D_TXM != null) {
            stmt.bindString(9, D_TXM);
        }
        stmt.bindLong(10, entity.getD_ACCNUM());
 
        String D_WHNAME = entity.getD_WHNAME();
        if (D_WHNAME != null) {
            stmt.bindString(11, D_WHNAME);
        }
 
        String D_BBXXNAME = entity.getD_BBXXNAME();
        if (D_BBXXNAME != null) {
            stmt.bindString(12, D_BBXXNAME);
        }
 
        String D_HJ = entity.getD_HJ();
        if (D_HJ != null) {
            stmt.bindString(13, D_HJ);
        }
 
        String D_HAVEDISK = entity.getD_HAVEDISK();
        if (D_HAVEDISK != null) {
            stmt.bindString(14, D_HAVEDISK);
        }
    }

    /**
     * Reads only the primary key at the given offset, returning null when _id is NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public OfflineGoodsDaoBean readEntity(Cursor cursor, int offset) {
        // Arguments go in the order of the entity's constructor parameters. Offset lets the base
        // class read an entity whose columns start later in a wider cursor. For example, with
        // offset 3, D_QTY comes from column 10.
        OfflineGoodsDaoBean entity = new OfflineGoodsDaoBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // D_SPXXID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // D_CWDLID
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // D_UUID
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // D_DJ
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // D_PM
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // D_WAREHOUSE
            cursor.getInt(offset + 7), // D_QTY
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // D_TXM
            cursor.getInt(offset + 9), // D_ACCNUM
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // D_WHNAME
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // D_BBXXNAME
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // D_HJ
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13) // D_HAVEDISK
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, OfflineGoodsDaoBean entity, int offset) {
        // Overwrites every field of an existing instance from the current cursor row, using the
        // same offset rule as the constructing overload. Columns holding NULL set the String
        // fields to null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setD_SPXXID(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setD_CWDLID(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setD_UUID(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setD_DJ(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setD_PM(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setD_WAREHOUSE(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setD_QTY(cursor.getInt(offset + 7));
        entity.setD_TXM(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setD_ACCNUM(cursor.getInt(offset + 9));
        entity.setD_WHNAME(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setD_BBXXNAME(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setD_HJ(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setD_HAVEDISK(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(OfflineGoodsDaoBean entity, long rowId) {
        // Stores the rowid SQLite assigned on insert into the entity, so later update or delete
        // calls find the row. The same value is returned as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(OfflineGoodsDaoBean entity) {
        // Returns null both for a null entity and for an entity not yet inserted, whose id is
        // still null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(OfflineGoodsDaoBean entity) {
        // Unlike getKey, this dereferences the entity directly, so callers must pass a non-null
        // entity. It returns false for a row that has not been inserted.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Tells the base class that entities may be changed after construction. It relies on this
        // before writing the new row id back through updateKeyAfterInsert.
        return true;
    }
    
}
