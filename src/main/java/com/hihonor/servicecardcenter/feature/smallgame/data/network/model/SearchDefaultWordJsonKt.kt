@file:JvmName("SearchDefaultWordJsonKt")

package com.hihonor.servicecardcenter.feature.smallgame.data.network.model

import com.hihonor.servicecardcenter.feature.smallgame.domain.model.SearchDefaultWord

/**
 * 将 API 响应模型转换为领域模型
 */
fun SearchDefaultWordJson.toDomainModel(): SearchDefaultWord =
    SearchDefaultWord(
        id = this.id,
        name = this.name,
        duration = this.duration,
    )
