/*
 * Converts between GameModel and CloudRecentGameEntity, which keeps each UniformModel node as its
 * own JSON string. Writing serializes each node that is present and stores "{}" for each absent
 * one. Reading parses each string back into its node type with Moshi. itemsInfo, servicesInfo and
 * sourceService are written as fixed values and never read back, so a round trip drops item and
 * services data and resets gid.
 */
package com.hihonor.servicecardcenter.feature.smallgame.data.mapper

import com.hihonor.servicecardcenter.base.data.GameModel
import com.hihonor.servicecardcenter.base.data.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.base.data.uniformmodel.nodes.BaseInfo
import com.hihonor.servicecardcenter.base.data.uniformmodel.nodes.BusinessInfo
import com.hihonor.servicecardcenter.base.data.uniformmodel.nodes.IconInfo
import com.hihonor.servicecardcenter.base.data.uniformmodel.nodes.LaunchInfo
import com.hihonor.servicecardcenter.base.data.uniformmodel.nodes.LinkInfo
import com.hihonor.servicecardcenter.base.data.uniformmodel.nodes.MonitorInfo
import com.hihonor.servicecardcenter.base.data.uniformmodel.nodes.RecallInfo
import com.hihonor.servicecardcenter.feature.smallgame.data.database.model.CloudRecentGameEntity
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.TypeToken
import com.hihonor.servicecore.utils.toJson

// --- GameModel to *Entity ---

fun GameModel.toCloudRecentEntity(): CloudRecentGameEntity {
  // Every game without icon base info gets the same empty serviceId.
  val serviceId = this.uniformModel.iconInfo?.iconBaseInfo?.serviceId ?: ""
  // An absent node is stored as "{}", not null. Reading it back therefore yields whatever Moshi
  // builds from an empty object, rather than null.
  return CloudRecentGameEntity(
    serviceId = serviceId,
    baseInfo = this.uniformModel.baseInfo?.toJson() ?: "{}",
    linkInfo = this.uniformModel.linkInfo?.toJson() ?: "{}",
    iconInfo = this.uniformModel.iconInfo?.toJson() ?: "{}",
    recallInfo = this.uniformModel.recallInfo?.toJson() ?: "{}",
    businessInfo = this.uniformModel.businessInfo?.toJson() ?: "{}",
    monitorInfo = this.uniformModel.monitorInfo?.toJson() ?: "{}",
    launchInfo = this.uniformModel.launchInfo?.toJson() ?: "{}",
    itemsInfo = "{}",
    servicesInfo = "{}",
    sourceService = "",
  )
}

/**
 * gid is always "1" here, and itemInfo and servicesInfo are always null, whatever was stored.
 */
fun CloudRecentGameEntity.toGameModel(): GameModel {
  return GameModel(
    gid = "1",
    uniformModel = UniformModel(
      baseInfo = baseInfo?.let {
        // A new adapter is requested for every node on every call, so mapping a long list does
        // this seven times per row.
        MoshiUtils.moshiBuild.adapter<BaseInfo>(
          object : TypeToken<BaseInfo>() {}.type,
        ).fromJson(it)
      },
      linkInfo = linkInfo?.let {
        MoshiUtils.moshiBuild.adapter<LinkInfo>(
          object : TypeToken<LinkInfo>() {}.type,
        ).fromJson(it)
      },
      itemInfo = null, // Not mapped
      iconInfo = iconInfo?.let {
        MoshiUtils.moshiBuild.adapter<IconInfo>(
          object : TypeToken<IconInfo>() {}.type,
        ).fromJson(it)
      },
      servicesInfo = null, // Not mapped
      recallInfo = recallInfo?.let {
        MoshiUtils.moshiBuild.adapter<RecallInfo>(
          object : TypeToken<RecallInfo>() {}.type,
        ).fromJson(it)
      },
      businessInfo = businessInfo?.let {
        MoshiUtils.moshiBuild.adapter<BusinessInfo>(
          object : TypeToken<BusinessInfo>() {}.type,
        ).fromJson(it)
      },
      monitorInfo = monitorInfo?.let {
        MoshiUtils.moshiBuild.adapter<MonitorInfo>(
          object : TypeToken<MonitorInfo>() {}.type,
        ).fromJson(it)
      },
      launchInfo = launchInfo?.let {
        MoshiUtils.moshiBuild.adapter<LaunchInfo>(
          object : TypeToken<LaunchInfo>() {}.type,
        ).fromJson(it)
      },
    ),
  )
}
