/*
 * Maps PhoneJson to PhoneBean, passing along the same list reference rather than a copy.
 */
@file:JvmName("PhoneJsonKt")

package com.hihonor.express.data.network.model

fun PhoneJson.toDomainModel(): PhoneBean {
    return PhoneBean(this.phoneNumbers, this.notificationPhoneNo)
}
