/*
 * Room database base class whose single member hands out the RecommendCardDao for recommend card
 * data.
 */
package com.hihonor.servicecardcenter.feature.recommendcard.data

import unnamed.RecommendCardDao
import androidx.room.RoomDatabase

abstract class RecommendCardDataBase : RoomDatabase() {
    /**
     * dataModel for RecommendCard
     */
    abstract fun getDataModel(): RecommendCardDao
}
