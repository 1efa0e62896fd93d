/*
 * Maps a banner link to a ClickAction by linkType. Only type "2" passes pkgName, and any other
 * value, including null, becomes "1".
 */
package com.hihonor.servicecardcenter.feature.express.data.network.model

import com.hihonor.servicecardcenter.click.ClickAction

internal fun BannerLinkJson.toClickAction() : ClickAction {
    return when (linkType) {
        "2" -> ClickAction("2", link,pkgName)
        "3" -> ClickAction("3", link)
        else -> ClickAction("1", link)
    }
}
