package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * menuList stays null when the key is missing, which is distinct from an empty list.
 */
@JsonAdapterMarker(generateAdapter = true)
public data class CardMenuInfo(
    @field:JsonField(name = "menuList")
    public val menuList: List<Menu>?
)
