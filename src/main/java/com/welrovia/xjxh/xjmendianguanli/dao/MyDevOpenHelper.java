package com.welrovia.xjxh.xjmendianguanli.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * Open helper used by DaoManager.initDao: DaoMaster.DevOpenHelper, which creates every table in a
 * new file and drops and rebuilds them all on a schema upgrade.
 */
public class MyDevOpenHelper extends DaoMaster.DevOpenHelper {

    public MyDevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }
}
