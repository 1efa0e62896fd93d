/*
 * Converts a CardData into the desktop CardInfo model. toCardInfo builds the extras text through
 * getExtras, which appends JSON of a CardExtraInfo made from minPlatformVersion.
 */
package com.hihonor.servicecardcenter.feature.person.domain.model

import android.net.Uri
import com.hihonor.servicecardcenter.feature.person.domain.model.desktopmodel.CardExtraInfo
import com.hihonor.servicecardcenter.feature.person.domain.model.desktopmodel.CardInfo
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.toJson

/**
 * With extras "a=1" the result is "a=1|" followed by the JSON. Null or empty extras give the JSON
 * alone.
 */
fun CardData.getExtras(extras: String?): String {
    val cardExtra = CardExtraInfo(minPlatformVersion)
    return if (extras.isNullOrEmpty()) {
        cardExtra.toJson(CardExtraInfo::class.java)
    } else {
        "$extras|${cardExtra.toJson(CardExtraInfo::class.java)}"
    }
}

fun CardData.toCardInfo() : CardInfo {
    // A null isAllowUpdate is written into the prefix as the text "null".
    val cardExtra = getExtras("isAllowUpdate=${isAllowUpdate}")
    LogUtils.d("cardExtra is : $cardExtra")
    return CardInfo(
        cardId = cardId,
        cardType = try {
            // A null type gives null through the safe call. Non-numeric text throws, and the catch
            // turns that into null instead of failing the conversion.
            cardType?.toInt()
        } catch (e: Exception) {
            null
        },
        size = size,
        cardDeeplink = cardDeeplink,
        name = name,
        introduction = introduction,
        preViewUri = preViewUri?.let { Uri.parse(it) },
        widgetPackage = widgetPackage,
        widgetClass = widgetClass,
        extras = cardExtra,
        versionCode = versionCode,
        minPlatformVersion = minPlatformVersion,
        rpkDownloadUrl = rpkDownloadUrl,
        previewType = previewType,
        showUrl = showUrl)
}
