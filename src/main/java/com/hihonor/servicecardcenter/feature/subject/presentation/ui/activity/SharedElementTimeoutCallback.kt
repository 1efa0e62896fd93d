/*
 * Closes the activity when a shared element transition does not reach its end in time: mapping the
 * elements starts a 500 ms timer, and onSharedElementEnd sets isTransitionError so that the timer
 * leaves the activity open.
 */
package com.hihonor.servicecardcenter.feature.subject.presentation.ui.activity

import android.app.SharedElementCallback
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.hihonor.servicecore.utils.LogUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class SharedElementTimeoutCallback(private val activity: RecommendSubjectDetailActivity) :
    SharedElementCallback() {
    override fun onMapSharedElements(names: List<String?>, sharedElements: MutableMap<String?, View?>) {
        super.onMapSharedElements(names, sharedElements)
        LogUtils.i("onMapSharedElements")
        // Finish the activity if the shared element transition has not ended within 500 ms
        activity.lifecycleScope.launch {
            delay(500)
            LogUtils.i("""onMapSharedElements call  delay runnable isTransitionError = ${activity.isTransitionError}""")
            if (!activity.isTransitionError) {
                activity.finish()
            }
        }
    }

    override fun onSharedElementEnd(
        sharedElementNames: List<String>,
        sharedElements: List<View>,
        sharedElementSnapshots: List<View>
    ) {
        super.onSharedElementEnd(sharedElementNames, sharedElements, sharedElementSnapshots)
        LogUtils.i("onSharedElementEnd")
        // This must happen within 500 ms of mapping, or the pending timer finishes the activity.
        activity.isTransitionError = true
    }
}
