@file:JvmName("ExpressEntityKt")

package com.hihonor.express.data.database.enetity

import com.hihonor.express.data.network.model.CardListBeanItem
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.TypeToken
import com.hihonor.servicecore.utils.encrypt.EncryptionUtils

internal fun ExpressEntity.toCardListBeanItem(): CardListBeanItem {
    val decrypt = EncryptionUtils.decrypt("ALIAS_ACCOUNT", this.cardListBeanItem)
    val itemDecrypt = decrypt ?: ""
    return MoshiUtils.fromJson<CardListBeanItem>(itemDecrypt, CardListBeanItem::class.java) ?: CardListBeanItem()
}

internal fun ExpressEntity.toDomainModel(): CardListBeanItem {
    // For example, stored JSON with phoneNo set and address null gives an item whose phoneNo holds
    // the decrypt result and whose address stays null.
    return (MoshiUtils.moshiBuild
        .adapter<CardListBeanItem>(object : TypeToken<CardListBeanItem>() {}.type).fromJson(cardListBeanItem)
        ?: CardListBeanItem()).apply {
            // A null field is left null and decrypt is not called for it.
            phoneNo = phoneNo?.let { EncryptionUtils.decrypt("ALIAS_ACCOUNT", it.toString()) }
            senderPhoneNo = senderPhoneNo?.let { EncryptionUtils.decrypt("ALIAS_ACCOUNT", it.toString()) }
            trackingNo = trackingNo?.let { EncryptionUtils.decrypt("ALIAS_ACCOUNT", it.toString()) }
            vendorName = vendorName?.let { EncryptionUtils.decrypt("ALIAS_ACCOUNT", it.toString()) }
            getcode = getcode?.let { EncryptionUtils.decrypt("ALIAS_ACCOUNT", it.toString()) }
            address = address?.let { EncryptionUtils.decrypt("ALIAS_ACCOUNT", it.toString()) }
            // This is a safe-call assignment: when cabinetLocation is null, the right side is
            // never evaluated and nothing is written.
            cabinetLocation?.latitude =
                cabinetLocation?.latitude?.let { EncryptionUtils.decrypt("ALIAS_ACCOUNT", it.toString()) }
            cabinetLocation?.locationSystem =
                cabinetLocation?.locationSystem?.let { EncryptionUtils.decrypt("ALIAS_ACCOUNT", it.toString()) }
            cabinetLocation?.longitude =
                cabinetLocation?.longitude?.let { EncryptionUtils.decrypt("ALIAS_ACCOUNT", it.toString()) }
            operateMessage = operateMessage?.let { EncryptionUtils.decrypt("ALIAS_ACCOUNT", it.toString()) }
            operateDescription = operateDescription?.let { EncryptionUtils.decrypt("ALIAS_ACCOUNT", it.toString()) }
            operatorPhoneNo = operatorPhoneNo?.let { EncryptionUtils.decrypt("ALIAS_ACCOUNT", it.toString()) }
            operateName = operateName?.let { EncryptionUtils.decrypt("ALIAS_ACCOUNT", it.toString()) }
            cabinetName = cabinetName?.let { EncryptionUtils.decrypt("ALIAS_ACCOUNT", it.toString()) }
            cpName = cpName?.let { EncryptionUtils.decrypt("ALIAS_ACCOUNT", it.toString()) }
            cabinetArea = cabinetArea?.let { EncryptionUtils.decrypt("ALIAS_ACCOUNT", it.toString()) }
            packageDescription = packageDescription?.let { EncryptionUtils.decrypt("ALIAS_ACCOUNT", it.toString()) }
        }
}
