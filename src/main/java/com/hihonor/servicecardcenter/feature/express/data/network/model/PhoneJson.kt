package com.hihonor.servicecardcenter.feature.express.data.network.model

import unnamed.gt2
import unnamed.it2

/**
 * Both constructor parameters are nullable and have no defaults.
 */
@it2(generateAdapter = true)
data class PhoneJson(
  @gt2(name = "phoneNumbers") var phoneNumbers: List<String>?,
  @gt2(name = "notificationPhoneNo") var notificationPhoneNo: String?
)
