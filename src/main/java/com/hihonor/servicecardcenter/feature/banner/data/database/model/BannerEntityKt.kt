/*
 * Converts a stored banner row into the domain Banner. Plain columns are copied as they are. The
 * JSON text columns are parsed with the shared Moshi instance, and each parsed object is then
 * turned into its domain form. The file's functions compile into a JVM class named BannerEntityKt.
 */
@file:JvmName("BannerEntityKt")

package com.hihonor.servicecardcenter.feature.banner.data.database.model

import com.hihonor.servicecardcenter.feature.banner.data.network.model.BannerGroupJson
import com.hihonor.servicecardcenter.feature.banner.data.network.model.BannerRecallAppInfo
import com.hihonor.servicecardcenter.feature.banner.data.network.model.BindServiceJson
import com.hihonor.servicecardcenter.feature.banner.data.network.model.ContentJson
import com.hihonor.servicecardcenter.feature.banner.data.network.model.toDomainModel
import com.hihonor.servicecardcenter.feature.banner.domain.model.Banner
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.TypeToken
import java.io.IOException

/**
 * Parse errors from fromJson are not caught here, so bad JSON in any text column makes the whole
 * conversion fail.
 */
@Throws(IOException::class)
fun BannerEntity.toDomainModel(): Banner {
    // Arguments are positional and must follow Banner's constructor order. A null contentList, or
    // JSON text "null", gives an empty list. The same cases for bannerGroup give null, and
    // bannerService and recallAppInfo also become null when the column is null or parses to null.
    return Banner(
        this.id,
        this.subjectName,
        this.description,
        this.contentDescription,
        this.coverPic,
        this.coverPicUrl,
        this.atmospherePic,
        this.atmospherePicUrl,
        this.serviceType,
        this.contentList?.let { contentJsonStr ->
            MoshiUtils.moshiBuild
                .adapter<List<ContentJson>>(object : TypeToken<List<ContentJson>?>() {}.type)
                .fromJson(contentJsonStr)
        }?.map { it.toDomainModel() } ?: arrayListOf(),
        this.serviceCountType,
        this.recallType,
        this.bannerGroup?.let { bannerGroupJsonStr ->
            MoshiUtils.moshiBuild.adapter<List<BannerGroupJson>?>(object :
                TypeToken<List<BannerGroupJson>?>() {}.type)
                .fromJson(bannerGroupJsonStr)
        }?.map { it.toDomainModel()  },
        bannerService?.let { MoshiUtils.moshiBuild.adapter<BindServiceJson>(object : TypeToken<BindServiceJson?>() {}.type).fromJson(it) }?.toDomainModel(),
        this.recallAppInfo?.let { MoshiUtils.moshiBuild.adapter<BannerRecallAppInfo>(object : TypeToken<BannerRecallAppInfo>() {}.type).fromJson(it) }?.toDomainModel(),
    )
}
