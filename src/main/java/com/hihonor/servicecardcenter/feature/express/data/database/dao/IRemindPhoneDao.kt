/*
 * Declares suspend operations for the remind phone record; getAll returns one nullable entity, not
 * a list.
 */
package com.hihonor.servicecardcenter.feature.express.data.database.dao

import com.hihonor.servicecardcenter.feature.express.data.database.enetity.RemindPhoneEntity

interface IRemindPhoneDao {
    /**
     * 获取提醒手机号
     */
    suspend fun getAll(): RemindPhoneEntity?

    /**
     * 插入
     */
    suspend fun insert(phoneBean: RemindPhoneEntity)

    /**
     * 删除
     */
    suspend fun deleteAll()
}
