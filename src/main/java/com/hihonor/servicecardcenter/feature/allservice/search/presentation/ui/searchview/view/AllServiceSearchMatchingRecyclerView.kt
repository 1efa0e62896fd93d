/*
 * A RecyclerView that hides the soft keyboard when a touch goes down on it, as long as its
 * activity property has been set. On ACTION_DOWN it takes the activity's decor view. If that view
 * is attached to a window, it hides the keyboard for that window and clears focus. The event then
 * always goes on to the superclass, so scrolling and taps behave as usual.
 */
package com.hihonor.servicecardcenter.feature.allservice.search.presentation.ui.searchview.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentActivity
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView

/**
 * 触摸按下时收起软键盘的 RecyclerView
 */
open class AllServiceSearchMatchingRecyclerView constructor(context: Context, attrs: AttributeSet?) : HwRecyclerView(context, attrs) {
    /**
     * If this stays null, keyboard hiding is skipped entirely.
     */
    var activity: FragmentActivity? = null

    final override fun onScrolled(dx: Int, dy: Int) {
        super.onScrolled(dx, dy)
    }

    final override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        val action: Int? = ev?.action
        val isActionDown: Boolean = action != null && action == MotionEvent.ACTION_DOWN
        if (isActionDown && activity != null) {
            val context: Activity? = activity
            if (context == null) {
                LogUtils.e("hideKeyBoard, context is null return!")
            } else {
                val focusView: View? = context.window.peekDecorView()
                if (focusView != null && focusView.windowToken != null) {
                    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(focusView.windowToken, 0)
                    focusView.clearFocus()
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
