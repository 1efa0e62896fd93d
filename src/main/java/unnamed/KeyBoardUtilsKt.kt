/*
 * Makes an edit text's cursor visible and then shows the soft keyboard for it. A null context or
 * field is logged and ignored.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.isRTL
import com.hihonor.uikit.phone.hwedittext.widget.HwEditText

fun openKeyBoard(editText:HwEditText?,mContext: Activity?){
    Logger.d("KeyBoardManager->","openKeyBoard")
    if(mContext == null || editText == null){
        Logger.e("KeyBoardManager->","openKeyBoard, context or edittext is null return!")
        return
    }
    editText.setCursorVisible(true)
    // Right-to-left layouts hand the work to ShowKeyboardRunnable's shared instance. Otherwise the
    // field is made focusable and focused here before showSoftInput is asked for the keyboard.
    if(isRTL()) {
        ShowKeyboardRunnable.lazyInstance.showKeyboard(mContext,editText)
    }else {
        // set can focus
        editText.isFocusable = true
        editText.isFocusableInTouchMode = true
        editText.requestFocus()
        val imm = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editText, 0)
    }
}
