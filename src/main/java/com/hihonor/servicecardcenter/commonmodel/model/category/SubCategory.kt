package com.hihonor.servicecardcenter.commonmodel.model.category

import com.hihonor.servicecardcenter.commonmodel.model.category.layout.LayoutInfo
import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * The JSON key category2LayoutInfo maps to layoutInfo. Every field is nullable, so any key may be
 * absent.
 */
@JsonAdapterMarker(generateAdapter = true)
data class SubCategory(
    @JsonField(name = "category2Code")
    val category2Code: String?,
    @JsonField(name = "category2Name")
    val category2Name: String?,
    @JsonField(name = "category2LayoutInfo")
    val layoutInfo: LayoutInfo?
)
