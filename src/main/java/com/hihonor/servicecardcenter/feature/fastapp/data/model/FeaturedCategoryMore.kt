package com.hihonor.servicecardcenter.feature.fastapp.data.model

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel

import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * Both lists are optional: a missing or null key leaves the field null, not empty.
 */
@JsonAdapterMarker(generateAdapter = true)
data class FeaturedCategoryMore(
    @JsonField(name = "remainServiceList")
    val remainServiceIds: List<FeaturedMoreRemainService>?,
    @JsonField(name = "serviceList")
    val serviceList: List<UniformModel>?
)
