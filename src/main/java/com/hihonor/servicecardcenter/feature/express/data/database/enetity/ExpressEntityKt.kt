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
            // place. A null field reaches decrypt as the text "null", because toString is called
            // on the nullable value. If the JSON parses to null, an empty CardListBeanItem is used
            // and still goes through every step.
            this.phoneNo = EncryptionUtils.decrypt("ALIAS_ACCOUNT", this.phoneNo.toString())
            this.senderPhoneNo =
                    EncryptionUtils.decrypt("ALIAS_ACCOUNT", this.senderPhoneNo.toString())
            this.trackingNo = EncryptionUtils.decrypt("ALIAS_ACCOUNT", this.trackingNo.toString())
            this.vendorName = EncryptionUtils.decrypt("ALIAS_ACCOUNT", this.vendorName.toString())
            this.getcode = EncryptionUtils.decrypt("ALIAS_ACCOUNT", this.getcode.toString())
            this.address = EncryptionUtils.decrypt("ALIAS_ACCOUNT", this.address.toString())
            // When cabinetLocation is null, these safe-call assignments are skipped and decrypt is
            // not called.
            this.cabinetLocation?.latitude =
                    EncryptionUtils.decrypt("ALIAS_ACCOUNT", this.cabinetLocation?.latitude.toString())
            this.cabinetLocation?.locationSystem = EncryptionUtils.decrypt("ALIAS_ACCOUNT",
                    this.cabinetLocation?.locationSystem.toString())
            this.cabinetLocation?.longitude = EncryptionUtils.decrypt("ALIAS_ACCOUNT",
                    this.cabinetLocation?.longitude.toString())
            this.operateMessage =
                    EncryptionUtils.decrypt("ALIAS_ACCOUNT", this.operateMessage.toString())
            this.operateDescription =
                    EncryptionUtils.decrypt("ALIAS_ACCOUNT", this.operateDescription.toString())
            this.operatorPhoneNo =
                    EncryptionUtils.decrypt("ALIAS_ACCOUNT", this.operatorPhoneNo.toString())
            this.operateName = EncryptionUtils.decrypt("ALIAS_ACCOUNT", this.operateName.toString())
            this.cabinetName = EncryptionUtils.decrypt("ALIAS_ACCOUNT", this.cabinetName.toString())
            this.cpName = EncryptionUtils.decrypt("ALIAS_ACCOUNT", this.cpName.toString())
            this.cabinetArea = EncryptionUtils.decrypt("ALIAS_ACCOUNT", this.cabinetArea.toString())
            this.packageDescription =
                    EncryptionUtils.decrypt("ALIAS_ACCOUNT", this.packageDescription.toString())
        }
