package com.hihonor.servicecore.account.domain.model

import unnamed.Json
import unnamed.JsonClass

/**
 * Single nullable field. A missing key or a JSON null decodes as null.
 */
@JsonClass(generateAdapter = true)
data class PhoneNumber(
    @Json(name = "phoneNumber")
    val phoneNumber: String?
)
