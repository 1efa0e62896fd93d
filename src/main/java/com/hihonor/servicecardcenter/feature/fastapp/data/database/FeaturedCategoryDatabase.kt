/*
 * Room database holding the shelf-category and service-category tables, with one DAO for each
 * table.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.hihonor.servicecardcenter.feature.fastapp.data.covert.FeaturedServiceConvert
import com.hihonor.servicecardcenter.feature.fastapp.data.covert.ParametersConvert
import com.hihonor.servicecardcenter.feature.fastapp.data.covert.SkipUrlBeanTypeConvert
import com.hihonor.servicecardcenter.feature.fastapp.data.model.ServiceCategory
import com.hihonor.servicecardcenter.feature.fastapp.data.model.ShelfCategory

/**
 * Schema version 3 is not exported, so any change to either entity's columns needs a higher
 * version and a migration where the database is built.
 */
@Database(
    entities = [ShelfCategory::class, ServiceCategory::class],
    version = 3,
    exportSchema = false
)
/**
 * These converters apply to the whole database, so fields of type FeaturedService, SkipUrl or
 * Parameters, and lists of the first two, can be stored as JSON text columns.
 */
@TypeConverters(
    FeaturedServiceConvert::class,
    SkipUrlBeanTypeConvert::class,
    ParametersConvert::class
)
abstract class FeaturedCategoryDatabase : RoomDatabase() {
    abstract fun featuredShelfCategoryDao(): FeaturedShelfCategoryDao
    abstract fun featuredServiceCategoryDao(): FeaturedServiceCategoryDao
}
