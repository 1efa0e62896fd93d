/*
 * Room database at version 3 with two tables, rank service data and rank list data, exposing a DAO
 * for each. The three registered converters let Room persist rank services, rank cards and normal
 * rank services, and their lists, as JSON text columns.
 */
package com.hihonor.servicecardcenter.feature.cardservice.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.hihonor.servicecardcenter.feature.cardservice.data.bean.RankServiceListData
import com.hihonor.servicecardcenter.feature.cardservice.data.convert.rank.NormalRankServiceConverter
import com.hihonor.servicecardcenter.feature.cardservice.data.convert.rank.RankCardConverter
import com.hihonor.servicecardcenter.feature.cardservice.data.convert.rank.RankServiceConverter
import com.hihonor.servicecardcenter.feature.cardservice.data.database.model.RankListDataEntity

@Database(
    entities = [
        RankServiceListData::class,
        RankListDataEntity::class
    ],
    exportSchema = false,
    version = 3
)
/**
 * Converters declared here apply to every entity and DAO in this database.
 */
@TypeConverters(
    RankServiceConverter::class,
    RankCardConverter::class,
    NormalRankServiceConverter::class
)
abstract class RankDatabase : RoomDatabase() {

    abstract fun rankServicesDao(): RankDao

    abstract fun rankListDao(): RankListDao

}
