/*
 * Maps a network WebJson to the domain WebBean, copying both nullable fields unchanged.
 */
package com.hihonor.servicecardcenter.feature.person.data.network.model

import com.hihonor.servicecardcenter.feature.person.domain.model.WebBean

fun WebJson.toDomainModel(): WebBean {
    return WebBean(
        appName = this.appName,
        url = this.url
    )
}
