/*
 * Maps OfflineGoodsInfoEntity objects to and from rows of one SQLite table through greenDAO's
 * AbstractDao, keyed by a Long in the _id column. Each field's ordinal in Properties fixes its
 * column position in createTable, the cursor column read at offset plus ordinal, and the bind
 * index (ordinal plus one) in bindValues. Two float fields are stored as REAL NOT NULL: they are
 * widened to double when bound and narrowed back to float when read. Adding or reordering a field
 * means editing Properties, both bindValues overloads, both readEntity overloads and createTable
 * together.
 */
package com.welrovia.xjxh.xjmendianguanli.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.welrovia.xjxh.xjmendianguanli.offlinenew.daoentity.OfflineGoodsInfoEntity;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "OFFLINE_GOODS_INFO_ENTITY".
 */
public class OfflineGoodsInfoEntityDao extends AbstractDao<OfflineGoodsInfoEntity, Long> {

    /**
     * The same literal appears inside the SQL of createTable and dropTable, so all three must
     * change together.
     */
    public static final String TABLENAME = "OFFLINE_GOODS_INFO_ENTITY";

    /**
     * Properties of entity OfflineGoodsInfoEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 marks the primary key stored in "_id". Ordinals run contiguously to 13 and
         * must match the column order below, since readEntity reads at offset plus ordinal.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * camelCase field names map to upper-case underscore column names, for example warehouseId
         * becomes WAREHOUSE_ID. Raw SQL needs the column form.
         */
        public final static Property BillCode = new Property(1, String.class, "billCode", false, "BILL_CODE");
        public final static Property Sjzz = new Property(2, String.class, "sjzz", false, "SJZZ");
        public final static Property WarehouseId = new Property(3, String.class, "warehouseId", false, "WAREHOUSE_ID");
        public final static Property Cbsxxname = new Property(4, String.class, "cbsxxname", false, "CBSXXNAME");
        public final static Property Spbh = new Property(5, String.class, "spbh", false, "SPBH");
        public final static Property Dj = new Property(6, String.class, "dj", false, "DJ");
        public final static Property SpxxId = new Property(7, String.class, "spxxId", false, "SPXX_ID");
        public final static Property Yxflxxname = new Property(8, String.class, "yxflxxname", false, "YXFLXXNAME");
        /**
         * A primitive float, so its column is REAL NOT NULL and is bound at index 10 without a
         * null check.
         */
        public final static Property Qty = new Property(9, float.class, "qty", false, "QTY");
        public final static Property Txm = new Property(10, String.class, "txm", false, "TXM");
        public final static Property Uuid = new Property(11, String.class, "uuid", false, "UUID");
        public final static Property Pm = new Property(12, String.class, "pm", false, "PM");
        /**
         * Also a primitive float with a REAL NOT NULL column, bound last at index 14.
         */
        public final static Property HaveDisk = new Property(13, float.class, "haveDisk", false, "HAVE_DISK");
    }


    /**
     * Hands the table configuration to AbstractDao without a session.
     */
    public OfflineGoodsInfoEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Also passes the owning DaoSession to the base class.
     */
    public OfflineGoodsInfoEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the CREATE becomes a no-op when the table already exists, instead
        // of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // A NULL _id on insert lets SQLite assign the key. AUTOINCREMENT keeps ids of deleted rows
        // from being handed out again.
        String sql = "CREATE TABLE " + constraint + "\"OFFLINE_GOODS_INFO_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"BILL_CODE\" TEXT," + // 1: billCode
                "\"SJZZ\" TEXT," + // 2: sjzz
                "\"WAREHOUSE_ID\" TEXT," + // 3: warehouseId
                "\"CBSXXNAME\" TEXT," + // 4: cbsxxname
                "\"SPBH\" TEXT," + // 5: spbh
                "\"DJ\" TEXT," + // 6: dj
                "\"SPXX_ID\" TEXT," + // 7: spxxId
                "\"YXFLXXNAME\" TEXT," + // 8: yxflxxname
                "\"QTY\" REAL NOT NULL ," + // 9: qty
                "\"TXM\" TEXT," + // 10: txm
                "\"UUID\" TEXT," + // 11: uuid
                "\"PM\" TEXT," + // 12: pm
                "\"HAVE_DISK\" REAL NOT NULL );"; // 13: haveDisk
        // Raw SQLite databases go through the monitoring agent's instrumentation
        if (!((Object) db instanceof SQLiteDatabase)) {
            // Database wrappers that are not a plain SQLiteDatabase execute the SQL themselves.
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"OFFLINE_GOODS_INFO_ENTITY\"";
        // The Object cast is what lets instanceof compile, since the final SQLiteDatabase class
        // does not implement the Database interface.
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OfflineGoodsInfoEntity entity) {
        // Clearing is needed because statements are reused and null String fields are skipped. A
        // stale binding would otherwise carry the previous entity's value into this row.
        stmt.clearBindings();
 
        // Leaving index 1 unbound for a null id makes it NULL, so an insert gets a generated key.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String billCode = entity.getBillCode();
        if (billCode != null) {
            stmt.bindString(2, billCode);
        }
 
        String sjzz = entity.getSjzz();
        if (sjzz != null) {
            stmt.bindString(3, sjzz);
        }
 
        String warehouseId = entity.getWarehouseId();
        if (warehouseId != null) {
            stmt.bindString(4, warehouseId);
        }
 
        String cbsxxname = entity.getCbsxxname();
        if (cbsxxname != null) {
            stmt.bindString(5, cbsxxname);
        }
 
        String spbh = entity.getSpbh();
        if (spbh != null) {
            stmt.bindString(6, spbh);
        }
 
        String dj = entity.getDj();
        if (dj != null) {
            stmt.bindString(7, dj);
        }
 
        String spxxId = entity.getSpxxId();
        if (spxxId != null) {
            stmt.bindString(8, spxxId);
        }
 
        String yxflxxname = entity.getYxflxxname();
        if (yxflxxname != null) {
            stmt.bindString(9, yxflxxname);
        }
        // The float qty is widened to double for binding. For example, 2.5f is stored as 2.5 and
        // later read back by getFloat as 2.5f.
        stmt.bindDouble(10, entity.getQty());
 
        String txm = entity.getTxm();
        if (txm != null) {
            stmt.bindString(11, txm);
        }
 
        String uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindString(12, uuid);
        }
 
        String pm = entity.getPm();
        if (pm != null) {
            stmt.bindString(13, pm);
        }
        // haveDisk is a primitive float, so it is always bound, which satisfies the REAL NOT NULL
        // column.
        stmt.bindDouble(14, entity.getHaveDisk());
    }

    /**
     * Mirrors the DatabaseStatement overload for the platform SQLiteStatement. The two must keep
     * identical indices and null handling.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, OfflineGoodsInfoEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String billCode = entity.getBillCode();
        if (billCode != null) {
            stmt.bindString(2, billCode);
        }
 
        String sjzz = entity.getSjzz();
        if (sjzz != null) {
            stmt.bindString(3, sjzz);
        }
 
        String warehouseId = entity.getWarehouseId();
        if (warehouseId != null) {
            stmt.bindString(4, warehouseId);
        }
 
        String cbsxxname = entity.getCbsxxname();
        if (cbsxxname != null) {
            stmt.bindString(5, cbsxxname);
        }
 
        String spbh = entity.getSpbh();
        if (spbh != null) {
            stmt.bindString(6, spbh);
        }
 
        String dj = entity.getDj();
        if (dj != null) {
            stmt.bindString(7, dj);
        }
 
        String spxxId = entity.getSpxxId();
        if (spxxId != null) {
            stmt.bindString(8, spxxId);
        }
 
        String yxflxxname = entity.getYxflxxname();
        if (yxflxxname != null) {
            stmt.bindString(9, yxflxxname);
        }
        stmt.bindDouble(10, entity.getQty());
 
        String txm = entity.getTxm();
        if (txm != null) {
            stmt.bindString(11, txm);
        }
 
        String uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindString(12, uuid);
        }
 
        String pm = entity.getPm();
        if (pm != null) {
            stmt.bindString(13, pm);
        }
        stmt.bindDouble(14, entity.getHaveDisk());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns the primary key from the first column of this entity's block, or null when it is
        // NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public OfflineGoodsInfoEntity readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow the entity's parameter order. Offset shifts every read, so
        // with offset 2 the qty value comes from column 11.
        OfflineGoodsInfoEntity entity = new OfflineGoodsInfoEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // billCode
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // sjzz
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // warehouseId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // cbsxxname
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // spbh
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // dj
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // spxxId
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // yxflxxname
            cursor.getFloat(offset + 9), // qty
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // txm
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // uuid
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // pm
            cursor.getFloat(offset + 13) // haveDisk
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, OfflineGoodsInfoEntity entity, int offset) {
        // Refills an existing instance from the current row with the same offset rule. NULL text
        // columns reset the matching fields to null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBillCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSjzz(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setWarehouseId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCbsxxname(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSpbh(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDj(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSpxxId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setYxflxxname(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setQty(cursor.getFloat(offset + 9));
        entity.setTxm(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setUuid(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setPm(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setHaveDisk(cursor.getFloat(offset + 13));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(OfflineGoodsInfoEntity entity, long rowId) {
        // Copies the rowid assigned by the insert into the entity and returns it as the key, so
        // later updates and deletes target that row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(OfflineGoodsInfoEntity entity) {
        // Yields null for a null entity as well as for one whose id is still unset.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(OfflineGoodsInfoEntity entity) {
        // Reads the id without a null check on the entity, so it needs a non-null argument. It is
        // false before the first insert.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Declares entities mutable, which the base class checks before writing the generated row
        // id back through updateKeyAfterInsert.
        return true;
    }
    
}
