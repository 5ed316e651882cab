package com.welrovia.xjxh.xjmendianguanli.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.database.Database;

/**
 * Open helper used by DaoManager.initDao. A new file gets every table through
 * {@link DaoMaster.OpenHelper#onCreate(Database)}.
 * WARNING: like {@link DaoMaster.DevOpenHelper}, an upgrade drops all tables, so every stored row
 * is lost when {@link DaoMaster#SCHEMA_VERSION} is raised.
 */
public class MyDevOpenHelper extends DaoMaster.OpenHelper {

    public MyDevOpenHelper(Context context, String name) {
        super(context, name);
    }

    public MyDevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
        // IF EXISTS keeps this from failing when the old file lacks one of the tables; all tables
        // are then rebuilt empty.
        DaoMaster.dropAllTables(db, true);
        onCreate(db);
    }
}
