/*
 * Room database base class exposing one DAO for the recent card service list.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.db

import androidx.room.RoomDatabase

abstract class CardServiceListDb : RoomDatabase() {
    abstract fun getCardListDao(): ICardServiceListDao
}
