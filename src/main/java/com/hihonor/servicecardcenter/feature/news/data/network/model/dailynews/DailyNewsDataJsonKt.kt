/*
 * Builds a DailyNewsDataModel by converting each item and homePage; null values stay null.
 */
package com.hihonor.servicecardcenter.feature.news.data.network.model.dailynews

import unnamed.DailyNewsDataModel

fun DailyNewsDataJson.toDomainModel() = DailyNewsDataModel(
    items?.map { it.toDomainModel() },
    homePage?.toDomainModel()
)
