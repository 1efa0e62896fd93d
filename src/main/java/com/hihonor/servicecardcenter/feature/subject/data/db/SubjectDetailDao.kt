/*
 * Room DAO that reads, inserts-or-replaces and deletes single RecommendSubject rows in
 * recommend_subject, selected by subjectCode.
 */
package com.hihonor.servicecardcenter.feature.subject.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.hihonor.servicecardcenter.feature.subject.data.bean.RecommendSubject

@Dao
interface SubjectDetailDao {

    /**
     * Returns null when no row has this code.
     */
    @Query("SELECT * FROM recommend_subject WHERE subjectCode=:code")
    suspend fun getSubject(code: String): RecommendSubject?

    @Insert(entity = RecommendSubject::class, onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSubject(subject: RecommendSubject)

    /**
     * Deletes nothing, without error, when the code is absent.
     */
    @Query("DELETE FROM recommend_subject WHERE subjectCode=:code")
    suspend fun deleteSubject(code: String)

}
