/*
 * Maps the parsed list to domain LinkInfo entries, keeping null as null.
 */
@file:JvmName("LinkListJsonKt")

package com.hihonor.servicecardcenter.feature.mainpage.domain.model.banner

public fun LinkListJson.toDomainModel(): LinkList {
    return LinkList(
        linkList = linkList?.map { it.toDomainModel() }
    )
}
