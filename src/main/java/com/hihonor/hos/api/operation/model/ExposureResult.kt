/*
 * Holds a result code, its ExposureData and an optional massage string.
 */
package com.hihonor.hos.api.operation.model

import com.hihonor.hos.api.operation.views.model.ExposureData

data class ExposureResult(
    val code: Int,
    val data: ExposureData,
    val massage: String? = null
)
