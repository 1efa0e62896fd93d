/*
 * Turns a stored ExpressEntity back into a CardListBeanItem for callers. The cardListBeanItem JSON
 * string is parsed with an adapter from MoshiUtils, and a fresh CardListBeanItem is used only when
 * the parse result is null. Inside apply, each sensitive string field, including three nested
 * under cabinetLocation, is decrypted and written back onto that same object, which the expression
 * returns. Fields not named in the block keep the values the JSON gave them.
 */
package com.hihonor.servicecardcenter.feature.express.data.database.enetity

import com.hihonor.servicecardcenter.feature.express.data.network.model.CardListBeanItem
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.TypeToken
import com.hihonor.servicecore.utils.encrypt.EncryptionUtils

/**
 * 卡片列表json转卡片列表对象，并解密各字段
 * @receiver com.hihonor.servicecardcenter.feature.express.data.database.enetity.ExpressEntity
 */
fun ExpressEntity.toDomainModel() =
        (MoshiUtils.moshiBuild.adapter<CardListBeanItem>(
                object : TypeToken<CardListBeanItem>() {}.type).fromJson(cardListBeanItem)
                ?: CardListBeanItem()).apply {
            // Every listed field is stored encrypted under the same key alias and is decrypted in
            // place. A null field is left null and decrypt is not called for it. If the JSON
            // parses to null, an empty CardListBeanItem is used and still goes through every step.
            this.phoneNo = this.phoneNo?.let { EncryptionUtils.decrypt("ALIAS_ACCOUNT", it.toString()) }
            this.senderPhoneNo =
                    this.senderPhoneNo?.let { EncryptionUtils.decrypt("ALIAS_ACCOUNT", it.toString()) }
            // This is the tracking number inside the JSON; the entity's own trackingNo column is
            // not read or changed here.
            this.trackingNo = this.trackingNo?.let { EncryptionUtils.decrypt("ALIAS_ACCOUNT", it.toString()) }
            this.vendorName = this.vendorName?.let { EncryptionUtils.decrypt("ALIAS_ACCOUNT", it.toString()) }
            this.getcode = this.getcode?.let { EncryptionUtils.decrypt("ALIAS_ACCOUNT", it.toString()) }
            this.address = this.address?.let { EncryptionUtils.decrypt("ALIAS_ACCOUNT", it.toString()) }
            // If cabinetLocation is null, the safe calls skip both the read and the write, so the
            // three location fields need no separate null check.
            this.cabinetLocation?.latitude =
                    this.cabinetLocation?.latitude?.let { EncryptionUtils.decrypt("ALIAS_ACCOUNT", it.toString()) }
            this.cabinetLocation?.locationSystem = this.cabinetLocation?.locationSystem?.let {
                    EncryptionUtils.decrypt("ALIAS_ACCOUNT", it.toString()) }
            this.cabinetLocation?.longitude = this.cabinetLocation?.longitude?.let {
                    EncryptionUtils.decrypt("ALIAS_ACCOUNT", it.toString()) }
            // Each encrypted field needs its own line in this block; a field left out reaches
            // callers still in its stored form.
            this.operateMessage =
                    this.operateMessage?.let { EncryptionUtils.decrypt("ALIAS_ACCOUNT", it.toString()) }
            this.operateDescription =
                    this.operateDescription?.let { EncryptionUtils.decrypt("ALIAS_ACCOUNT", it.toString()) }
            this.operatorPhoneNo =
                    this.operatorPhoneNo?.let { EncryptionUtils.decrypt("ALIAS_ACCOUNT", it.toString()) }
            this.operateName = this.operateName?.let { EncryptionUtils.decrypt("ALIAS_ACCOUNT", it.toString()) }
            this.cabinetName = this.cabinetName?.let { EncryptionUtils.decrypt("ALIAS_ACCOUNT", it.toString()) }
            this.cpName = this.cpName?.let { EncryptionUtils.decrypt("ALIAS_ACCOUNT", it.toString()) }
            this.cabinetArea = this.cabinetArea?.let { EncryptionUtils.decrypt("ALIAS_ACCOUNT", it.toString()) }
            // Last decrypt; apply then yields the parsed object itself, not a copy.
            this.packageDescription =
                    this.packageDescription?.let { EncryptionUtils.decrypt("ALIAS_ACCOUNT", it.toString()) }
        }
