/*
 * Maps the network MenusJson to the domain Menus by copying its four fields unchanged, with no
 * validation.
 */
@file:JvmName("MenusJsonKt")

package com.hihonor.servicecardcenter.feature.cardshelf.data.network.model

import com.hihonor.servicecardcenter.feature.cardshelf.domain.model.Menus

fun MenusJson.toDomainModel(): Menus {
    return Menus (
        itemName = this.itemName,
        link = this.link,
        itemIconUrl = this.itemIconUrl,
        linkType = this.linkType
    )
}
