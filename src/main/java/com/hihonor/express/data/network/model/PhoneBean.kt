/*
 * Plain data holder for a nullable list of phone numbers and a nullable notification number.
 */
package com.hihonor.express.data.network.model

data class PhoneBean(
    var phoneNumbers: List<String?>?,
    var notificationPhoneNo: String?
)
