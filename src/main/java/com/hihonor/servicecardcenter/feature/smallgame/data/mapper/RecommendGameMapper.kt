/*
 * Converts game data in both directions between a UniformModel and a RecommendGameEntity row. On
 * writes, each model node becomes its own JSON string column through toJson, and a missing node is
 * stored as "{}". On reads, each column is parsed back through MoshiUtils.fromJson. The
 * GameUniformModel pair does the same node mapping as the UniformModel pair and adds only the
 * wrapper and its type value. A round trip keeps the seven JSON-mapped nodes but not the
 * UniformModel positions passed as null or anything in tempInfo and appInfo.
 */
package com.hihonor.servicecardcenter.feature.smallgame.data.mapper

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.BaseInfo
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.BusinessInfo
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.IconInfo
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.LaunchInfo
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.LinkInfo
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.MonitorInfo
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.RecallInfo
import com.hihonor.servicecardcenter.feature.smallgame.data.database.model.RecommendGameEntity
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.GameUniformModel
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.toJson

/**
 * serviceId is read from the icon node. If the icon node or its iconBaseInfo is missing, serviceId
 * becomes an empty string, so several such games share the same empty serviceId.
 */
fun GameUniformModel.toCloudRecentEntity(): RecommendGameEntity {
    return RecommendGameEntity(
        serviceId = this.uniformModel.iconInfo?.iconBaseInfo?.serviceId ?: "",
        baseInfo = this.uniformModel.baseInfo?.toJson(BaseInfo::class.java) ?: "{}",
        linkInfo = this.uniformModel.linkInfo?.toJson(LinkInfo::class.java) ?: "{}",
        iconInfo = this.uniformModel.iconInfo?.toJson(IconInfo::class.java) ?: "{}",
        recallInfo = this.uniformModel.recallInfo?.toJson(RecallInfo::class.java) ?: "{}",
        businessInfo = this.uniformModel.businessInfo?.toJson(BusinessInfo::class.java) ?: "{}",
        monitorInfo = this.uniformModel.monitorInfo?.toJson(MonitorInfo::class.java) ?: "{}",
        launchInfo = this.uniformModel.launchInfo?.toJson(LaunchInfo::class.java) ?: "{}",
        tempInfo = "{}",
        appInfo = "{}",
        null
    )
}

fun RecommendGameEntity.toGameModel(): GameUniformModel {
    // Every game read from this table gets the fixed type "1", while rows from
    // UserRecentGameEntity get "0".
    val id = "1"
    // A null column gives a null node. A column written by the mappers here for a missing node
    // holds "{}", which is not null and is still passed to fromJson. The third and fifth positions
    // are always null because no column feeds them.
    val uniform = UniformModel(
        this.baseInfo?.let { MoshiUtils.fromJson(it, BaseInfo::class.java) },
        this.linkInfo?.let { MoshiUtils.fromJson(it, LinkInfo::class.java) },
        null,
        this.iconInfo?.let { MoshiUtils.fromJson(it, IconInfo::class.java) },
        null,
        this.recallInfo?.let { MoshiUtils.fromJson(it, RecallInfo::class.java) },
        this.businessInfo?.let { MoshiUtils.fromJson(it, BusinessInfo::class.java) },
        this.monitorInfo?.let { MoshiUtils.fromJson(it, MonitorInfo::class.java) },
        this.launchInfo?.let { MoshiUtils.fromJson(it, LaunchInfo::class.java) }
    )
    return GameUniformModel(type = id, uniformModel = uniform)
}

/**
 * Uses the same column layout as toCloudRecentEntity but takes the UniformModel directly. tempInfo
 * and appInfo are always written as "{}", and the last constructor argument as null.
 */
fun UniformModel.toRecommendGameEntity(): RecommendGameEntity {
    return RecommendGameEntity(
        serviceId = this.iconInfo?.iconBaseInfo?.serviceId ?: "",
        baseInfo = this.baseInfo?.toJson(BaseInfo::class.java) ?: "{}",
        linkInfo = this.linkInfo?.toJson(LinkInfo::class.java) ?: "{}",
        iconInfo = this.iconInfo?.toJson(IconInfo::class.java) ?: "{}",
        recallInfo = this.recallInfo?.toJson(RecallInfo::class.java) ?: "{}",
        businessInfo = this.businessInfo?.toJson(BusinessInfo::class.java) ?: "{}",
        monitorInfo = this.monitorInfo?.toJson(MonitorInfo::class.java) ?: "{}",
        launchInfo = this.launchInfo?.toJson(LaunchInfo::class.java) ?: "{}",
        tempInfo = "{}",
        appInfo = "{}",
        null
    )
}

/**
 * Parses the same way as toGameModel but without the type wrapper, so the two must change together
 * to stay consistent.
 */
fun RecommendGameEntity.toUniformModel(): UniformModel {
    return UniformModel(
        this.baseInfo?.let { MoshiUtils.fromJson(it, BaseInfo::class.java) },
        this.linkInfo?.let { MoshiUtils.fromJson(it, LinkInfo::class.java) },
        null,
        this.iconInfo?.let { MoshiUtils.fromJson(it, IconInfo::class.java) },
        null,
        this.recallInfo?.let { MoshiUtils.fromJson(it, RecallInfo::class.java) },
        this.businessInfo?.let { MoshiUtils.fromJson(it, BusinessInfo::class.java) },
        this.monitorInfo?.let { MoshiUtils.fromJson(it, MonitorInfo::class.java) },
        this.launchInfo?.let { MoshiUtils.fromJson(it, LaunchInfo::class.java) }
    )
}
