package com.hihonor.servicecardcenter.feature.banner.data.network.model

import com.hihonor.servicecardcenter.feature.banner.data.database.model.BannerEntity
import com.hihonor.servicecardcenter.feature.banner.domain.model.Banner
import com.hihonor.servicecore.utils.toJson

/**
 * 轮播列表
 */
fun BannerListJson.toDomainModel() = Banner(
    id = id,
    subjectName = subjectName,
    description = description,
    contentDescription = contentDescription,
    coverPic = coverPic,
    coverPicUrl = coverPicUrl,
    atmospherePic = atmospherePic,
    atmospherePicUrl = atmospherePicUrl,
    serviceType = serviceType,
    bannerGroups = bannerGroup?.let {
        // A null bannerGroup stays null rather than becoming an empty list.
        it.map { item -> item.toDomainModel() }
    },
    bannerBindService = bindService?.toDomainModel(),
    recallAppInfo = recallAppInfo?.toDomainModel(),
    contentList = contentList?.let { it.map { item -> item.toDomainModel() } },
    serviceCountType = serviceCountType,
    recallType = recallType
)

/**
 * Unlike the domain mapping, a missing recallType is stored as 0.
 */
fun BannerListJson.toEntity() = BannerEntity(
    id = id,
    subjectName = subjectName,
    description = description,
    coverPic = coverPic,
    coverPicUrl = coverPicUrl,
    contentDescription = contentDescription,
    atmospherePic = atmospherePic,
    atmospherePicUrl = atmospherePicUrl,
    serviceType = serviceType,
    serviceCountType = serviceCountType,
    recallType = recallType ?: 0,
    bannerGroup = bannerGroup?.toJson(),
    bannerService = bindService?.toJson(),
    recallAppInfo = recallAppInfo?.toJson(),
    contentList = contentList?.toJson()
)
