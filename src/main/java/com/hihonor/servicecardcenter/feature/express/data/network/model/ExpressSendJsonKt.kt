/*
 * Converts a parsed ExpressSendJson into an ExpressSendModel by handing the whole object to its
 * constructor.
 */
package com.hihonor.servicecardcenter.feature.express.data.network.model

import unnamed.ExpressSendModel

/**
 * 转换为数据模型
 */
fun ExpressSendJson.toSendModel(): ExpressSendModel {
    return ExpressSendModel(this)
}
