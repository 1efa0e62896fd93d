/*
 * Declares suspend operations over stored phone rows: list all, look one up by number, insert one
 * or many, delete one or clear all.
 */
package com.hihonor.servicecardcenter.feature.express.data.database.dao

import com.hihonor.servicecardcenter.feature.express.data.database.enetity.PhoneEntity

/**
 * <p>寄件人数据库操作接口</p>
 */
interface IPhoneListDao {
    /**
     * 获取手机号列表详情数据
     * @return 手机号列表详情
     */
    suspend fun getPhoneList(): List<PhoneEntity>

    /**
     * 根据手机号查找
     */
    suspend fun getPhone(phoneNumber: String): PhoneEntity?

    /**
     * 插入
     */
    suspend fun insert(phoneBeanList: PhoneEntity)

    /**
     * Batch form of insert that takes a list of entities.
     */
    suspend fun insert(phoneBeanList: List<PhoneEntity>)

    /**
     * 删除
     */
    suspend fun delete(phoneBean: PhoneEntity)

    /**
     * 删除
     */
    suspend fun deleteAll()
}
