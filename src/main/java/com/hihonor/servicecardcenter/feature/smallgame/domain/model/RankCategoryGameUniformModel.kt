package com.hihonor.servicecardcenter.feature.smallgame.domain.model

import com.squareup.moshi.JsonClass

/** 通用的排行榜数据类 */
@JsonClass(generateAdapter = true)
data class RankCategoryGameUniformModel(
  val ranking: Int,
  val gameUniformModel: GameUniformModel
)
