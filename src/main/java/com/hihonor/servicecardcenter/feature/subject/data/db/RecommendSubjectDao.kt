/*
 * Room DAO over the recommend_subject table offering read-all, bulk insert-or-replace and clear,
 * all suspend functions to be called from coroutines.
 */
package com.hihonor.servicecardcenter.feature.subject.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.hihonor.servicecardcenter.feature.subject.data.bean.RecommendSubject

/**
 * RecommendSubjectDao is a dao that defines operations performed on recommend subject entity
 *
 */
@Dao
interface RecommendSubjectDao {

    @Query("SELECT * FROM recommend_subject")
    suspend fun getAll(): List<RecommendSubject>

    /**
     * REPLACE overwrites rows whose key clashes, but rows missing from the list remain, so a full
     * refresh needs deleteAll before this call.
     */
    @Insert(entity = RecommendSubject::class, onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(subjectList: List<RecommendSubject>)

    @Query("DELETE FROM recommend_subject")
    suspend fun deleteAll()

}
