@file:JvmName("ExpressEntityKt")

package com.hihonor.express.data.database.enetity

import com.hihonor.express.data.network.model.CardListBeanItem
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.TypeToken
import com.hihonor.servicecore.utils.encrypt.EncryptionUtils

/**
 * The whole column is decrypted under "ALIAS_ACCOUNT" and then parsed as JSON.
 */
internal fun ExpressEntity.toCardListBeanItem(): CardListBeanItem {
    val decrypt = EncryptionUtils.decrypt("ALIAS_ACCOUNT", this.cardListBeanItem)
    // A null decryption result goes on as empty text. A null parse result becomes a default
    // CardListBeanItem.
    val itemDecrypt = decrypt ?: ""
    return MoshiUtils.fromJson<CardListBeanItem>(itemDecrypt, CardListBeanItem::class.java) ?: CardListBeanItem()
}

/**
 * Unlike toCardListBeanItem, this parses the column directly and then decrypts each field on its
 * own.
 */
internal fun ExpressEntity.toDomainModel(): CardListBeanItem {
    return (MoshiUtils.moshiBuild
        .adapter<CardListBeanItem>(object : TypeToken<CardListBeanItem>() {}.type).fromJson(cardListBeanItem)
        ?: CardListBeanItem()).apply {
            // A null field is passed in as the text "null", and the field is overwritten by
            // whatever decrypt returns.
            phoneNo = EncryptionUtils.decrypt("ALIAS_ACCOUNT", phoneNo.toString())
            senderPhoneNo = EncryptionUtils.decrypt("ALIAS_ACCOUNT", senderPhoneNo.toString())
            trackingNo = EncryptionUtils.decrypt("ALIAS_ACCOUNT", trackingNo.toString())
            vendorName = EncryptionUtils.decrypt("ALIAS_ACCOUNT", vendorName.toString())
            getcode = EncryptionUtils.decrypt("ALIAS_ACCOUNT", getcode.toString())
            address = EncryptionUtils.decrypt("ALIAS_ACCOUNT", address.toString())
            // When cabinetLocation is null the assignment is skipped and decrypt is not evaluated,
            // so the three coordinate fields stay untouched.
            cabinetLocation?.latitude =
                EncryptionUtils.decrypt("ALIAS_ACCOUNT", cabinetLocation?.latitude.toString())
            cabinetLocation?.locationSystem =
                EncryptionUtils.decrypt("ALIAS_ACCOUNT", cabinetLocation?.locationSystem.toString())
            cabinetLocation?.longitude =
                EncryptionUtils.decrypt("ALIAS_ACCOUNT", cabinetLocation?.longitude.toString())
            operateMessage = EncryptionUtils.decrypt("ALIAS_ACCOUNT", operateMessage.toString())
            operateDescription = EncryptionUtils.decrypt("ALIAS_ACCOUNT", operateDescription.toString())
            operatorPhoneNo = EncryptionUtils.decrypt("ALIAS_ACCOUNT", operatorPhoneNo.toString())
            operateName = EncryptionUtils.decrypt("ALIAS_ACCOUNT", operateName.toString())
            cabinetName = EncryptionUtils.decrypt("ALIAS_ACCOUNT", cabinetName.toString())
            cpName = EncryptionUtils.decrypt("ALIAS_ACCOUNT", cpName.toString())
            cabinetArea = EncryptionUtils.decrypt("ALIAS_ACCOUNT", cabinetArea.toString())
            packageDescription = EncryptionUtils.decrypt("ALIAS_ACCOUNT", packageDescription.toString())
        }
}
