/*
 * Maps EntryDatasDaoBean objects to rows of ENTRY_DATAS_DAO_BEAN, a thirteen-column table keyed by
 * an autoincrement Long id. Properties fixes each field's ordinal and column name, and createTable
 * builds the columns in that same order. bindValues writes fields to statement slots at ordinal
 * plus one, and both readEntity methods read cursor columns at offset plus ordinal. These orders
 * must stay in step, since moving a column in one place only shifts every later value into the
 * wrong field. After an insert, updateKeyAfterInsert gives the entity its new row id.
 */
package com.welrovia.xjxh.xjmendianguanli.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.welrovia.xjxh.xjmendianguanli.dabao.EntryDatasDaoBean;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "ENTRY_DATAS_DAO_BEAN".
*/
public class EntryDatasDaoBeanDao extends AbstractDao<EntryDatasDaoBean, Long> {

    /**
     * Shared with the quoted literals in createTable and dropTable; changing one without the
     * others points them at different tables.
     */
    public static final String TABLENAME = "ENTRY_DATAS_DAO_BEAN";

    /**
     * Properties of entity EntryDatasDaoBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key, stored in column _id; each ordinal is also the cursor
         * position, offset aside, that readKey and readEntity use.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Uuid = new Property(1, String.class, "uuid", false, "UUID");
        public final static Property Uuidmx = new Property(2, String.class, "uuidmx", false, "UUIDMX");
        public final static Property Hj = new Property(3, String.class, "hj", false, "HJ");
        public final static Property Qty = new Property(4, String.class, "qty", false, "QTY");
        public final static Property My = new Property(5, String.class, "my", false, "MY");
        public final static Property Spxxid = new Property(6, String.class, "spxxid", false, "SPXXID");
        public final static Property Ckid = new Property(7, String.class, "ckid", false, "CKID");
        /**
         * The only non-nullable field: a primitive boolean stored as INTEGER NOT NULL, with 1 for
         * true and 0 for false.
         */
        public final static Property IsUp = new Property(8, boolean.class, "isUp", false, "IS_UP");
        /**
         * Column names here have a double underscore, D__PM rather than D_PM, so hand-written SQL
         * should take them from these constants, for example D_PM.columnName.
         */
        public final static Property D_PM = new Property(9, String.class, "d_PM", false, "D__PM");
        public final static Property D_TXM = new Property(10, String.class, "d_TXM", false, "D__TXM");
        public final static Property D_DJ = new Property(11, String.class, "d_DJ", false, "D__DJ");
        public final static Property D_BBXXNAME = new Property(12, String.class, "d_BBXXNAME", false, "D__BBXXNAME");
    }


    public EntryDatasDaoBeanDao(DaoConfig config) {
        super(config);
    }
    
    public EntryDatasDaoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true an existing table is kept untouched, so its columns are not
        // checked against the list below.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        String sql = "CREATE TABLE " + constraint + "\"ENTRY_DATAS_DAO_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"UUID\" TEXT," + // 1: uuid
                "\"UUIDMX\" TEXT," + // 2: uuidmx
                "\"HJ\" TEXT," + // 3: hj
                "\"QTY\" TEXT," + // 4: qty
                "\"MY\" TEXT," + // 5: my
                "\"SPXXID\" TEXT," + // 6: spxxid
                "\"CKID\" TEXT," + // 7: ckid
                "\"IS_UP\" INTEGER NOT NULL ," + // 8: isUp
                "\"D__PM\" TEXT," + // 9: d_PM
                "\"D__TXM\" TEXT," + // 10: d_TXM
                "\"D__DJ\" TEXT," + // 11: d_DJ
                "\"D__BBXXNAME\" TEXT);"; // 12: d_BBXXNAME
        // If the object passed in is itself an SQLiteDatabase, the statement runs through
        // NBSSQLiteInstrumentation.execSQL; any other Database runs it with its own execSQL.
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping removes every row of this table; with ifExists false a missing table makes the
        // statement fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ENTRY_DATAS_DAO_BEAN\"";
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, EntryDatasDaoBean entity) {
        // Statements are reused across entities, so earlier bindings are cleared first. Each null
        // field below is then skipped and stays NULL; without the clear it would keep the previous
        // entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves slot 1 NULL, so on insert SQLite assigns the next AUTOINCREMENT value;
        // a set id is written as given.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindString(2, uuid);
        }
 
        String uuidmx = entity.getUuidmx();
        if (uuidmx != null) {
            stmt.bindString(3, uuidmx);
        }
 
        String hj = entity.getHj();
        if (hj != null) {
            stmt.bindString(4, hj);
        }
 
        String qty = entity.getQty();
        if (qty != null) {
            stmt.bindString(5, qty);
        }
 
        String my = entity.getMy();
        if (my != null) {
            stmt.bindString(6, my);
        }
 
        String spxxid = entity.getSpxxid();
        if (spxxid != null) {
            stmt.bindString(7, spxxid);
        }
 
        String ckid = entity.getCkid();
        if (ckid != null) {
            stmt.bindString(8, ckid);
        }
        // Bound unconditionally because the column is NOT NULL: true becomes 1 and false becomes
        // 0.
        stmt.bindLong(9, entity.getIsUp() ? 1L: 0L);
 
        String d_PM = entity.getD_PM();
        if (d_PM != null) {
            stmt.bindString(10, d_PM);
        }
 
        String d_TXM = entity.getD_TXM();
        if (d_TXM != null) {
            stmt.bindString(11, d_TXM);
        }
 
        String d_DJ = entity.getD_DJ();
        if (d_DJ != null) {
            stmt.bindString(12, d_DJ);
        }
 
        String d_BBXXNAME = entity.getD_BBXXNAME();
        if (d_BBXXNAME != null) {
            stmt.bindString(13, d_BBXXNAME);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, EntryDatasDaoBean entity) {
        // Same slot layout as the DatabaseStatement overload above; keep both in step, since the
        // base class may bind through either statement type.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindString(2, uuid);
        }
 
        String uuidmx = entity.getUuidmx();
        if (uuidmx != null) {
            stmt.bindString(3, uuidmx);
        }
 
        String hj = entity.getHj();
        if (hj != null) {
            stmt.bindString(4, hj);
        }
 
        String qty = entity.getQty();
        if (qty != null) {
            stmt.bindString(5, qty);
        }
 
        String my = entity.getMy();
        if (my != null) {
            stmt.bindString(6, my);
        }
 
        String spxxid = entity.getSpxxid();
        if (spxxid != null) {
            stmt.bindString(7, spxxid);
        }
 
        String ckid = entity.getCkid();
        if (ckid != null) {
            stmt.bindString(8, ckid);
        }
        stmt.bindLong(9, entity.getIsUp() ? 1L: 0L);
 
        String d_PM = entity.getD_PM();
        if (d_PM != null) {
            stmt.bindString(10, d_PM);
        }
 
        String d_TXM = entity.getD_TXM();
        if (d_TXM != null) {
            stmt.bindString(11, d_TXM);
        }
 
        String d_DJ = entity.getD_DJ();
        if (d_DJ != null) {
            stmt.bindString(12, d_DJ);
        }
 
        String d_BBXXNAME = entity.getD_BBXXNAME();
        if (d_BBXXNAME != null) {
            stmt.bindString(13, d_BBXXNAME);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at offset + 0; a NULL there yields a null key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public EntryDatasDaoBean readEntity(Cursor cursor, int offset) {
        // Columns are read at offset plus ordinal: with offset 0, isUp comes from column 8, and
        // with offset 13 it comes from column 21. Each nullable column maps NULL to null.
        EntryDatasDaoBean entity = new EntryDatasDaoBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // uuid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // uuidmx
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // hj
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // qty
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // my
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // spxxid
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // ckid
            cursor.getShort(offset + 8) != 0, // isUp
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // d_PM
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // d_TXM
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // d_DJ
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12) // d_BBXXNAME
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, EntryDatasDaoBean entity, int offset) {
        // Overwrites every field of the given instance from the row, setting a field to null where
        // its column is NULL, so no earlier value of the instance survives.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUuid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUuidmx(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setHj(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setQty(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMy(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSpxxid(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCkid(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        // No NULL check because the column is NOT NULL; any nonzero value means true.
        entity.setIsUp(cursor.getShort(offset + 8) != 0);
        entity.setD_PM(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setD_TXM(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setD_DJ(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setD_BBXXNAME(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(EntryDatasDaoBean entity, long rowId) {
        // Stores the row id SQLite returned for the insert; if that is 42, the entity's id becomes
        // 42, and later updates or deletes target that row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(EntryDatasDaoBean entity) {
        // Returns null both for a null entity and for one not yet inserted, since an unsaved
        // entity has a null id.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(EntryDatasDaoBean entity) {
        // Unlike getKey, this needs a non-null entity; an entity with a null id counts as having
        // no key.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // true tells the base class that entities can be changed after creation, which
        // updateKeyAfterInsert relies on to write the new id.
        return true;
    }
    
}
