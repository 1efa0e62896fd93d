/*
 * Converts game data between UniformModel-based objects and UserRecentGameEntity rows that carry a
 * click time, and also builds a RecentGameService that pairs a parsed model with that time. Writes
 * store each node as a separate JSON column through toJson, using "{}" for a missing node. Reads
 * parse every column back with MoshiUtils.fromJson. The two write paths differ: one stamps the
 * current time and stores empty extras, while the other passes no clickTime and stores null
 * extras.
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
import com.hihonor.servicecardcenter.feature.smallgame.data.database.model.UserRecentGameEntity
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.GameUniformModel
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.toJson
import com.hihonor.servicecardcenter.feature.mainpage.presentation.widget.data.bean.RecentGameService

/**
 * clickTime comes from the wall clock at conversion, so converting the same model twice gives
 * different times. sourceType and extras are empty strings, and a missing icon serviceId also
 * becomes an empty string.
 */
fun GameUniformModel.toUserRecentEntity(): UserRecentGameEntity {
    return UserRecentGameEntity(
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
        sourceType = "",
        clickTime = System.currentTimeMillis(),
        extras = ""
    )
}

fun UserRecentGameEntity.toGameModel(): GameUniformModel {
    // Rows from this table get the fixed type "0", while RecommendGameEntity rows get "1".
    val id = "0"
    // Only the seven JSON columns are parsed. clickTime, sourceType and extras are dropped, so the
    // returned model carries no click time.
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
 * Unlike toUserRecentEntity, no clickTime is passed, so the entity constructor decides it, and
 * extras is null rather than an empty string.
 */
fun UniformModel.toRecentGameEntity(): UserRecentGameEntity {
    return UserRecentGameEntity(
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
        sourceType = "",
        extras = null
    )
}

fun UserRecentGameEntity.toRecentGameService(): RecentGameService {
    // Parses nodes the same way as toGameModel: the third and fifth positions stay null, and a
    // "{}" column is handed to fromJson rather than treated as missing.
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
    // clickTime is copied from the stored row, so it is the time saved in the row, not the time of
    // this call.
    return RecentGameService(
        service = uniform,
        clickTime = this.clickTime
    )
}
