/*
 * Pairs a recent service record with a channel ID string.
 */
package com.hihonor.servicecardcenter.feature.ebook.presentation.model

import unnamed.RecentServiceRecord

data class RecentServiceModel(
    val channelId: String,
    val service: RecentServiceRecord
)
