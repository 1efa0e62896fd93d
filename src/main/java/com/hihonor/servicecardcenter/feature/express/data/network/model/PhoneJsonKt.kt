/*
 * Maps the JSON phone model to PhoneBean, passing both fields through unchanged.
 */
@file:JvmName("PhoneJsonKt")

package com.hihonor.servicecardcenter.feature.express.data.network.model

fun PhoneJson.toDomainModel(): PhoneBean {
  return PhoneBean(
      phoneNumbers = phoneNumbers,
      notificationPhoneNo = notificationPhoneNo
  )
}
