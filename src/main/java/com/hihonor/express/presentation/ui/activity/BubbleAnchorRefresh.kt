package com.hihonor.express.presentation.ui.activity

import kotlinx.coroutines.delay

/**
 * Re-attaches the bubble to the tips view after a layout change.
 */
suspend fun refreshBubbleAnchor(activity: MyPhoneActivity) {
    // At zero width the anchor would be lost, so this waits 200ms for layout.
    if (activity.dataBinding.expressRvPhoneTips.width == 0) {
        delay(200) // 首次layout时getWidth为0,刷新锚点丢失
    }
    // Both calls do nothing when no bubble exists.
    activity.bubblePop?.setAnchorView(activity.dataBinding.expressRvPhoneTips)
    activity.bubblePop?.updateBubble()
}
