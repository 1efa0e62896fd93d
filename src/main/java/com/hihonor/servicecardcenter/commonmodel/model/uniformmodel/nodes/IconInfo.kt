package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import unnamed.JsonAdapterMarker
import unnamed.JsonField

@JsonAdapterMarker(generateAdapter = true)
data class IconInfo(
    @JsonField(name = "iconBaseInfo") val iconBaseInfo: IconBaseInfo?,
    @JsonField(name = "presentInfo") val presentInfo: PresentInfo?,
    @JsonField(name = "materialContent") val materialContent: MaterialContent?
)
