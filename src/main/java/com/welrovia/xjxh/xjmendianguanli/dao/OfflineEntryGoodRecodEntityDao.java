/*
 * Maps OfflineEntryGoodRecodEntity objects to and from a 21-column SQLite table through greenDAO's
 * AbstractDao, with a Long primary key. Properties describes each column's ordinal, Java type,
 * field name, key flag and column name. createTable and dropTable issue the DDL. The two
 * bindValues overloads copy an entity into statement parameters 1 to 21, and both readEntity
 * methods plus readKey read cursor columns back starting at a caller-given offset. The column
 * order in Properties, the CREATE TABLE text, the bind indices and the cursor offsets must all
 * stay in step, because each is positional and none looks columns up by name.
 */
package com.welrovia.xjxh.xjmendianguanli.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.welrovia.xjxh.xjmendianguanli.offlinenew.daoentity.OfflineEntryGoodRecodEntity;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "OFFLINE_ENTRY_GOOD_RECOD_ENTITY".
*/
public class OfflineEntryGoodRecodEntityDao extends AbstractDao<OfflineEntryGoodRecodEntity, Long> {

    /**
     * The same table name is also written out as a literal inside the createTable and dropTable
     * SQL, so renaming the table means changing all three places.
     */
    public static final String TABLENAME = "OFFLINE_ENTRY_GOOD_RECOD_ENTITY";

