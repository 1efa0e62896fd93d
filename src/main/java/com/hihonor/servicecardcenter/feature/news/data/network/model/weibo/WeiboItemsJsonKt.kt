/*
 * Maps a parsed Weibo item to the domain model and to the database entity.
 */
package com.hihonor.servicecardcenter.feature.news.data.network.model.weibo

import com.hihonor.servicecardcenter.feature.news.data.database.enetity.WeiboItemsEntity
import com.hihonor.servicecardcenter.feature.news.data.network.model.link.toDomainModel
import com.hihonor.servicecore.utils.toJson
import unnamed.WeiboItemsModel

/**
 * Arguments are positional, with link moved last; the nested link is converted only when present.
 */
internal fun WeiboItemsJson.toDomainModel(): WeiboItemsModel =
    WeiboItemsModel(
        this.orderNo,
        this.typeImage,
        this.index,
        this.word,
        this.type,
        this.link?.toDomainModel()
    )


/**
 * The link goes through toJson instead of being mapped, and a null link stays null.
 */
internal fun WeiboItemsJson.toEntity(): WeiboItemsEntity =
    WeiboItemsEntity(
        orderNo = this.orderNo,
        typeImage = this.typeImage,
        index = this.index,
        word = this.word,
        type = this.type,
        link = this.link?.toJson()
    )
