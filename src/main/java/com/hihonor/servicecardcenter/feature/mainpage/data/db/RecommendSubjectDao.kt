/*
 * Suspend DAO contract to insert, read all and clear recommend subjects, where getAll's result is
 * nullable.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.db

import com.hihonor.servicecardcenter.feature.mainpage.data.bean.RecommendSubject

interface RecommendSubjectDao {
    suspend fun insert(subjectList: List<RecommendSubject>)

    suspend fun getAll(): List<RecommendSubject>?

    suspend fun deleteAll()
}
