/*
 * Builds a search box from an inflated layout and wires its input field, search icon and clear
 * icon to the listener and clear callback set through the setters. Each text change shows or hides
 * the clear icon and forwards the text to the listener. A search is sent either by the keyboard's
 * search action or by clicking the search icon, and both send the current text and hint. Clearing
 * empties the field, refocuses it and then calls the clear callback. Focus changes go to the
 * listener, and losing focus hides the keyboard.
 */
package com.hihonor.servicecardcenter.widget.searchview.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.hihonor.servicecenter.R
import com.hihonor.servicecore.utils.DoubleClickUtils
import com.hihonor.servicecore.utils.isRTL
import com.hihonor.uikit.hwimageview.widget.HwImageView
import com.hihonor.uikit.phone.hwedittext.widget.HwEditText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ApplicationScope
import unnamed.EditTextTouchListener
import unnamed.SearchListener
import unnamed.LogMaskUtils2

@SuppressLint("ViewConstructor")
open class SearchView constructor(
    context: Context,
    attrs: AttributeSet?,
) : LinearLayout(context, attrs), View.OnClickListener, TextWatcher, View.OnFocusChangeListener {
    /**
     * View references come from findViewById and are used only through safe calls, so an id
     * missing from the layout quietly disables that part of the widget.
     */
    private var rootView: View? = null
    private var searchIcon: HwImageView? = null
    private var clearIcon: HwImageView? = null
    private var searchInput: HwEditText? = null
    private var rootLayout: RelativeLayout? = null
    private var clearListener: (() -> Unit)? = null
    private var searchListener: SearchListener? = null

    init {
        rootView = LayoutInflater.from(context).inflate(R.layout.all_service_search_view_accessory, this, true)
        searchInput = rootView?.findViewById(R.id.et_search_input)

        if (isRTL()) {
            searchInput?.textDirection = View.TEXT_DIRECTION_ANY_RTL
        }

        searchIcon = rootView?.findViewById(R.id.search_view_sv)
        clearIcon = rootView?.findViewById(R.id.sv_search_del)
        // The clear icon starts hidden, and onTextChanged shows it once the field holds any text.
        clearIcon?.visibility = View.GONE
        rootLayout = rootView?.findViewById(R.id.rl_search_view)

        clearIcon?.setOnClickListener(this)
        searchInput?.addTextChangedListener(this)
        searchInput?.onFocusChangeListener = this
        searchIcon?.setOnClickListener(this)
        searchInput?.setOnEditorActionListener { v, actionId, _ ->
            // 软键盘的搜索键触发搜索
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The fourth argument is the private text property, which always returns an empty
                // CharSequence, not the field's content.
                searchListener?.onSearch(searchInput?.text.toString(), searchInput?.hint.toString(), v, text, "")
            }
            // Returning false does not mark the action as consumed, so the editor's default
            // handling for the action still runs after onSearch.
            false
        }
        searchIcon?.setOnTouchListener(EditTextTouchListener(this))
        searchInput?.setOnTouchListener(
            EditTextTouchListener(
                this@SearchView,
            )
        )
    }

    /**
     * Returns at once: a coroutine on the main dispatcher waits 500 ms and then sets the cursor
     * visibility. Nothing here cancels an update that is still pending.
     */
    fun setCursorVisibleDelayed(c: Boolean) {
        ApplicationScope.launch(Dispatchers.Main) { // 启动协程，指定在主线程
            delay(500)
            searchInput?.isCursorVisible = c
        }
    }

    /**
     * Suspending form of the delayed update: the caller is suspended for about 500 ms until the
     * cursor visibility has been set on the main thread.
     */
    suspend fun setCursorVisibleSuspend(c: Boolean) {
        withContext(Dispatchers.Main) {
            delay(500)
            searchInput?.isCursorVisible = c
        }
    }

    private val text: CharSequence
        get() = ""

    val editText: EditText?
        get() = searchInput

    val hintText: CharSequence?
        get() {
            return searchInput?.hint
        }

    fun setHintText(hint: CharSequence?) {
        searchInput?.hint = hint
    }

    fun setEditText(text: CharSequence?) {
        searchInput?.setText(text)
    }

    /**
     * The background goes on the inner RelativeLayout, and super is not called, so this
     * LinearLayout keeps its own background.
     */
    override fun setBackgroundResource(bg: Int) {
        rootLayout?.setBackgroundResource(bg)
    }

    final override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    /**
     * Programmatic setText calls, including clearing, also end up here. Typing "a" shows the clear
     * icon, and deleting back to an empty field hides it. The listener always gets 0 as its second
     * argument.
     */
    final override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (s.toString().isNotEmpty()) {
            clearIcon?.visibility = View.VISIBLE
        } else {
            clearIcon?.visibility = View.GONE
        }
        searchListener?.onQueryTextChange(s, 0)
    }

    final override fun afterTextChanged(s: Editable?) {}

    final override fun onClick(v: View) {
        // The double-click check runs before the id check, so a rejected click does nothing on
        // either icon.
        if (DoubleClickUtils.isDoubleClick(v)) {
            return
        } else if (v.id == R.id.search_view_sv) {
            searchListener?.onSearch(searchInput?.text.toString(), searchInput?.hint.toString(), v, text, "")
        } else if (v.id == R.id.sv_search_del) {
            // setText("") runs onTextChanged first, which hides the icon and reports the empty
            // query. Only after that is clearListener invoked.
            searchInput?.setText("")
            clearIcon?.visibility = View.GONE
            searchInput?.requestFocus()
            clearListener?.invoke()
        }
    }

    /**
     * The listener hears both gaining and losing focus, but this method only hides the keyboard
     * and never shows it.
     */
    final override fun onFocusChange(v: View, hasFocus: Boolean) {
        LogMaskUtils2.debugLog("loadAllServices", "onFocusChange:$hasFocus")
        searchListener?.onFocusChanged(hasFocus)
        val imm = v.context
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (!hasFocus) {
            imm.hideSoftInputFromWindow(v.windowToken, 0)
        }
    }

    fun setOnSearchListener(searchListener: SearchListener?) {
        this.searchListener = searchListener
    }

    fun setClearClickListener(listener: () -> Unit) {
        clearListener = listener
    }

    /**
     * Picks the mirrored press selector for the clear icon. This is separate from the isRTL()
     * check in init, so callers must call it themselves.
     */
    fun setRtL(isRTL: Boolean) {
        val resId: Int = if (isRTL) {
            R.drawable.selector_search_del_press_rtl
        } else {
            R.drawable.selector_search_del_press_ltr
        }

        clearIcon?.background = ContextCompat.getDrawable(context, resId)
    }

    companion object {
        const val INITIAL_STATE: Int = 0
    }
}
