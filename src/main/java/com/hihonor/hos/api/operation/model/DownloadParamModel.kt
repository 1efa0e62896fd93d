package com.hihonor.hos.api.operation.model

import unnamed.JsonClass
import unnamed.JsonField

/**
 * 下载需要的参数
 */
@JsonClass(generateAdapter = true)
class DownloadParamModel {
    /**
     * Both ids stay null when the JSON omits them.
     */
    @JsonField(name = "detailId")
    var detailId: String? = null

    @JsonField(name = "partnerId")
    var partnerId: String? = null
}
