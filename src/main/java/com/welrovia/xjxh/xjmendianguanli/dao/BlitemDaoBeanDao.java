/*
 * Maps BlitemDaoBean objects onto the BLITEM_DAO_BEAN SQLite table for greenDAO's AbstractDao,
 * which calls the overrides here. bindValues fills insert and update statements from an entity.
 * readKey and the two readEntity methods turn cursor rows back into entities. updateKeyAfterInsert
 * copies the generated rowid into the entity. Column order is the shared contract: the Properties
 * ordinals 0 to 13, the CREATE TABLE column list, the bind indexes 1 to 14 and the cursor offsets
 * all describe the same sequence. createTable and dropTable run raw SQL, going through
 * NBSSQLiteInstrumentation when the Database is an SQLiteDatabase and through Database.execSQL
 * otherwise.
 */
package com.welrovia.xjxh.xjmendianguanli.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.welrovia.xjxh.xjmendianguanli.dabao.BlitemDaoBean;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "BLITEM_DAO_BEAN".
*/
public class BlitemDaoBeanDao extends AbstractDao<BlitemDaoBean, Long> {

    /**
     * createTable and dropTable write the table name out literally instead of using this constant,
     * so renaming the table means changing all three places.
     */
    public static final String TABLENAME = "BLITEM_DAO_BEAN";

