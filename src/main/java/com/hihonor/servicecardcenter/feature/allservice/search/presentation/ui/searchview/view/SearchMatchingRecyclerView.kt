/*
 * Extends the list view so that each touch-down, before normal dispatch, hides the soft keyboard
 * and clears focus from the decor view of the attached activity.
 */
package com.hihonor.servicecardcenter.feature.allservice.search.presentation.ui.searchview.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentActivity
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView

/**
 * description Search recyclerView
 *
 */
open class SearchMatchingRecyclerView constructor(
    context: Context, attrs: AttributeSet?
) : HwRecyclerView(context, attrs) {
    /**
     * The owner must set this for the keyboard hiding to happen; while it is null, touches are
     * only dispatched.
     */
    var activity: FragmentActivity? = null
    final override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            activity?.run {
                val context = this
                if (context == null) {
                    LogUtils.e("hideKeyBoard, context is null return!")
                    return@run
                }
                val focusView = context.window.peekDecorView()
                // Without a decor view or a window token there is no window to close the keyboard
                // for, so nothing is hidden.
                if (focusView == null || focusView.windowToken == null) {
                    return@run
                }
                (context.getSystemService(FragmentActivity.INPUT_METHOD_SERVICE)
                    as InputMethodManager).let { inputMethodManager ->
                    inputMethodManager.hideSoftInputFromWindow(focusView.windowToken, 0)
                    focusView.clearFocus()
                }
            }
        }
        // Runs for every event, so hiding the keyboard never consumes the touch.
        return super.dispatchTouchEvent(ev)
    }


    final override fun onScrolled(dx: Int, dy: Int) {
        super.onScrolled(dx, dy)
    }
}
