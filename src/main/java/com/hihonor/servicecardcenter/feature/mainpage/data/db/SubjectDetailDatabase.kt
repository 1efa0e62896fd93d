/*
 * Room database base class exposing the DAO for single subject details.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.db

import androidx.room.RoomDatabase

abstract class SubjectDetailDatabase : RoomDatabase() {
    abstract fun subjectDetailDao(): SubjectDetailDao
}
