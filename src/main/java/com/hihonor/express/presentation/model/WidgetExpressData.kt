package com.hihonor.express.presentation.model

import com.hihonor.express.data.network.model.CardListBeanItem
import unnamed.SyncState

/**
 *Description 小组件快递信息
 */
data class WidgetExpressData(
    /**手机登录状态码*/
    val phoneStatus: Int,
    /**物流列表*/
    val expressInfoList: List<CardListBeanItem>,

    /**快递代领数*/
    val agentCount: Int,
    /**手机号码*/
    var phoneNumber: String,
    /**数据状态*/
    var syncState: SyncState
)
