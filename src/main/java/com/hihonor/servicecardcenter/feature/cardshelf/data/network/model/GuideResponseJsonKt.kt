/*
 * Converts the wire wrapper to GuideResponse, mapping the guide card and each category and passing
 * nulls through unchanged.
 */
@file:JvmName("GuideResponseJsonKt")

package com.hihonor.servicecardcenter.feature.cardshelf.data.network.model

import unnamed.GuideResponse

fun GuideResponseJson.toDomainModel(): GuideResponse =
    GuideResponse(
        this.newbieGuideCard?.toDomainModel(),
        this.categoryList?.map { it.toDomainModel() },
    )
