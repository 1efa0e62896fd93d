/*
 * Copies the four detail fields, nulls included, into DailyNewsImageDetail by position, so the
 * order here must match that constructor.
 */
@file:JvmName("DailyNewsImageDetailJsonKt")

package com.hihonor.servicecardcenter.feature.news.data.network.model.dailynews

import unnamed.DailyNewsImageDetail

fun DailyNewsImageDetailJson.toDomainModel(): DailyNewsImageDetail {
    return DailyNewsImageDetail(
        this.url,
        this.widthPixels,
        this.heightPixels,
        this.integritySign
    )
}
