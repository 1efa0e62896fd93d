/*
 * A search bar that inflates an input field, a search button and a delete icon, then registers
 * itself as their click, text, focus and handler callback. Typing toggles the delete icon and
 * forwards each change to searchListener. The search button or the keyboard's search action
 * submits the current text. performSearch posts the word to a main-looper Handler that fills the
 * field, but it calls onSubmit at once, so the listener can run before the field shows the word.
 */
package com.hihonor.express.presentation.ui.view.searchview.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.hihonor.servicecenter.R
import com.hihonor.express.databinding.AllExpressSearchViewAccessoryBinding
import com.hihonor.servicecore.utils.DoubleClickUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.isRTL

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import unnamed.ResourceUtils
import unnamed.SearchViewEditorActionListener
import unnamed.SearchInputListener
import unnamed.SearchViewTouchListener2
import unnamed.SearchViewTouchListener3

open class SearchView (context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs), View.OnClickListener,
    TextWatcher, View.OnFocusChangeListener, Handler.Callback {
    var binding: AllExpressSearchViewAccessoryBinding? = null

    private var handler: Handler? = null

    init {
        val layoutInflater = LayoutInflater.from(context)
        // Inflated with attachToRoot true, so the layout becomes a child of this LinearLayout.
        // Every later access goes through safe calls on the nullable binding.
        binding = DataBindingUtil.inflate<AllExpressSearchViewAccessoryBinding>(
            layoutInflater,
            R.layout.all_express_search_view_accessory,
            this,
            true
        )

        // Handler on the main looper with this view as its callback, so messages sent from any
        // thread are handled in handleMessage on the main thread.
        handler = Handler(Looper.getMainLooper(), this)

        if(isRTL()){
            binding?.etSearchInput?.textDirection = View.TEXT_DIRECTION_ANY_RTL
        }
        // The delete icon starts hidden and appears only once onTextChanged sees non-empty text.
        binding?.svSearchDel?.visibility = View.GONE
        binding?.svSearchDel?.setOnClickListener(this)
        binding?.etSearchInput?.addTextChangedListener(this)
        binding?.etSearchInput?.onFocusChangeListener = this
        binding?.searchViewSv?.setOnClickListener(this)
        binding?.etSearchInput?.setOnEditorActionListener(SearchViewEditorActionListener(this))
        binding?.svSearchDel?.setOnTouchListener(SearchViewTouchListener2(this))
        binding?.etSearchInput?.setOnTouchListener(SearchViewTouchListener3(this))

    }

    var searchListener: SearchInputListener? = null
    /**
     * Private and set only through setClearClickListener. It receives the text that was present
     * just before clearing.
     */
    private var clearListener: ((content: String?) -> Unit)? = null

    fun getHintText(): CharSequence? {
        return binding?.etSearchInput?.hint
    }

    fun setHintText(hintText: CharSequence?) {
        binding?.etSearchInput?.hint = hintText
    }

    fun getEditText(): EditText? = binding?.etSearchInput

    override fun setBackgroundResource(resId: Int) {
        binding?.rlSearchView?.setBackgroundResource(resId)
    }


    override fun onClick(view: View) {
        // Returns early whenever DoubleClickUtils reports a double click for this view, so a rapid
        // second tap neither submits nor clears.
        if(DoubleClickUtils.isDoubleClick(view)){
            return
        }
        when (view.id) {
            R.id.search_view_sv -> searchListener?.onSubmit(binding?.etSearchInput?.text.toString())
            R.id.sv_search_del -> {
                // The text is captured before it is erased, so typing "abc" and tapping delete
                // empties the field and passes "abc" to clearListener. setText("") also triggers
                // onTextChanged, which notifies searchListener of the empty text.
                val txtCode = binding?.etSearchInput?.text?.toString()
                binding?.etSearchInput?.setText("")
                binding?.svSearchDel?.visibility = View.GONE
                binding?.etSearchInput?.requestFocus()
                clearListener?.invoke(txtCode)
            }
        }
    }


    override fun onFocusChange(v: View, hasFocus: Boolean) {
        LogUtils.d("loadAllServices onFocusChange:$hasFocus")
        // The listener is told of every focus change. The keyboard is only hidden on focus loss
        // and is never shown here.
        searchListener?.onStateChanged(hasFocus)
        val imm = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (!hasFocus) {
            imm.hideSoftInputFromWindow(v.windowToken, 0)
        }
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // The icon tracks emptiness: "a" makes it visible, and deleting back to "" hides it again.
        if (s.toString().length > ZERO_VALUE) {
            binding?.svSearchDel?.visibility = View.VISIBLE
        } else {
            binding?.svSearchDel?.visibility = View.GONE
        }
        searchListener?.onTextChanged(s, start, before, count)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
    }

    companion object {
        const val ZERO_VALUE = 0

        @JvmStatic
        fun onEditorAction(searchView: SearchView, v: TextView?, actionId: Int, event: KeyEvent?) {
            LogUtils.d("log_express->setOnEditorActionListener actionId=${actionId}, event=${event?.keyCode}")
            // Only the search action with no KeyEvent is submitted. Other actions, or calls that
            // carry an event, are just logged.
            if (actionId == EditorInfo.IME_ACTION_SEARCH && event == null) {
                LogUtils.d("log_express->setOnEditorActionListener actionId=${actionId}")
                searchView.searchListener?.onSubmit(
                    searchView.binding?.etSearchInput?.text.toString()
                )
            }
        }

    }


    private fun getText(): CharSequence? {
        // Falls back to an empty string, never null, when the binding or field is absent.
        var text: CharSequence = ""
        binding?.etSearchInput?.text?.let {
            text = it
        }
        return text
    }

    fun performSearch(word: String) {
        LogUtils.d("log_express->search:$word")
        // Update the input text on the main thread.
        val message = Message.obtain().apply {
            // what = 1 is the only code handleMessage acts on.
            what = 1
            obj = word
        }
        handler?.sendMessage(message)
        searchListener?.onSubmit(word)
    }

    suspend fun delayedSetCursorVisible(visible: Boolean){
        withContext(Dispatchers.Main){
            // Runs on the main dispatcher and suspends the caller for 500 ms. If the coroutine is
            // cancelled during the delay, the cursor is left unchanged.
            delay(500)
            binding?.etSearchInput?.isCursorVisible = visible
        }
    }

    fun setClearClickListener(clearClick: (content: String?) -> Unit) {
        this.clearListener = clearClick
    }

    fun setOnSearchListener(listener: SearchInputListener?) {
        this.searchListener = listener
    }

    override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            1 -> {
                LogUtils.d("log_express->handleMessage: ${msg.obj}")
                // A non-String obj becomes null through as?, which setText shows as an empty
                // field.
                binding?.etSearchInput?.setText(msg.obj as? String)
                moveCursorToEnd()
            }
        }
        // Returning true for every message, including unknown codes, marks them handled so the
        // Handler's own handleMessage is never reached.
        return true
    }

    fun moveCursorToEnd() {
        getEditText()?.run {
            // Selecting at the text length places the cursor after the last character, for example
            // index 3 for "abc".
            setSelection(text.toString().length)
        }
    }

    fun setRtL(isRtl: Boolean) {
        // The drawable follows the isRtl argument rather than isRTL(), so the caller decides the
        // direction.
        binding?.svSearchDel?.background =
            ResourceUtils.getDrawable(
                context,
                if (isRtl)
                    R.drawable.selector_express_search_del_press_rtl
                else R.drawable.selector_express_search_del_press_ltr
            )
    }
}
