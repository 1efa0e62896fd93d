/*
 * Room data-access interface over the frequency_control_rules_entity table, keyed by
 * frequency_ctrl_id: a rule is inserted, looked up by one id, by a list of ids or all at once,
 * deleted, or has its user-action fields overwritten in place.
 */
package com.hihonor.hosmananger.frecontrol.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.hihonor.hosmananger.frecontrol.data.database.model.FrequencyControlRulesEntity

@Dao
interface FrequencyControlRulesDao {

    @Insert
    fun insertData(rule: FrequencyControlRulesEntity)

    /**
     * Returns null when no stored rule has this id.
     */
    @Query("select * from frequency_control_rules_entity where frequency_ctrl_id= :frequencyCtrlId")
    fun queryData(frequencyCtrlId: String): FrequencyControlRulesEntity?

    @Query("select * from frequency_control_rules_entity where frequency_ctrl_id in (:frequencyCtrlIdList)")
    fun queryData(frequencyCtrlIdList: List<String>): List<FrequencyControlRulesEntity>

    @Query("select * from frequency_control_rules_entity")
    fun queryData(): List<FrequencyControlRulesEntity>


    @Query("delete from frequency_control_rules_entity where frequency_ctrl_id= :frequencyCtrlId")
    fun deleteData(frequencyCtrlId: String)

    /**
     * Overwrites user_action, action_count, last_update_time and use_action_details together for
     * the matching id, with extra landing in use_action_details. No row is created when the id is
     * absent.
     */
    @Query("update frequency_control_rules_entity set user_action =:userAction, action_count =:actionCount, last_update_time =:updateTime,use_action_details =:extra where frequency_ctrl_id= :frequencyCtrlId")
    fun updateUserActionRule(frequencyCtrlId: String, userAction: Int, actionCount: Int,updateTime:Long,extra:String)
}
