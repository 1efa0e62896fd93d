package com.hihonor.servicecardcenter.feature.allservice.search.data.network.model

import com.hihonor.servicecardcenter.feature.allservice.search.domain.model.AllServiceRecallAppInfoBean
import unnamed.SearchCardListInfo
import unnamed.SearchFullTextInfo

/**
 * Fields are copied in SearchFullTextInfo's constructor order; cards and the recalled app are
 * converted one by one, so null stays null.
 */
fun FullTextSearchJson.toSerEntity(): SearchFullTextInfo = SearchFullTextInfo(
    serviceId,
    serviceName,
    serviceKey,
    picIconSmallUrl,
    sort,
    cardType,
    recallType,
    pkgName,
    keyWord,
    cardList?.map {
        SearchCardListInfo(
            it.cardType, it.cardSize, it.pkgName, it.className, it.versionCode, it.minVersion,
            it.minAndroidApiLevel, it.minPlatformVersion
        )
    },
    recallAppInfo?.let { AllServiceRecallAppInfoBean(it.packageName) },
    brandName
)
