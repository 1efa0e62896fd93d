/*
 * Declares suspend operations to read, batch insert and clear stored express source rows; there is
 * no lookup or delete for a single entry.
 */
package com.hihonor.servicecardcenter.feature.express.data.database.dao

import com.hihonor.servicecardcenter.feature.express.data.database.enetity.ExpressSourceEntity

interface IExpressSourceDao {
    /**
     * 获取快递来源列表详情数据
     * @return 快递来源列表详情
     */
    suspend fun getExpressSourceList(): List<ExpressSourceEntity>

    /**
     * 批量插入快递来源列表
     */
    suspend fun insertExpressSources(sources: List<ExpressSourceEntity>)

    /**
     * 删除
     */
    suspend fun deleteAll()
}
