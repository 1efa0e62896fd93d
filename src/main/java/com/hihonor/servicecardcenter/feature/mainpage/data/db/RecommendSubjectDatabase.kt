/*
 * Room database base class exposing the single recommend subject DAO.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.db

import androidx.room.RoomDatabase

abstract class RecommendSubjectDatabase : RoomDatabase() {
    abstract fun recommendSubject(): RecommendSubjectDao
}
