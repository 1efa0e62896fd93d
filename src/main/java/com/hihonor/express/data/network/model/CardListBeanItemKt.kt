@file:JvmName("CardListBeanItemKt")

package com.hihonor.express.data.network.model

import com.hihonor.express.data.database.enetity.ExpressEntity
import com.hihonor.express.presentation.ui.itemmodel.ExpressListModel
import com.hihonor.express.presentation.ui.itemmodel.ExpressSearchModel
import com.hihonor.servicecore.utils.NumberUtils
import com.hihonor.servicecore.utils.encrypt.EncryptionUtils
import unnamed.ExpressUtils

/**
 * 快递信息转换为实体类
 *
 * @return ExpressEntity
 */
fun CardListBeanItem.toEntity(): ExpressEntity {
    // A null phoneNo is encrypted as the text "null", because toString on a null String? returns
    // that. The whole item is also stored encrypted in content.
    return ExpressEntity(
        trackingNo = trackingNo,
        state = state,
        phoneNumber = EncryptionUtils.encrypt("ALIAS_ACCOUNT", phoneNo.toString()),
        isTail = false,
        changedEncryption = true,
        time = NumberUtils.run { operateTime.toLongSafely() },
        cardListBeanItem = ExpressUtils.instance.encryptItem(this)
    )
}


fun CardListBeanItem.toListModel(): ExpressListModel {
    return ExpressListModel(this)
}

fun CardListBeanItem.toSearchModel(): ExpressSearchModel {
    return ExpressSearchModel(this)
}