    /**
     * Properties of entity BlitemDaoBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The Property arguments are ordinal, Java type, field name, primary-key flag and column
         * name. Only Id is a key, and it maps to _id. Each ordinal equals the cursor offset that
         * readEntity uses.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Pdlx = new Property(1, String.class, "pdlx", false, "PDLX");
        public final static Property Pddh = new Property(2, String.class, "pddh", false, "PDDH");
        public final static Property Bmid = new Property(3, String.class, "bmid", false, "BMID");
        public final static Property Ckid = new Property(4, String.class, "ckid", false, "CKID");
        public final static Property Zt = new Property(5, String.class, "zt", false, "ZT");
        public final static Property Uuid = new Property(6, String.class, "uuid", false, "UUID");
        public final static Property Ckmc = new Property(7, String.class, "ckmc", false, "CKMC");
        public final static Property Bmmc = new Property(8, String.class, "bmmc", false, "BMMC");
        /**
         * The field upType becomes the column UP_TYPE: camel case turns into upper case separated
         * by underscores, as isSelect becomes IS_SELECT.
         */
        public final static Property UpType = new Property(9, String.class, "upType", false, "UP_TYPE");
        public final static Property Qty = new Property(10, String.class, "qty", false, "QTY");
        public final static Property Number = new Property(11, String.class, "number", false, "NUMBER");
        public final static Property My = new Property(12, String.class, "my", false, "MY");
        public final static Property IsSelect = new Property(13, boolean.class, "isSelect", false, "IS_SELECT");
    }


    public BlitemDaoBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session-aware form. DaoSession is used without an import, so it resolves to a type in
     * this same package.
     */
    public BlitemDaoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement begins CREATE TABLE IF NOT EXISTS, so running it on
        // an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Because _id is INTEGER PRIMARY KEY AUTOINCREMENT, SQLite picks the key whenever _id is
        // left NULL on insert. IS_SELECT is NOT NULL to match the primitive boolean.
        String sql = "CREATE TABLE " + constraint + "\"BLITEM_DAO_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PDLX\" TEXT," + // 1: pdlx
                "\"PDDH\" TEXT," + // 2: pddh
                "\"BMID\" TEXT," + // 3: bmid
                "\"CKID\" TEXT," + // 4: ckid
                "\"ZT\" TEXT," + // 5: zt
                "\"UUID\" TEXT," + // 6: uuid
                "\"CKMC\" TEXT," + // 7: ckmc
                "\"BMMC\" TEXT," + // 8: bmmc
                "\"UP_TYPE\" TEXT," + // 9: upType
                "\"QTY\" TEXT," + // 10: qty
                "\"NUMBER\" TEXT," + // 11: number
                "\"MY\" TEXT," + // 12: my
                "\"IS_SELECT\" INTEGER NOT NULL );"; // 13: isSelect
        // The casts go through Object so that a Database can be tested against SQLiteDatabase. A
        // match runs through the instrumentation helper; anything else uses Database.execSQL.
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a missing table is a no-op. Without it, the DROP fails when
        // the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BLITEM_DAO_BEAN\"";
        // Same branching as createTable, so both paths run the identical SQL string.
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BlitemDaoBean entity) {
        // A statement can be reused across entities, and null fields are simply skipped below.
        // Without this reset a skipped parameter would keep the previous entity's value instead of
        // being NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL, which lets AUTOINCREMENT assign the key on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String pdlx = entity.getPdlx();
        if (pdlx != null) {
            stmt.bindString(2, pdlx);
        }
 
        String pddh = entity.getPddh();
        if (pddh != null) {
            stmt.bindString(3, pddh);
        }
 
        String bmid = entity.getBmid();
        if (bmid != null) {
            stmt.bindString(4, bmid);
        }
 
        String ckid = entity.getCkid();
        if (ckid != null) {
            stmt.bindString(5, ckid);
        }
 
        String zt = entity.getZt();
        if (zt != null) {
            stmt.bindString(6, zt);
        }
 
        String uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindString(7, uuid);
        }
 
        String ckmc = entity.getCkmc();
        if (ckmc != null) {
            stmt.bindString(8, ckmc);
        }
 
        String bmmc = entity.getBmmc();
        if (bmmc != null) {
            stmt.bindString(9, bmmc);
        }
 
        String upType = entity.getUpType();
        if (upType != null) {
            stmt.bindString(10, upType);
        }
 
        String qty = entity.getQty();
        if (qty != null) {
            stmt.bindString(11, qty);
        }
 
        String number = entity.getNumber();
        if (number != null) {
            stmt.bindString(12, number);
        }
 
        String my = entity.getMy();
        if (my != null) {
            stmt.bindString(13, my);
        }
        // Always bound because the column is NOT NULL, with true as 1 and false as 0. Bind indexes
        // are 1-based, so ordinal 13 lands at parameter 14.
        stmt.bindLong(14, entity.getIsSelect() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BlitemDaoBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String pdlx = entity.getPdlx();
        if (pdlx != null) {
            stmt.bindString(2, pdlx);
        }
 
        String pddh = entity.getPddh();
        if (pddh != null) {
            stmt.bindString(3, pddh);
        }
 
        String bmid = entity.getBmid();
        if (bmid != null) {
            stmt.bindString(4, bmid);
        }
 
        String ckid = entity.getCkid();
        if (ckid != null) {
            stmt.bindString(5, ckid);
        }
 
        String zt = entity.getZt();
        if (zt != null) {
            stmt.bindString(6, zt);
        }
 
        String uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindString(7, uuid);
        }
 
        String ckmc = entity.getCkmc();
        if (ckmc != null) {
            stmt.bindString(8, ckmc);
        }
 
        String bmmc = entity.getBmmc();
        if (bmmc != null) {
            stmt.bindString(9, bmmc);
        }
 
        String upType = entity.getUpType();
        if (upType != null) {
            stmt.bindString(10, upType);
        }
 
        String qty = entity.getQty();
        if (qty != null) {
            stmt.bindString(11, qty);
        }
 
        String number = entity.getNumber();
        if (number != null) {
            stmt.bindString(12, number);
        }
 
        String my = entity.getMy();
        if (my != null) {
            stmt.bindString(13, my);
        }
        stmt.bindLong(14, entity.getIsSelect() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row, so column 0 here is offset plus
        // 0. A NULL _id yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public BlitemDaoBean readEntity(Cursor cursor, int offset) {
        // Arguments go in the constructor's parameter order, which matches the offsets 0 to 13.
        // For example, offset plus 9 feeds upType.
        BlitemDaoBean entity = new BlitemDaoBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // pdlx
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // pddh
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // bmid
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // ckid
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // zt
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // uuid
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // ckmc
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // bmmc
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // upType
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // qty
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // number
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // my
            cursor.getShort(offset + 13) != 0 // isSelect
        );
        return entity;
    }
     
    /**
     * The refresh variant: it overwrites every field of an existing instance from the row,
     * including setting NULL columns to null, instead of allocating a new bean.
     */
    @Override
    public void readEntity(Cursor cursor, BlitemDaoBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPdlx(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPddh(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBmid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCkid(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setZt(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUuid(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCkmc(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setBmmc(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setUpType(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setQty(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setNumber(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setMy(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        // Comparing getShort with 0 turns the stored 1 or 0 back into true or false. Any nonzero
        // value reads as true.
        entity.setIsSelect(cursor.getShort(offset + 13) != 0);
     }
    
    /**
     * Because _id is an INTEGER PRIMARY KEY, it is the rowid. Storing it in the entity lets later
     * updates and deletes reach the same row.
     */
    @Override
    protected final Long updateKeyAfterInsert(BlitemDaoBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(BlitemDaoBean entity) {
        // Returns null for a null entity. hasKey below calls getId directly, so it expects a
        // non-null argument.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BlitemDaoBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that these entities may be updated in place, not only
        // inserted and deleted.
        return true;
    }
    
}
