package com.hihonor.servicecardcenter.feature.mainpage.data.db

import unnamed.u55

/**
 * Store for the recommend subject list, reached through recommendSubject().
 */
abstract class RecommendSubjectDatabase : u55() {
    abstract fun recommendSubject(): RecommendSubjectDao
}
