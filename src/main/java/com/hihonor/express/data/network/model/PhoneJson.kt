package com.hihonor.express.data.network.model

import unnamed.ji3
import unnamed.li3

/**
 * Neither parameter has a default, so every construction must pass both, even as null.
 */
@li3(generateAdapter = true)
data class PhoneJson(
    @ji3(name = "phoneNumbers")
    var phoneNumbers: List<String?>?,

    @ji3(name = "notificationPhoneNo")
    var notificationPhoneNo: String?
)
