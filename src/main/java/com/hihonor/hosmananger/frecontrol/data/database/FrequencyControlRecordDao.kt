/*
 * Room data-access interface over the frequency_control_record_entity table: rows are inserted one
 * at a time, then read back all at once, filtered by their report_result flag or by a list of
 * frequency_ctrl_id values, and finally deleted or have that flag rewritten by id.
 */
package com.hihonor.hosmananger.frecontrol.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.hihonor.hosmananger.frecontrol.data.database.model.FrequencyControlRecordEntity

@Dao
interface FrequencyControlRecordDao {

    @Insert
    fun insertData(record: FrequencyControlRecordEntity)

    /**
     * Room stores the Boolean as 0 or 1, so passing false returns every row whose report_result
     * column is false.
     */
    @Query("select * from frequency_control_record_entity where report_result= :reportResult")
    fun queryNeedReportData(reportResult: Boolean): List<FrequencyControlRecordEntity>

    @Query("select * from frequency_control_record_entity")
    fun queryData(): List<FrequencyControlRecordEntity>

    @Query("select * from frequency_control_record_entity where frequency_ctrl_id in (:frequencyCtrlIds)")
    fun queryDataByIds(frequencyCtrlIds: List<String>): List<FrequencyControlRecordEntity>

    /**
     * The IN clause receives a single id, so it behaves like an equality test, and every row
     * carrying that id is removed.
     */
    @Query("delete from frequency_control_record_entity where frequency_ctrl_id in (:frequencyCtrlId)")
    fun deleteData(frequencyCtrlId: String)

    @Query("update frequency_control_record_entity set report_result =:reportResult where frequency_ctrl_id in (:frequencyCtrlId)")
    fun updateReportData(frequencyCtrlId: String, reportResult: Boolean)
}
