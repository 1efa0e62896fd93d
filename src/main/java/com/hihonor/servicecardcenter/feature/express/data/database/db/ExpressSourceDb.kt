/*
 * Abstract Room database base class exposing the express source DAO through one accessor.
 */
package com.hihonor.servicecardcenter.feature.express.data.database.db

import com.hihonor.servicecardcenter.feature.express.data.database.dao.IExpressSourceDao

import androidx.room.RoomDatabase

abstract class ExpressSourceDb: RoomDatabase() {
    abstract fun getExpressSourceDao(): IExpressSourceDao
}
