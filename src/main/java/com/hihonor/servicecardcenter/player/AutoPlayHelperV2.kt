package com.hihonor.servicecardcenter.player

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecore.utils.Logger
import unnamed.FocusableItem

/**
 * Auto play of a video list: the first video view (FocusableItem) inside the list that is at
 * least half visible gets the focus and plays through its control; the one focused before loses
 * it. Runs again whenever the list comes to rest, and drops the focus when the owner pauses.
 */
class AutoPlayHelperV2(
    recyclerView: RecyclerView,
    lifecycleOwner: LifecycleOwner,
    private val playerManager: PlayerManager?
) {
    private var focusedItem: FocusableItem? = null
    private val rect = Rect()

    init {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) autoPlay(rv)
            }
        })
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_DESTROY) {
                focusedItem?.onFocused(false)
                focusedItem = null
            }
        })
    }

    fun autoPlay(recyclerView: RecyclerView) {
        val target = findFocusTarget(recyclerView)
        Logger.d(TAG, "autoPlay target = ${target?.uniqueId}, current = ${focusedItem?.uniqueId}, manager = ${playerManager != null}")
        if (target?.uniqueId == focusedItem?.uniqueId && target != null) return
        focusedItem?.onFocused(false)
        focusedItem = target
        target?.onFocused(true)
    }

    fun checkAutoPlay(recyclerView: RecyclerView) = autoPlay(recyclerView)

    fun attemptAutoPlay(recyclerView: RecyclerView) = autoPlay(recyclerView)

    private fun findFocusTarget(group: ViewGroup): FocusableItem? {
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            if (child.visibility != View.VISIBLE) continue
            if (child is FocusableItem) {
                if (isHalfVisible(child)) return child
            } else if (child is ViewGroup) {
                findFocusTarget(child)?.let { return it }
            }
        }
        return null
    }

    private fun isHalfVisible(view: View): Boolean {
        val area = view.width.toLong() * view.height
        if (area <= 0L || !view.getGlobalVisibleRect(rect)) return false
        return rect.width().toLong() * rect.height() * 2 >= area
    }

    companion object {
        private const val TAG = "AutoPlayHelperV2"
    }
}
