/*
 * Carries a list of phone numbers and a notification phone number, both nullable.
 */
package com.hihonor.servicecardcenter.feature.express.data.network.model

data class PhoneBean(
  var phoneNumbers: List<String>?,
  var notificationPhoneNo: String?
)
