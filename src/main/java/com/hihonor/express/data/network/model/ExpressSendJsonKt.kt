/*
 * Wraps an ExpressSendJson in an ExpressSendModel by passing the whole object to that model's
 * constructor.
 */
@file:JvmName("ExpressSendJsonKt")

package com.hihonor.express.data.network.model

import com.hihonor.express.presentation.ui.itemmodel.ExpressSendModel

fun ExpressSendJson.toSendModel(): ExpressSendModel {
    return ExpressSendModel(this)
}
