package com.hihonor.servicecardcenter.feature.kingkong.data.bean

import com.hihonor.servicecardcenter.bean.RecentServicePermanent
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.ClassifyInfo
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.toJson
import com.squareup.moshi.Types
import unnamed.RecentServiceRecord as EBookRecord

/**
 * A missing cardId or serviceId becomes an empty string. appName fills both appName and
 * serviceAppName.
 */
fun ServiceCard.toPermanent(): EBookRecord =
    RecentServicePermanent(
        cardId = cardId ?: "",
        serviceId = serviceId ?: "",
        type = type,
        serviceKey = serviceKey,
        size = size,
        serviceName = serviceName,
        showImgUrl = showImgUrls,
        showPackageName = showPackageName,
        showClassName = showClassName,
        showUrl = showUrls,
        versionCode = versionCode,
        minPlatformVersion = minPlatformVersion,
        appName = appName,
        pstate = pstate,
        recallType = recallType,
        classifyInfo =
            try {
                // classifyInfo is stored as a JSON string of List<ClassifyInfo>, and the
                // parameterized type supplies the element type.
                val type = Types.newParameterizedType(List::class.java, ClassifyInfo::class.java)
                this.classifyInfo?.toJson(type)
            } catch (e: Exception) {
                // A serialization failure is logged and stored as null instead of being thrown.
                Logger.e("ServiceCard classifyInfo Exception: ${e.message}")
                null
            },
    )
