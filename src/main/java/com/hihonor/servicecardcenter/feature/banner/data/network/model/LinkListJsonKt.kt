/*
 * Maps LinkListJson to the domain LinkList, converting each element; a null list stays null.
 */
package com.hihonor.servicecardcenter.feature.banner.data.network.model

import com.hihonor.servicecardcenter.feature.mainpage.domain.model.banner.LinkList as LinkListWrapper

fun LinkListJson.toDomainModel(): LinkListWrapper {
    return LinkListWrapper(
        linkList = linkList?.map {
            it.toDomainModel()
        }
    )
}
