package com.hihonor.hos.api.operation.model

import unnamed.JsonClass
import unnamed.JsonField

/**
 * The field: target puts the annotation on the backing field.
 */
@JsonClass(generateAdapter = true)
data class GroupInfo(
    @field:JsonField(name = "extInfo")
    var extInfo: String? = null
)
