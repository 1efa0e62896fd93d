package com.hihonor.servicecardcenter.feature.express.data.network.model

import unnamed.Json
import unnamed.JsonClass

/**
 * phoneNumber is nullable, so a body without the key still builds a request.
 */
@JsonClass(generateAdapter = true)
data class SendVerificationCodeRequest(
    @Json(name = "phoneNumber")
    val phoneNumber: String?
)
