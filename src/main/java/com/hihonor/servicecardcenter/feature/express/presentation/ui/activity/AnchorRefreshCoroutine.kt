/*
 * Suspending extension that re-attaches the activity's bubble to the remind view and redraws it,
 * waiting 200 ms first if the view has no width yet.
 */
package com.hihonor.servicecardcenter.feature.express.presentation.ui.activity

import kotlinx.coroutines.delay

/**
 * 刷新气泡锚点；锚点宽度为 0 时先等待 200ms
 *
 */
internal suspend fun MyPhoneActivity.refreshAnchor() {
    if (binding.remindView.width == 0) {
        delay(200)
    }
    bubblePop?.setAnchorView(binding.remindView)
    bubblePop?.updateBubble()
}
