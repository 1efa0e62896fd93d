package com.hihonor.servicecardcenter.feature.mainpage.data.db

import unnamed.u55

/**
 * Holds subject details looked up by code, apart from RecommendSubjectDatabase.
 */
abstract class SubjectDetailDatabase : u55() {
    abstract fun subjectDetailDao(): SubjectDetailDao
}
