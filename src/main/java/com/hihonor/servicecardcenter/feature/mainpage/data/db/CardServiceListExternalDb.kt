/*
 * Room database base class whose only accessor returns the external card service DAO.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.db

import androidx.room.RoomDatabase

abstract class CardServiceListExternalDb : RoomDatabase() {
    abstract fun getCardListDao(): ICardServiceListExternalDao
}
