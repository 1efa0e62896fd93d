/*
 * Describes one booth entry that Moshi parses from JSON and Room stores as a row of the
 * king_kong_booth table. Its key falls back to baseInfo's relativeId as text, and hasStarted is a
 * mutable flag that starts false.
 */
package com.hihonor.servicecardcenter.feature.kingkong.data.network.model

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.hihonor.servicecardcenter.feature.kingkong.data.network.uniformmodel.BaseInfo
import com.hihonor.servicecardcenter.feature.kingkong.data.network.uniformmodel.CardInfo
import com.hihonor.servicecardcenter.feature.kingkong.data.network.uniformmodel.IconInfo
import com.hihonor.servicecardcenter.feature.kingkong.data.network.uniformmodel.LaunchInfo
import com.hihonor.servicecardcenter.feature.kingkong.data.network.uniformmodel.RecallInfo
import com.hihonor.servicecore.click.bean.LinkInfo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * When baseInfo is null and no id is given, the default id is the literal text "null", so every
 * such entry shares one primary key.
 */
@Entity(tableName = "king_kong_booth")
@JsonClass(generateAdapter = true)
data class UniformModel(
    @field:Json(name = "baseInfo") val baseInfo: BaseInfo?,
    @PrimaryKey val id: String = baseInfo?.relativeId.toString(),
    @field:Json(name = "linkInfo") val linkInfo: LinkInfo?,
    @field:Json(name = "iconInfo") val iconInfo: IconInfo?,
    @field:Json(name = "cardInfo") val cardInfo: CardInfo?,
    @field:Json(name = "recallInfo") val recallInfo: RecallInfo?,
    @field:Json(name = "launchInfo") val launchInfo: LaunchInfo?,
    var hasStarted: Boolean = false
)
