package com.hihonor.servicecardcenter.commonmodel.model.category

import com.hihonor.servicecardcenter.commonmodel.model.category.layout.LayoutInfo
import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * Every property is nullable with a default, so a missing key decodes to null. CategoryJsonAdapter
 * reads each key under the property's own name.
 */
@JsonAdapterMarker(generateAdapter = true)
data class Category(
    @JsonField(name = "categoryCode")
    val categoryCode: String? = null,
    @JsonField(name = "categoryName")
    val categoryName: String? = null,
    @JsonField(name = "categoryType")
    val categoryType: String? = null,
    @JsonField(name = "resourceType")
    val resourceType: String? = null,
    @JsonField(name = "categoryStyle")
    val categoryStyle: String? = null,
    @JsonField(name = "category2List")
    val category2List: List<SubCategory>? = null,
    @JsonField(name = "layoutInfo")
    val layoutInfo: LayoutInfo? = null,
    @JsonField(name = "expInfo")
    val expInfo: ExpInfo? = null,
    @JsonField(name = "transMap")
    val transMap: Map<String, String>? = null,
)
