/*
 * Abstract Room database whose one accessor returns the express card list DAO.
 */
package com.hihonor.servicecardcenter.feature.express.data.database.db

import com.hihonor.servicecardcenter.feature.express.data.database.dao.IExpressListDao

import androidx.room.RoomDatabase

abstract class ExpressListDb : RoomDatabase() {
    abstract fun getCardListDao(): IExpressListDao

}
