/*
 * Declares suspend operations for reading, inserting and deleting stored express cards, with
 * single-card lookup and removal keyed by tracking number. deleteAndInsert is the only method with
 * a body and calls deleteAll, then the batch insert.
 */
package com.hihonor.servicecardcenter.feature.express.data.database.dao

import com.hihonor.servicecardcenter.feature.express.data.database.enetity.ExpressEntity

/**
 * <p>快递卡片数据库操作接口</p>
 */
interface IExpressListDao {
    /**
     * 获取卡片列表详情数据
     * @return 卡片列表详情
     */
    suspend fun getCardList(): List<ExpressEntity>

    /**
     * 根据物流单号获取卡片详情数据
     * @return 卡片详情数据
     */
    suspend fun getExpressItemByTracking(tracking: String): ExpressEntity?

    /**
     * 插入快递卡片
     */
    suspend fun insert(expressEntity: ExpressEntity)

    /**
     * 批量插入
     */
    suspend fun insert(list: List<ExpressEntity>)

    /**
     * 删除
     */
    suspend fun deleteAll()

    /**
     * 依据物流单号删除
     */
    suspend fun deleteData(tracking: String)

    /**
     * 按时间排序
     */
    suspend fun sortByTime(): List<ExpressEntity>

    /**
     * 删除并插入
     */
    suspend fun deleteAndInsert(list: List<ExpressEntity>) {
        // Clears first so only the given list remains afterwards.
        deleteAll()
        insert(list)
    }
}
