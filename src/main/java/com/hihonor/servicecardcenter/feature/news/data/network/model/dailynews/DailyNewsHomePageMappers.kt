@file:JvmName("DailyNewsHomePageJsonKt")

package com.hihonor.servicecardcenter.feature.news.data.network.model.dailynews

import com.hihonor.servicecardcenter.feature.news.data.database.enetity.DailyNewsHomePageEntity
import com.hihonor.servicecardcenter.feature.news.data.network.model.link.toDomainModel
import com.hihonor.servicecore.utils.toJson
import unnamed.HomePageModel

/**
 * Each link is converted only when present; a missing link stays null.
 */
fun DailyNewsHomePageJson.toDomainModel(): HomePageModel {
    return HomePageModel(
        this.quickApp?.toDomainModel(),
        this.web?.toDomainModel(),
        this.nativeApp?.toDomainModel(),
        this.imageUrl,
        this.text
    )
}

/**
 * Link objects are stored in the entity as serialized JSON strings. Missing links stay null
 * instead of becoming empty strings.
 */
fun DailyNewsHomePageJson.toEntity(): DailyNewsHomePageEntity {
    return DailyNewsHomePageEntity(
        quickApp = this.quickApp?.toJson(),
        web = this.web?.toJson(),
        nativeApp = this.nativeApp?.toJson(),
        imageUrl = this.imageUrl,
        text = this.text
    )
}
