package com.hihonor.servicecardcenter.feature.person.data.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * @description 服务账号绑定缓存
 */
@Entity(tableName = "account_binds")
data class AccountBindEntity(
    @PrimaryKey val serverId: String,
    var serviceKey: String? = null,
    var scope: String? = null,
    var appId: String? = null,
    var serverName: String? = null,
    var serverIcon: String? = null,
    var channel: String? = null,
    var bindUrl: String? = null,
    var unbindUrl: String? = null,
    var bindState: String? = null,
    var type: String? = null
)
