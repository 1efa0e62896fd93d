/*
 * Maps a cached account binding row to the domain ServerBean and decodes the scope column from a
 * JSON string array.
 */
@file:JvmName("AccountBindEntityKt")

package com.hihonor.servicecardcenter.feature.person.data.database.model

import com.hihonor.servicecardcenter.feature.person.domain.model.ServerBean
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.TypeToken
import java.io.IOException

/**
 * scope 以 JSON 字符串数组存储，转换时解析为列表
 */
@Throws(IOException::class)
fun AccountBindEntity.toDomainModel(): ServerBean {
    return ServerBean(
        serverId, serviceKey,
        scope?.run {
            // A null scope stays null, and malformed JSON throws out of this function rather than
            // being caught. A new adapter is built on every call.
            MoshiUtils.moshiBuild
                .adapter<List<String>>(object : TypeToken<List<String>>() {}.type)
                .fromJson(this)
        },
        appId, serverName, serverIcon,channel, bindUrl, unbindUrl, bindState, type
    )
}
