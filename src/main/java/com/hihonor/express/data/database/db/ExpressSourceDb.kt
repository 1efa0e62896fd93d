/*
 * Room database holding only express_source_list. With exportSchema false no schema file is
 * written, so any later migrations must be written by hand.
 */
package com.hihonor.express.data.database.db

import androidx.room.Database
import androidx.room.RoomDatabase

import com.hihonor.express.data.database.dao.IExpressSourceDao
import com.hihonor.express.data.database.enetity.ExpressSourceEntity

@Database(entities = [ExpressSourceEntity::class], version = 1, exportSchema = false)
abstract class ExpressSourceDb : RoomDatabase() {

    abstract val expressSourceDao: IExpressSourceDao?
}
