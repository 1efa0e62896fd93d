/*
 * Carries the tracking data for one category event: ids, event type, optional exposure duration
 * and floor, and the category.
 */
package com.hihonor.servicecardcenter.feature.fastapp.presentation.model

import com.hihonor.servicecardcenter.commonmodel.model.category.Category

internal data class CategoryTrackParams(
    val tpId: String,
    val tpName: String,
    val eventType: Int,
    val exposureDuration: String? = null,
    val floor: String? = null,
    val category: Category
)
