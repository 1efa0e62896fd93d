package unnamed

import com.hihonor.servicecardcenter.feature.express.data.network.model.CardListBeanItem
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.TypeToken
import com.hihonor.servicecore.utils.encrypt.EncryptionUtils
import com.hihonor.servicecore.utils.toJson

/**
 * Host express copy: builds the stored form of a card, the counterpart of ExpressEntity.toDomainModel.
 */
object ExposureEventBuilder {

    /**
     * A copy of [item] with every field toDomainModel decrypts encrypted under "ALIAS_ACCOUNT";
     * [item] itself is left as it is.
     */
    fun buildExposureInfo(item: CardListBeanItem): CardListBeanItem =
        (MoshiUtils.moshiBuild.adapter<CardListBeanItem>(
            object : TypeToken<CardListBeanItem>() {}.type).fromJson(item.toJson())
            ?: CardListBeanItem()).apply {
            phoneNo = EncryptionUtils.encrypt("ALIAS_ACCOUNT", phoneNo.toString())
            senderPhoneNo = EncryptionUtils.encrypt("ALIAS_ACCOUNT", senderPhoneNo.toString())
            trackingNo = EncryptionUtils.encrypt("ALIAS_ACCOUNT", trackingNo.toString())
            vendorName = EncryptionUtils.encrypt("ALIAS_ACCOUNT", vendorName.toString())
            getcode = EncryptionUtils.encrypt("ALIAS_ACCOUNT", getcode.toString())
            address = EncryptionUtils.encrypt("ALIAS_ACCOUNT", address.toString())
            cabinetLocation?.latitude =
                EncryptionUtils.encrypt("ALIAS_ACCOUNT", cabinetLocation?.latitude.toString())
            cabinetLocation?.locationSystem =
                EncryptionUtils.encrypt("ALIAS_ACCOUNT", cabinetLocation?.locationSystem.toString())
            cabinetLocation?.longitude =
                EncryptionUtils.encrypt("ALIAS_ACCOUNT", cabinetLocation?.longitude.toString())
            operateMessage = EncryptionUtils.encrypt("ALIAS_ACCOUNT", operateMessage.toString())
            operateDescription = EncryptionUtils.encrypt("ALIAS_ACCOUNT", operateDescription.toString())
            operatorPhoneNo = EncryptionUtils.encrypt("ALIAS_ACCOUNT", operatorPhoneNo.toString())
            operateName = EncryptionUtils.encrypt("ALIAS_ACCOUNT", operateName.toString())
            cabinetName = EncryptionUtils.encrypt("ALIAS_ACCOUNT", cabinetName.toString())
            cpName = EncryptionUtils.encrypt("ALIAS_ACCOUNT", cpName.toString())
            cabinetArea = EncryptionUtils.encrypt("ALIAS_ACCOUNT", cabinetArea.toString())
            packageDescription = EncryptionUtils.encrypt("ALIAS_ACCOUNT", packageDescription.toString())
        }
}
