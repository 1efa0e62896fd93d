/*
 * Converts between the shared Category model and the two database entities for rank tabs and sort
 * options. Each conversion copies the same four fields.
 */
package com.hihonor.servicecardcenter.feature.smallgame.data.mapper

import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import com.hihonor.servicecardcenter.feature.smallgame.data.database.model.GameRankTabEntity
import com.hihonor.servicecardcenter.feature.smallgame.data.database.model.GameSortEntity

fun GameRankTabEntity.toCategory(): Category = Category(this.categoryCode, this.categoryName, this.categoryType, this.resourceType)

fun GameSortEntity.toCategory(): Category = Category(this.categoryCode, this.categoryName, this.categoryType, this.resourceType)

/**
 * A null categoryCode is stored as "", so two categories without a code map to the same code.
 */
fun Category.toGameRankTabEntity(): GameRankTabEntity = GameRankTabEntity(this.categoryCode.orEmpty(), this.categoryName, this.categoryType, this.resourceType)

fun Category.toGameSortEntity(): GameSortEntity = GameSortEntity(this.categoryCode.orEmpty(), this.categoryName, this.categoryType, this.resourceType)
