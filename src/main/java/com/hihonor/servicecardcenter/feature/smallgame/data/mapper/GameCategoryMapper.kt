/*
 * Converts between stored game-category rows and the GameCategory domain object, wrapping each
 * stored game in a GameUniformModel and unwrapping it again.
 */
package com.hihonor.servicecardcenter.feature.smallgame.data.mapper

import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import com.hihonor.servicecardcenter.feature.smallgame.data.database.model.GameCategoryEntity
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.GameUniformModel

import unnamed.GameCategory

fun GameCategoryEntity.toGameCateGory(): GameCategory {
    // When no Category was stored, a new one is built from categoryCode alone.
    val t1 = this.category ?: Category(this.categoryCode)
    val t2 = this.gameInfoList?.map {
        // Tags every game with "1".
        GameUniformModel("1", it)
    }
    return GameCategory(t1, t2)
}

fun GameCategory.toGameCateGoryEntity(): GameCategoryEntity {
    // A null code becomes "".
    val t1 = this.category.categoryCode.orEmpty()
    val t2 = this.gameList?.map {
        it.uniformModel
    }
    return GameCategoryEntity(t1, this.category, t2)
}
