package com.hihonor.servicecardcenter.feature.kingkong.data.network.model

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.hihonor.servicecardcenter.feature.kingkong.data.network.uniformmodel.BaseInfo
import com.hihonor.servicecardcenter.feature.kingkong.data.network.uniformmodel.CardInfo
import com.hihonor.servicecardcenter.feature.kingkong.data.network.uniformmodel.IconInfo
import com.hihonor.servicecardcenter.feature.kingkong.data.network.uniformmodel.LaunchInfo
import com.hihonor.servicecardcenter.feature.kingkong.data.network.uniformmodel.RecallInfo
import com.hihonor.servicecore.click.bean.LinkInfo

import unnamed.em2
import unnamed.gm2

/**
 * Rows in king_kong_booth are keyed by id, and the JSON field names match the property names.
 */
@Entity(tableName = "king_kong_booth")
@gm2(generateAdapter = true)
data class UniformModel(
    @field:em2(name = "baseInfo") val baseInfo: BaseInfo?,
    @PrimaryKey val id: String = baseInfo?.relativeId.toString(),
    @field:em2(name = "linkInfo") val linkInfo: LinkInfo?,
    @field:em2(name = "iconInfo") val iconInfo: IconInfo?,
    @field:em2(name = "cardInfo") val cardInfo: CardInfo?,
    @field:em2(name = "recallInfo") val recallInfo: RecallInfo?,
    @field:em2(name = "launchInfo") val launchInfo: LaunchInfo?,
    var hasStarted: Boolean = false
)
