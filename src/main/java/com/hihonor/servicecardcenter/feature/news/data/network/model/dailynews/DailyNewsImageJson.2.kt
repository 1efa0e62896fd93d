package com.hihonor.servicecardcenter.feature.news.data.network.model.dailynews

import unnamed.DailyNewsImages

/**
 * DailyNewsImageJson转换为domain层DailyNewsImages的扩展函数
 */
public fun DailyNewsImageJson.toDomainModel(): DailyNewsImages =
  DailyNewsImages(
            small?.toDomainModel(),
            large?.toDomainModel(),
            medium?.toDomainModel(),
            original?.toDomainModel())
