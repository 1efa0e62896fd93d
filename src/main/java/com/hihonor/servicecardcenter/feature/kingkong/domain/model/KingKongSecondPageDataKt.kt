/*
 * Both helpers use the first button link whose linkType is "2": one reads its deep link, the other
 * checks its native parameters.
 */
package com.hihonor.servicecardcenter.feature.kingkong.domain.model

import unnamed.NativeLinkChecker

/**
 * 取 linkType 为 "2" 的按钮链接中的 deepLink
 */
fun KingKongSecondPageData.getButtonDeeplink(): String? {
    return buttonInfo?.buttonLinks?.find { it.linkType == "2" }?.nativeParam?.deepLink
}

fun KingKongSecondPageData.isButtonLinkValid(): Boolean {
    // No button, no links, or no link of type "2" gives false rather than null.
    return buttonInfo?.buttonLinks?.find { it.linkType == "2" }?.let { NativeLinkChecker.checkNativeLink(it.nativeParam).isSuccess } ?: false
}
