/*
 * Hides the soft keyboard whenever a touch starts inside this layout. On each down event it checks
 * whether the input method is active and finds the hosting activity. It then hides the keyboard
 * from the activity's decor window, clears that view's focus, and dispatches the touch normally so
 * children still receive it.
 */
package com.hihonor.servicecardcenter.feature.search.presentation.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import com.hihonor.servicecore.utils.Logger
import unnamed.SystemUtils2

class SearchFrameLayout(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                val inputMethodManager =
                    context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                Logger.d(KEYBOARD_TAG, "--------${inputMethodManager?.isActive}")
                val isIMActive = inputMethodManager?.isActive
                // A null manager yields a null isIMActive, which is treated the same as inactive.
                if (isIMActive == true) {
                    val activity = SystemUtils2.findActivity(context)
                    Logger.d(KEYBOARD_TAG, "hideKeyBoard")
                    if (activity == null){
                        Logger.e(KEYBOARD_TAG, "hideKeyBoard, context is null return!")
                    } else {
                        val peekView = activity.window.peekDecorView()
                        // peekDecorView returns null before the decor view exists, and a detached
                        // view has no window token; in either case the keyboard is left alone.
                        if (peekView?.windowToken != null) {
                            (activity.getSystemService(Context.INPUT_METHOD_SERVICE)
                                    as InputMethodManager).hideSoftInputFromWindow(
                                peekView.windowToken,
                                0
                            )
                            peekView.clearFocus()
                        }
                    }
                }
                Logger.d(TAG, "dispatchTouchEvent---down----$isIMActive")
            }
        }
        // The event is never consumed here, so hiding the keyboard does not swallow the tap.
        return super.dispatchTouchEvent(ev)
    }

    companion object {
        private const val TAG = "SearchFrameLayout->"
        private const val KEYBOARD_TAG = "KeyBoardManager->"
    }
}