    /**
     * Properties of entity OfflineEntryGoodRecodEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal here equals the cursor offset used in readEntity and is one less than the
         * bind index used in bindValues. Only Id is flagged as the primary key, and it maps to the
         * "_id" column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Check_id = new Property(1, String.class, "check_id", false, "CHECK_ID");
        public final static Property Check_code = new Property(2, String.class, "check_code", false, "CHECK_CODE");
        public final static Property Shelf_code = new Property(3, String.class, "shelf_code", false, "SHELF_CODE");
        public final static Property Shelf_id = new Property(4, String.class, "shelf_id", false, "SHELF_ID");
        /**
         * The quantities are primitive floats, so the schema declares them REAL NOT NULL and
         * bindValues binds them without a null check.
         */
        public final static Property Check_qty = new Property(5, float.class, "check_qty", false, "CHECK_QTY");
        public final static Property FlowCode = new Property(6, String.class, "flowCode", false, "FLOW_CODE");
        public final static Property WarehouseId = new Property(7, String.class, "warehouseId", false, "WAREHOUSE_ID");
        public final static Property ShelfFlag = new Property(8, String.class, "shelfFlag", false, "SHELF_FLAG");
        /**
         * A primitive long, stored as INTEGER NOT NULL and always bound.
         */
        public final static Property SaveTime = new Property(9, long.class, "saveTime", false, "SAVE_TIME");
        public final static Property Sjzz = new Property(10, String.class, "sjzz", false, "SJZZ");
        public final static Property Dj = new Property(11, String.class, "dj", false, "DJ");
        public final static Property SpxxId = new Property(12, String.class, "spxxId", false, "SPXX_ID");
        public final static Property Yxflxxname = new Property(13, String.class, "yxflxxname", false, "YXFLXXNAME");
        public final static Property Inv_qty = new Property(14, float.class, "inv_qty", false, "INV_QTY");
        public final static Property Txm = new Property(15, String.class, "txm", false, "TXM");
        public final static Property Cbsxxname = new Property(16, String.class, "cbsxxname", false, "CBSXXNAME");
        public final static Property Spbh = new Property(17, String.class, "spbh", false, "SPBH");
        public final static Property Pm = new Property(18, String.class, "pm", false, "PM");
        /**
         * A boolean, stored as INTEGER NOT NULL holding 1 or 0.
         */
        public final static Property IsUp = new Property(19, boolean.class, "isUp", false, "IS_UP");
        public final static Property My = new Property(20, String.class, "my", false, "MY");
    }


    /**
     * Builds the DAO from the table configuration alone, with no session attached.
     */
    public OfflineEntryGoodRecodEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Also attaches the DaoSession, which the base class keeps alongside the configuration.
     */
    public OfflineEntryGoodRecodEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When requested, the clause carries its own trailing space so that it sits correctly
        // between "CREATE TABLE " and the quoted name.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are listed in ordinal order. Fields of primitive type (check_qty, saveTime,
        // inv_qty, isUp) get NOT NULL, while object-typed fields stay nullable. INTEGER PRIMARY
        // KEY AUTOINCREMENT lets SQLite assign _id whenever an insert leaves it NULL.
        String sql = "CREATE TABLE " + constraint + "\"OFFLINE_ENTRY_GOOD_RECOD_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CHECK_ID\" TEXT," + // 1: check_id
                "\"CHECK_CODE\" TEXT," + // 2: check_code
                "\"SHELF_CODE\" TEXT," + // 3: shelf_code
                "\"SHELF_ID\" TEXT," + // 4: shelf_id
                "\"CHECK_QTY\" REAL NOT NULL ," + // 5: check_qty
                "\"FLOW_CODE\" TEXT," + // 6: flowCode
                "\"WAREHOUSE_ID\" TEXT," + // 7: warehouseId
                "\"SHELF_FLAG\" TEXT," + // 8: shelfFlag
                "\"SAVE_TIME\" INTEGER NOT NULL ," + // 9: saveTime
                "\"SJZZ\" TEXT," + // 10: sjzz
                "\"DJ\" TEXT," + // 11: dj
                "\"SPXX_ID\" TEXT," + // 12: spxxId
                "\"YXFLXXNAME\" TEXT," + // 13: yxflxxname
                "\"INV_QTY\" REAL NOT NULL ," + // 14: inv_qty
                "\"TXM\" TEXT," + // 15: txm
                "\"CBSXXNAME\" TEXT," + // 16: cbsxxname
                "\"SPBH\" TEXT," + // 17: spbh
                "\"PM\" TEXT," + // 18: pm
                "\"IS_UP\" INTEGER NOT NULL ," + // 19: isUp
                "\"MY\" TEXT);"; // 20: my
        // The cast through Object lets the compiler accept an instanceof test between the Database
        // interface and Android's SQLiteDatabase class. When db really is an SQLiteDatabase, the
        // SQL goes through NBSSQLiteInstrumentation.execSQL; otherwise it runs directly on db.
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, the statement fails if the table is absent; with ifExists true,
        // SQLite ignores a missing table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"OFFLINE_ENTRY_GOOD_RECOD_ENTITY\"";
        // Dispatches exactly as createTable does, so both DDL paths pass through the same
        // instrumentation check.
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OfflineEntryGoodRecodEntity entity) {
        // Clearing first matters because the statement may be reused. Each null field below is
        // simply skipped, so its parameter stays NULL. Without the clear, a null check_id would
        // instead keep parameter 2 from whatever entity was bound last.
        stmt.clearBindings();
 
        // If id is null, parameter 1 stays NULL, and on insert SQLite then generates the key that
        // updateKeyAfterInsert later stores.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String check_id = entity.getCheck_id();
        if (check_id != null) {
            stmt.bindString(2, check_id);
        }
 
        String check_code = entity.getCheck_code();
        if (check_code != null) {
            stmt.bindString(3, check_code);
        }
 
        String shelf_code = entity.getShelf_code();
        if (shelf_code != null) {
            stmt.bindString(4, shelf_code);
        }
 
        String shelf_id = entity.getShelf_id();
        if (shelf_id != null) {
            stmt.bindString(5, shelf_id);
        }
        // The float check_qty is widened to double for binding; it needs no null check because a
        // primitive cannot be null.
        stmt.bindDouble(6, entity.getCheck_qty());
 
        String flowCode = entity.getFlowCode();
        if (flowCode != null) {
            stmt.bindString(7, flowCode);
        }
 
        String warehouseId = entity.getWarehouseId();
        if (warehouseId != null) {
            stmt.bindString(8, warehouseId);
        }
 
        String shelfFlag = entity.getShelfFlag();
        if (shelfFlag != null) {
            stmt.bindString(9, shelfFlag);
        }
        // saveTime is bound as a long into parameter 10 and is never skipped.
        stmt.bindLong(10, entity.getSaveTime());
 
        String sjzz = entity.getSjzz();
        if (sjzz != null) {
            stmt.bindString(11, sjzz);
        }
 
        String dj = entity.getDj();
        if (dj != null) {
            stmt.bindString(12, dj);
        }
 
        String spxxId = entity.getSpxxId();
        if (spxxId != null) {
            stmt.bindString(13, spxxId);
        }
 
        String yxflxxname = entity.getYxflxxname();
        if (yxflxxname != null) {
            stmt.bindString(14, yxflxxname);
        }
        // inv_qty follows the same float-to-double path as check_qty, here into parameter 15.
        stmt.bindDouble(15, entity.getInv_qty());
 
        String txm = entity.getTxm();
        if (txm != null) {
            stmt.bindString(16, txm);
        }
 
        String cbsxxname = entity.getCbsxxname();
        if (cbsxxname != null) {
            stmt.bindString(17, cbsxxname);
        }
 
        String spbh = entity.getSpbh();
        if (spbh != null) {
            stmt.bindString(18, spbh);
        }
 
        String pm = entity.getPm();
        if (pm != null) {
            stmt.bindString(19, pm);
        }
        // The boolean becomes 1 or 0. For example, isUp true binds 1L, and readEntity later turns
        // any nonzero value back into true.
        stmt.bindLong(20, entity.getIsUp() ? 1L: 0L);
 
        // my is the last column, so it uses the highest parameter index, 21.
        String my = entity.getMy();
        if (my != null) {
            stmt.bindString(21, my);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, OfflineEntryGoodRecodEntity entity) {
        // Repeats the DatabaseStatement overload, but for Android's SQLiteStatement, with
        // identical indices and null handling. Any column change must be made in both overloads,
        // or the two binding paths will write different rows.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String check_id = entity.getCheck_id();
        if (check_id != null) {
            stmt.bindString(2, check_id);
        }
 
        String check_code = entity.getCheck_code();
        if (check_code != null) {
            stmt.bindString(3, check_code);
        }
 
        String shelf_code = entity.getShelf_code();
        if (shelf_code != null) {
            stmt.bindString(4, shelf_code);
        }
 
        String shelf_id = entity.getShelf_id();
        if (shelf_id != null) {
            stmt.bindString(5, shelf_id);
        }
        stmt.bindDouble(6, entity.getCheck_qty());
 
        String flowCode = entity.getFlowCode();
        if (flowCode != null) {
            stmt.bindString(7, flowCode);
        }
 
        String warehouseId = entity.getWarehouseId();
        if (warehouseId != null) {
            stmt.bindString(8, warehouseId);
        }
 
        String shelfFlag = entity.getShelfFlag();
        if (shelfFlag != null) {
            stmt.bindString(9, shelfFlag);
        }
        stmt.bindLong(10, entity.getSaveTime());
 
        String sjzz = entity.getSjzz();
        if (sjzz != null) {
            stmt.bindString(11, sjzz);
        }
 
        String dj = entity.getDj();
        if (dj != null) {
            stmt.bindString(12, dj);
        }
 
        String spxxId = entity.getSpxxId();
        if (spxxId != null) {
            stmt.bindString(13, spxxId);
        }
 
        String yxflxxname = entity.getYxflxxname();
        if (yxflxxname != null) {
            stmt.bindString(14, yxflxxname);
        }
        stmt.bindDouble(15, entity.getInv_qty());
 
        String txm = entity.getTxm();
        if (txm != null) {
            stmt.bindString(16, txm);
        }
 
        String cbsxxname = entity.getCbsxxname();
        if (cbsxxname != null) {
            stmt.bindString(17, cbsxxname);
        }
 
        String spbh = entity.getSpbh();
        if (spbh != null) {
            stmt.bindString(18, spbh);
        }
 
        String pm = entity.getPm();
        if (pm != null) {
            stmt.bindString(19, pm);
        }
        stmt.bindLong(20, entity.getIsUp() ? 1L: 0L);
 
        String my = entity.getMy();
        if (my != null) {
            stmt.bindString(21, my);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, at offset + 0, and a NULL there yields a
        // null Long rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public OfflineEntryGoodRecodEntity readEntity(Cursor cursor, int offset) {
        // Arguments follow column order relative to offset. With offset 0, check_qty comes from
        // cursor column 5 and my from column 20; with offset 3, they come from columns 8 and 23.
        // Nullable columns are tested with isNull first, while the NOT NULL columns are read
        // directly.
        OfflineEntryGoodRecodEntity entity = new OfflineEntryGoodRecodEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // check_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // check_code
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // shelf_code
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // shelf_id
            cursor.getFloat(offset + 5), // check_qty
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // flowCode
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // warehouseId
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // shelfFlag
            cursor.getLong(offset + 9), // saveTime
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // sjzz
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // dj
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // spxxId
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // yxflxxname
            cursor.getFloat(offset + 14), // inv_qty
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // txm
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // cbsxxname
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // spbh
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // pm
            cursor.getShort(offset + 19) != 0, // isUp
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20) // my
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, OfflineEntryGoodRecodEntity entity, int offset) {
        // Refills an existing instance in place, using the same offsets and null handling as the
        // constructor-based readEntity above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCheck_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCheck_code(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setShelf_code(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setShelf_id(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCheck_qty(cursor.getFloat(offset + 5));
        entity.setFlowCode(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setWarehouseId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setShelfFlag(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSaveTime(cursor.getLong(offset + 9));
        entity.setSjzz(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setDj(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setSpxxId(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setYxflxxname(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setInv_qty(cursor.getFloat(offset + 14));
        entity.setTxm(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setCbsxxname(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setSpbh(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setPm(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        // Matches the 1/0 encoding from bindValues. A stored 0 becomes false, and any other value
        // becomes true.
        entity.setIsUp(cursor.getShort(offset + 19) != 0);
        entity.setMy(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(OfflineEntryGoodRecodEntity entity, long rowId) {
        // Storing the generated row id on the entity means that later hasKey and getKey calls
        // return it, so updates and deletes address the row that was just inserted.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(OfflineEntryGoodRecodEntity entity) {
        // A null entity yields a null key here rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OfflineEntryGoodRecodEntity entity) {
        // An entity counts as keyed exactly when its id is non-null, for example after
        // updateKeyAfterInsert has run.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Tells the AbstractDao base class that entities of this type can be updated.
        return true;
    }
    
}
