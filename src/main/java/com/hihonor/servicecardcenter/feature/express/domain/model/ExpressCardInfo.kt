/*
 * Answers IExpressInfo with exactly the values given at construction. The count is passed in
 * separately rather than taken from the list's size, and list items may be null.
 */
package com.hihonor.servicecardcenter.feature.express.domain.model

import com.hihonor.servicecardcenter.contract.express.IExpressInfo
import com.hihonor.servicecardcenter.feature.express.data.network.model.CardListBeanItem

/**
 * 描述快递信息类
 */
class ExpressCardInfo(
    private val count: Int,
    val list: List<CardListBeanItem?>,
    private val needToSendBroadcast: Boolean
) : IExpressInfo {
    override fun count() = count

    override fun expressList() = list

    override fun sendExpressNotification() = needToSendBroadcast
}
