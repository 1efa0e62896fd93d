/*
 * Suspend DAO contract to save one recommend subject and read or delete it by code, with a
 * nullable read.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.db

import com.hihonor.servicecardcenter.feature.mainpage.data.bean.RecommendSubject

interface SubjectDetailDao {
    suspend fun insertSubject(subject: RecommendSubject)

    suspend fun getSubject(code: String): RecommendSubject?

    suspend fun deleteSubject(code: String)
}
