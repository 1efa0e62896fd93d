/*
 * Shows and hides the soft keyboard for the search screen. It also uses reflection to drop
 * input-method references to views that belong to a given context. openKeyBoard defers its work
 * onto the EditText's queue, while the other two methods act at once.
 */
package com.hihonor.servicecardcenter.feature.search.presentation

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.hihonor.servicecardcenter.contract.search.IKeyBoardManager
import java.lang.reflect.Field
import unnamed.LogUtils4 as SearchLog

/**
 * 键盘工具
 * @see IKeyBoardManager
 */
class KeyBoardManager : IKeyBoardManager {

    override fun openKeyBoard(editText: EditText, context: Activity) {
        if (context == null || editText == null) {
            SearchLog.error("openKeyBoard, context or edittext is null return!")
            return
        }
        // The focus and show request run 300 ms later on the EditText's handler, so the method
        // returns before the keyboard appears.
        editText.postDelayed({
            editText.isFocusable = true
            editText.isFocusableInTouchMode = true
            // 获取焦点
            editText.requestFocus()
            // 显示键盘
            val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.showSoftInput(editText, 0)
        }, 300)
    }

    fun fixInputMethodMemoryLeak(context: Context?) {
        context ?: return
        val inputManager: InputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Fields are checked in this order, and a null or non-View value moves on to the next
        // name.
        val arr = arrayOf("mCurRootView", "mServedView", "mNextServedView")
        var fieldObj: Field?
        var tmpInputView: Any?
        for (param: String in arr) {
            try {
                fieldObj = inputManager.javaClass.getDeclaredField(param)
                if (fieldObj.isAccessible.not()) {
                    fieldObj.isAccessible = true
                }
                tmpInputView = fieldObj.get(inputManager)
                if (tmpInputView is View) {
                    if ((tmpInputView as View?)?.context == context) {
                        fieldObj[inputManager] = null
                    } else {
                        // A View from another context stops the loop, so if mServedView belongs
                        // elsewhere, mNextServedView is left untouched.
                        break
                    }
                }
            } catch (e: Exception) {
                // A missing or inaccessible field is logged, and the loop goes on to the next
                // name.
                SearchLog.info("e=" + e.message)
            }
        }
    }

    override fun hideKeyBoard(context: Activity) {
        if (context == null) {
            SearchLog.error("hideKeyBoard, context is null return!")
            return
        }
        // peekDecorView gives null when no decor exists yet. Without a view or a window token,
        // nothing is hidden and focus stays where it is.
        val view: View? = context.window.peekDecorView()
        if (view != null && view.windowToken != null) {
            val inputManager: InputMethodManager =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(
                view.windowToken, 0
            )
            view.clearFocus()
        }
    }
}
