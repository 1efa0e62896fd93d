package com.hihonor.hosmananger.recall.data.bean

import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * No parameter has a default, so code building a Material must pass all eight, even when the value
 * is null.
 */
@JsonAdapterMarker(generateAdapter = true)
data class Material(
    @JsonField(name = "adFlag") var adFlag: String?,
    @JsonField(name = "styleType")
    var styleType: String?,
    @JsonField(name = "adTagDesc")
    var adTagDesc: String?,
    @JsonField(name = "interactType")
    var interactType: String?,
    @JsonField(name = "appInfo")
    var appInfo: MaterialAppInfo?,


    @JsonField(name = "showUrl")
    var showUrl: String?,
    @JsonField(name = "clickUrl")
    var clickUrl: String?,

    @JsonField(name = "trackUrls")
    var trackUrls: List<TrackUrls>?,
)
