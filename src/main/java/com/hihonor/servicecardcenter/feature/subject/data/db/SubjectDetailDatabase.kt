/*
 * A second Room database with the same single entity and the same six converters as
 * RecommendSubjectDatabase, but exposing the per-code SubjectDetailDao. As its own RoomDatabase
 * class with its own version number, its schema and migrations are tracked separately from the
 * other database.
 */
package com.hihonor.servicecardcenter.feature.subject.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.hihonor.servicecardcenter.feature.subject.data.bean.RecommendSubject
import com.hihonor.servicecardcenter.feature.subject.data.convert.CardBeanTypeConverter
import com.hihonor.servicecardcenter.feature.subject.data.convert.ContentBeanTypeConverter
import com.hihonor.servicecardcenter.feature.subject.data.convert.ServiceCardBeanTypeConverter
import com.hihonor.servicecardcenter.feature.subject.data.convert.StringBeanTypeConverter
import com.hihonor.servicecardcenter.feature.subject.data.convert.SubjectBeanTypeConverter
import com.hihonor.servicecardcenter.feature.subject.data.convert.SubjectDetailBeanTypeConverter

/**
 * Version 2 must be raised, together with a migration or fallback, whenever RecommendSubject's
 * schema changes.
 */
@Database(entities = [RecommendSubject::class], version = 2, exportSchema = false)
@TypeConverters(
    ContentBeanTypeConverter::class,
    ServiceCardBeanTypeConverter::class,
    StringBeanTypeConverter::class,
    SubjectBeanTypeConverter::class,
    CardBeanTypeConverter::class,
    SubjectDetailBeanTypeConverter::class
)
abstract class SubjectDetailDatabase : RoomDatabase() {

    abstract fun subjectDetailDao(): SubjectDetailDao

}
