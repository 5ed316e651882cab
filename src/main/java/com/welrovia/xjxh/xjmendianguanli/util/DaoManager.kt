/*
 * Holds the single greenDAO DaoMaster for the local database and hands out DAOs and async sessions
 * from it. initDao must run first, because every getter dereferences daoMaster with !! and throws
 * NullPointerException while it is null. Each getter opens a fresh DaoSession, so DAOs from
 * separate calls don't share a session cache. deleteData empties the local data by dropping and
 * recreating the schema.
 */
package com.welrovia.xjxh.xjmendianguanli.util

import com.welrovia.xjxh.xjmendianguanli.dao.BlitemDaoBeanDao
import com.welrovia.xjxh.xjmendianguanli.dao.DaoMaster
import com.welrovia.xjxh.xjmendianguanli.dao.EntryDatasDaoBeanDao
import com.welrovia.xjxh.xjmendianguanli.dao.EquipmentDaoBeanDao
import com.welrovia.xjxh.xjmendianguanli.dao.InventorylistDaoBeanDao
import com.welrovia.xjxh.xjmendianguanli.dao.MyDevOpenHelper
import com.welrovia.xjxh.xjmendianguanli.dao.OfflineBillInfoEntityDao
import com.welrovia.xjxh.xjmendianguanli.dao.OfflineEntryGoodRecodEntityDao
import com.welrovia.xjxh.xjmendianguanli.dao.OfflineGoodsDaoBeanDao
import com.welrovia.xjxh.xjmendianguanli.dao.OfflineGoodsInfoEntityDao
import com.welrovia.xjxh.xjmendianguanli.dao.OfflineInventoryInfoEntityDao
import com.welrovia.xjxh.xjmendianguanli.dao.VendibilityDaoBeanDao
import com.welrovia.xjxh.xjmendianguanli.global.MyApplication
import org.greenrobot.greendao.async.AsyncSession
import org.greenrobot.greendao.query.QueryBuilder

object DaoManager {
    /**
     * Stays null until initDao runs. Calling initDao again replaces it with a master over a newly
     * opened helper.
     */
    var daoMaster:DaoMaster? =null
    fun initDao(dbName:String){
        // Turns off greenDAO's logging of built query SQL and bound parameter values.
        QueryBuilder.LOG_SQL = false
        QueryBuilder.LOG_VALUES = false
        val devOpenHelper = MyDevOpenHelper(
                MyApplication.instance,dbName, null)
       // The database is opened for writing here, so any open failure surfaces in initDao rather
       // than in a later getter.
       daoMaster =  DaoMaster(devOpenHelper.getWritableDb())
    }
    fun deleteData(){
        //逐个删除并重建所有表
        DaoMaster.dropAllTables(getBlitemDao().getDatabase(), true)
        DaoMaster.createAllTables(getBlitemDao().getDatabase(), true)

        DaoMaster.dropAllTables(getOfflineGoodsDao().getDatabase(), true)
        DaoMaster.createAllTables(getOfflineGoodsDao().getDatabase(), true)

        DaoMaster.dropAllTables(getEquipmentDao().getDatabase(), true)
        DaoMaster.createAllTables(getEquipmentDao().getDatabase(), true)

        DaoMaster.dropAllTables(getEntryDatasDao().getDatabase(), true)
        DaoMaster.createAllTables(getEntryDatasDao().getDatabase(), true)

        DaoMaster.dropAllTables(getInventorylistDao().getDatabase(), true)
        DaoMaster.createAllTables(getInventorylistDao().getDatabase(), true)

        DaoMaster.dropAllTables(getVendibilityDao().getDatabase(), true)
        DaoMaster.createAllTables(getVendibilityDao().getDatabase(), true)

        DaoMaster.dropAllTables(getOfflineBillInfoEntityDao().getDatabase(), true)
        DaoMaster.createAllTables(getOfflineBillInfoEntityDao().getDatabase(), true)

        DaoMaster.dropAllTables(getOfflineEntryGoodRecodEntityDao().getDatabase(), true)
        DaoMaster.createAllTables(getOfflineEntryGoodRecodEntityDao().getDatabase(), true)

        DaoMaster.dropAllTables(getOfflineGoodsInfoEntityDao().getDatabase(), true)
        DaoMaster.createAllTables(getOfflineGoodsInfoEntityDao().getDatabase(), true)

        DaoMaster.dropAllTables(getOfflineInventoryInfoEntityDao().getDatabase(), true)
        DaoMaster.createAllTables(getOfflineInventoryInfoEntityDao().getDatabase(), true)
    }

    fun getEquipmentDao():EquipmentDaoBeanDao {
      // Each call builds a new DaoSession, so hold on to the returned DAO if several operations
      // should share one session.
      return  daoMaster!!.newSession().equipmentDaoBeanDao
    }
    fun getVendibilityDao():VendibilityDaoBeanDao {
        return  daoMaster!!.newSession().vendibilityDaoBeanDao
    }
    fun getOfflineGoodsDao():OfflineGoodsDaoBeanDao {
        return  daoMaster!!.newSession().offlineGoodsDaoBeanDao
    }

    fun getInventorylistDao():InventorylistDaoBeanDao{
        return daoMaster!!.newSession().inventorylistDaoBeanDao
    }

    fun getBlitemDao():BlitemDaoBeanDao{
        return daoMaster!!.newSession().blitemDaoBeanDao
    }

    fun getEntryDatasDao():EntryDatasDaoBeanDao{
        return daoMaster!!.newSession().entryDatasDaoBeanDao
    }
    fun getOfflineBillInfoEntityDao():OfflineBillInfoEntityDao{
        return daoMaster!!.newSession().offlineBillInfoEntityDao
    }

    fun getOfflineEntryGoodRecodEntityDao():OfflineEntryGoodRecodEntityDao{
        return daoMaster!!.newSession().offlineEntryGoodRecodEntityDao
    }
    fun getOfflineGoodsInfoEntityDao():OfflineGoodsInfoEntityDao{
        return daoMaster!!.newSession().offlineGoodsInfoEntityDao
    }
    fun getOfflineInventoryInfoEntityDao():OfflineInventoryInfoEntityDao{
        return daoMaster!!.newSession().offlineInventoryInfoEntityDao
    }

    fun getAsyncSession():AsyncSession{
        // The AsyncSession sits on its own new session. Operations queued on it run on greenDAO's
        // background executor, not on the caller's thread.
        return daoMaster!!.newSession().startAsyncSession()
    }
}
