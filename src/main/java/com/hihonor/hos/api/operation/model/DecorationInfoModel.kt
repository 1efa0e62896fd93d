package com.hihonor.hos.api.operation.model

import unnamed.JsonClass
import unnamed.JsonField

/**
 * Both properties stay null when the JSON omits their keys.
 */
@JsonClass(generateAdapter = true)
class DecorationInfoModel {
    @JsonField(name = "instantLayoutInfo")
    var instantLayoutInfo: InstantLayoutInfoModel? = null

    @JsonField(name = "instantServiceBaseInfo")
    var instantServiceBaseInfo: InstantServiceBaseInfoModel? = null
}
