/*
 * Room database holding only the express_list table and exposing its DAO. Any change to the
 * columns of ExpressEntity needs this version raised.
 */
package com.hihonor.express.data.database.db

import androidx.room.Database
import androidx.room.RoomDatabase

import com.hihonor.express.data.database.dao.IExpressListDao
import com.hihonor.express.data.database.enetity.ExpressEntity

@Database(entities = [ExpressEntity::class], version = 2, exportSchema = false)
abstract class ExpressListDb : RoomDatabase() {
    abstract val cardListDao: IExpressListDao?
}
