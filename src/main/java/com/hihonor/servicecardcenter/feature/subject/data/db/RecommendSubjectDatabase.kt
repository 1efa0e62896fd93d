/*
 * Declares a Room database holding only the RecommendSubject entity and exposes its DAO. The six
 * converters registered here apply to every column of that entity whose type one of them handles,
 * turning lists and nested beans into JSON text and back when rows are written and read.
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
 * Any change to RecommendSubject's columns needs a version above 8, plus a migration or a
 * destructive fallback in the builder, or Room will not open the existing database.
 */
@Database(entities = [RecommendSubject::class], version = 8, exportSchema = false)
@TypeConverters(
    ContentBeanTypeConverter::class,
    ServiceCardBeanTypeConverter::class,
    StringBeanTypeConverter::class,
    SubjectBeanTypeConverter::class,
    CardBeanTypeConverter::class,
    SubjectDetailBeanTypeConverter::class
)
abstract class RecommendSubjectDatabase : RoomDatabase() {

    abstract fun recommendSubject(): RecommendSubjectDao

}
