/*
 * A search box that inflates one of two layouts, chosen by the searchViewType attribute: flipper
 * mode, which rotates hint words in a ViewFlipper, or accessory mode, which has only an edit
 * field. Typed text goes through the TextWatcher callbacks to onSearchListener.onQueryTextChange.
 * The IME search action, the search icon and the flipper each call onSearch with the query, the
 * hint, the shown flipper word and its icon. startLoopSearch builds or reuses one flipper child
 * per SearchHint, sets the flip interval and may call startFlipperTimer2, which schedules a Timer.
 * flipperTimer, handler and hintIconTargets are shared, and stopFlipping, pause, clearFlipper and
 * onDetachedFromWindow tear that state down.
 */
package com.hihonor.servicecardcenter.widget.searchview.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.ViewFlipper

import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.hihonor.servicecenter.R
import com.hihonor.servicecore.utils.DensityUtils
import com.hihonor.servicecore.utils.DoubleClickUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.NumberUtils
import com.hihonor.servicecore.utils.isRTL
import com.hihonor.uikit.phone.hwedittext.widget.HwEditText
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView

import java.util.Timer
import java.util.WeakHashMap

import unnamed.AppContext
import unnamed.CenteredImageSpan
import unnamed.FlipperHandler
import unnamed.FlipperTimerTask
import unnamed.SearchHint
import unnamed.SearchListener
import unnamed.SearchViewFocusListener
import unnamed.SearchViewTouchListener

/**
 * Registers itself as the click listener for the search icon, delete icon and flipper, and as the
 * edit text's text watcher.
 */
open class CustomSearchView : LinearLayout,
    View.OnClickListener,
    TextWatcher, View.OnFocusChangeListener {

    sealed class SearchViewType {

        /**
         * 混用模式
         */
        object FlipperType : SearchViewType()

        /**
         * 独立模式
         */
        object AccessoryType : SearchViewType()
    }

    private var searchViewType: SearchViewType? = null
    /**
     * Flip period in milliseconds; startLoopSearch overwrites it, and startFlipperTimer2 uses it
     * as the timer period only when forceSyncAnim is set.
     */
    var flipDuration: Int = 2000
    /**
     * Passed to onQueryTextChange on every text change; the delete button resets it to 1.
     */
    var hintType: Int = 1
    var onSearchListener: SearchListener? = null
    var relativeLayout: RelativeLayout? = null
    private var forceSyncAnim = false

    var editText: HwEditText? = null
    private var rootView: View? = null
    private var flipper: ViewFlipper? = null
    private var searchIcon: HwImageView? = null     //搜索按钮
    private var deleteIcon: HwImageView? = null     //删除按钮
    private var flipperTimer: Timer? = null
    private var handler: FlipperHandler? = null
    /**
     * Holds the Glide target for each text view's pending icon load so a newer load can cancel the
     * older one; weak keys let entries go once a view is collected.
     */
    private val hintIconTargets = WeakHashMap<TextView, CustomTarget<Drawable>>()

    private fun cancelHintIcon(view: TextView?) {
        view?.let { hintIconTargets.remove(it) }?.let { Glide.with(context).clear(it) }
    }

    companion object {
        const val FLAG_NONE = 0
    }

    /**
     * Property initializers run before the constructor body, so this listener already exists when
     * the constructor attaches it to the flipper, search icon and edit text.
     */
    @SuppressLint("ClickableViewAccessibility")
    val touchListener = SearchViewTouchListener(this)

    @SuppressLint("ClickableViewAccessibility")
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        attrs?.let {
            val ta = context.obtainStyledAttributes(it, R.styleable.CustomSearchView)
            searchViewType =
                if (ta.getInt(R.styleable.CustomSearchView_searchViewType, FLAG_NONE) == FLAG_NONE) {
                    SearchViewType.FlipperType
                } else {
                    SearchViewType.AccessoryType
                }
            forceSyncAnim = ta.getBoolean(R.styleable.CustomSearchView_forceSyncAnim, false)
            ta.recycle()
        }
        if (searchViewType == SearchViewType.AccessoryType) {
            rootView = LayoutInflater.from(context).inflate(R.layout.search_view_accessory, this, true)
        } else if (searchViewType == SearchViewType.FlipperType) {
            rootView = LayoutInflater.from(context).inflate(R.layout.search_view, this, true)
            rootView?.findViewById<View>(R.id.rl_search_view)?.setOnClickListener(this)
            rootView?.findViewById<HwTextView>(R.id.et_search_input_text)
            flipper = rootView?.findViewById(R.id.vf_search_input_text)
            flipper?.setOnClickListener(this)
            flipper?.setOnTouchListener(touchListener)
            flipper?.setAutoStart(false)
        } else {
            LogUtils.e("searchViewType is error")
        }
        editText = rootView?.findViewById(R.id.et_search_input)
        if (isRTL()) {
            editText?.textDirection = View.TEXT_DIRECTION_ANY_RTL
        }
        searchIcon = rootView?.findViewById(R.id.search_view_sv)
        searchIcon?.contentDescription = resources.getString(R.string.str_barrier_free_search)
        searchIcon?.isFocusable = false
        deleteIcon = rootView?.findViewById(R.id.sv_search_del)
        deleteIcon?.visibility = View.GONE
        relativeLayout = rootView?.findViewById(R.id.rl_search_view)
        deleteIcon?.setOnClickListener(this)
        editText?.addTextChangedListener(this)
        editText?.isFocusable = true
        editText?.onFocusChangeListener = this
        searchIcon?.setOnClickListener(this)
        // Returning true consumes the search action; otherwise the listener returns false after
        // calling onSearch, so the IME's default handling still runs.
        editText?.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // 输入为空且提示为默认提示时不触发搜索
                if (editText?.text.toString().isBlank() &&
                    editText?.hint.toString() ==
                    AppContext.getContext().resources.getString(R.string.feature_search_default_hint)
                ) {
                    return@setOnEditorActionListener true
                }
                onSearchListener?.onSearch(
                    editText?.text.toString(),
                    editText?.hint.toString().trim(),
                    v,
                    getText()?.trim(),
                    selWordIcon
                )
            }
            false
        }
        editText?.onFocusChangeListener = SearchViewFocusListener(this)
        searchIcon?.setOnTouchListener(touchListener)
        editText?.setOnTouchListener(touchListener)
    }

    /**
     * 设置缩放ImageSpan
     */
    fun setHintWordIcon(changeTextView: TextView?, text: CharSequence, icon: String) {
        val size = DensityUtils.dp2px(14f)
        // Int.MIN_VALUE is Glide's original-size marker for the target, while override(size) on
        // the request limits the decoded image to 14dp.
        val target = object : CustomTarget<Drawable>(Int.MIN_VALUE, Int.MIN_VALUE) {
            override fun onLoadCleared(placeholder: Drawable?) {
            }

            override fun onResourceReady(
                drawable: Drawable,
                transition: Transition<in Drawable>?
            ) {
                val contextOwner: Any = context
                // Drops the loaded icon if the view's context is a detached Fragment or a
                // finishing FragmentActivity, leaving the view as it was.
                val contextInvalid = if ((contextOwner as? Fragment)?.isDetached == true) {
                    Logger.d("CustomSearchView->", "fragment is detach, so return.")
                    true
                } else if ((contextOwner as? FragmentActivity)?.isFinishing == true) {
                    Logger.d("CustomSearchView->", "activity is finishing, so return.")
                    true
                } else {
                    false
                }
                if (contextInvalid) {
                    Logger.e("setHintWordIcon context is null")
                    return
                }
                val widthOffset = 4
                // The bounds shift the 14dp square icon right by a 4dp gap, so the drawn area
                // spans 4dp to 18dp horizontally and 0 to 14dp vertically.
                drawable.setBounds(
                    DensityUtils.dp2px(widthOffset.toFloat()),
                    0,
                    DensityUtils.dp2px(widthOffset.toFloat()) + size,
                    size
                )
                // 102 of 255 is about 40% opacity.
                drawable.alpha = 102//透明度40%
                var spannedString: SpannableString
                val desRegionSplit = " "
                // In RTL the text is prefixed with two spaces and the icon replaces index 0,
                // leaving one space between icon and word. In LTR one space is appended and the
                // icon replaces it; for "news" the string is "news " of length 5, so the span
                // covers 4 to 5.
                if (isRTL()) {
                    val desRegionSpache = "  "
                    spannedString = SpannableString(
                        "$desRegionSpache${text.toString().trim()}"
                    )
                    var spanPosSplitIsChange: Int
                    spanPosSplitIsChange = 0
                    spannedString.setSpan(
                        CenteredImageSpan(drawable),
                        spanPosSplitIsChange,
                        spanPosSplitIsChange + 1,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                } else {
                    spannedString = SpannableString(
                        text.toString().trim() + desRegionSplit
                    )
                    spannedString.setSpan(
                        CenteredImageSpan(drawable),
                        spannedString.length - 1,
                        spannedString.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
                // An EditText receives the result as its hint, and any other TextView receives it
                // as its text.
                if (changeTextView is EditText) {
                    changeTextView.hint = spannedString
                } else {
                    changeTextView?.text = spannedString
                }
            }
        }
        // Cancels any earlier load for the same view before registering this one, so a slow older
        // request cannot overwrite the newer icon.
        cancelHintIcon(changeTextView)
        changeTextView?.let { hintIconTargets[it] = target }
        Glide.with(context)
            .load(icon)
            .apply(
                RequestOptions().transform(
                    RoundedCorners(
                        DensityUtils.dp2px(4f)
                    )
                )
            )
            .override(size)
            .into(target)
    }

    // 开始轮播
    fun startFlipperTimer2(defaultWordList: MutableList<SearchHint>) {
        // Runs only for two or more words while the view is not GONE; the isNotEmpty check is
        // already implied by size > 1.
        if (defaultWordList.isNotEmpty() && defaultWordList.size > 1 && this.visibility != View.GONE) {
            LogUtils.d("startFlipperTimer()")
            flipperTimer?.cancel()
            flipperTimer = null
            // With forceSyncAnim the timer uses flipDuration, which startLoopSearch has set to
            // 6000; otherwise it always uses 6000ms, whatever flipInterval is.
            val time = if (forceSyncAnim) {
                flipDuration.toLong()
            } else {
                6000L
            }
            // The handler is created once on the main looper and reused until clearFlipper
            // discards it.
            if (handler == null) {
                handler = FlipperHandler(this, Looper.getMainLooper())
            }
            flipperTimer = Timer().also {
                // The first tick and every later tick are both spaced by time milliseconds.
                it.schedule(FlipperTimerTask(this), time, time)
            }
        } else {
            LogUtils.d("defaultWordList=$defaultWordList")
            flipper?.setAutoStart(false)
            stopFlipping()
        }
    }

    fun startLoopSearch(defaultWordList: MutableList<SearchHint>, localHint: String, startFlipper: Boolean) {
        var oldChildList = flipper?.children
        // Existing children are reused only when their count equals the new list size; otherwise
        // all are removed, which also stops the timer and drops the handler. A null flipper gives
        // a null count, so this branch also runs then.
        if (oldChildList?.count() != defaultWordList.size) {
            clearFlipper()
            oldChildList = null
        }
        // With no words a single child shows localHint, and control falls through to stopFlipping
        // at the end.
        if (defaultWordList.isEmpty()) {
            //本地默认以一个文本
            var flipperView = oldChildList?.elementAtOrNull(0)
            if (flipperView == null) {
                flipperView = LayoutInflater.from(context)
                    .inflate(R.layout.search_flipper_item, this, false)
                flipper?.addView(flipperView)
            }
            val flipperTextView =
                flipperView?.findViewById<HwTextView>(R.id.et_search_input_text)
            flipperTextView?.text = localHint
            flipper?.setAutoStart(false) //如果不设置成false，就会自动翻
        } else {
            for (pos in defaultWordList.indices) {
                var flipperView = oldChildList?.elementAtOrNull(pos)
                if (flipperView == null) {
                    flipperView = LayoutInflater.from(context)
                        .inflate(R.layout.search_flipper_item, this, false)
                    flipper?.addView(flipperView)
                }
                val flipperTextView =
                    flipperView?.findViewById<HwTextView>(R.id.et_search_input_text)
                // A reused child may still have an icon load pending for an older word; cancelling
                // it stops that result from replacing the new word.
                cancelHintIcon(flipperTextView)

                //将速览词传递给子view
                flipperView?.setTag(R.id.content_header_id, defaultWordList[pos])
                defaultWordList[pos].run {
                    // An empty word shows localHint, a word with an icon is shown only once its
                    // icon has loaded, and any other word is shown as plain text.
                    if (word.isEmpty()) {
                        flipperTextView?.text = localHint
                    } else if (!icon.isNullOrEmpty()) {
                        setHintWordIcon(flipperTextView, word, icon)
                    } else {
                        flipperTextView?.text = word
                    }
                }
            }
            try {
                // The first hint's duration is multiplied by 1600ms: "3" gives 4800. A null, zero
                // or negative result falls back to 2000, and forceSyncAnim replaces the value with
                // 6000.
                val interval = NumberUtils.parseIntSafely(defaultWordList[0].duration)?.run {
                    this * 1600
                }?.takeIf { it > 0 } ?: 2000
                val period = if (forceSyncAnim) 6000 else interval
                flipper?.flipInterval = period
                flipDuration = period
            } catch (e: NumberFormatException) {
                flipper?.flipInterval = 2000
                flipDuration = 2000
                LogUtils.e("startLoopSearch, Integer.parseInt fail, duration is local")
            }
            flipper?.setAutoStart(false) //如果不设置成false，就会自动翻
            // Only a list of two or more words with the view VISIBLE returns here. When
            // startFlipper is false, an already running timer is left untouched.
            if (defaultWordList.size > 1 && visibility != View.GONE && visibility != View.INVISIBLE) {
                if (startFlipper) {
                    startFlipperTimer2(defaultWordList)
                }
                return
            }
        }
        //保证与 开关逻辑相反
        stopFlipping()
    }

    //阿语策略，调头
    fun setRtL(isRTL: Boolean) {
        // Picks the mirrored or unmirrored pressed-state background for the delete button
        // according to layout direction.
        deleteIcon?.run {
            background = ContextCompat.getDrawable(
                this@CustomSearchView.context,
                if (isRTL) R.drawable.selector_search_del_press_rtl else R.drawable.selector_search_del_press_ltr
            )
        }
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        LogUtils.d("setVisibility, ${visibility == View.VISIBLE}")
    }

    override fun setAlpha(alpha: Float) {
        super.setAlpha(alpha)
        LogUtils.d("setAlpha, $alpha")
    }

    /**
     * Returns the icon of the SearchHint tagged on the displayed flipper child. It returns an
     * empty string when there is no flipper, no tag or a null icon.
     */
    private val selWordIcon: String
        get() {
            var resultStr = ""
            flipper?.run {
                val v = getChildAt(displayedChild)
                val snipWord = v?.getTag(R.id.content_header_id)
                if (snipWord is SearchHint) {
                    resultStr = snipWord.icon ?: resultStr
                    Logger.i("CustomSearchView->", "getSelWordIcon = $snipWord")
                }
            }
            return resultStr
        }

    /**
     * Returns the text of the displayed flipper child, null if that child is missing, and an empty
     * string when there is no flipper, as in accessory mode.
     */
    private fun getText(): CharSequence? {
        flipper?.run {
            return getChildAt(displayedChild)?.findViewById<HwTextView>(R.id.et_search_input_text)?.text
        }
        return ""
    }

    /**
     * 取消定时器
     */
    fun pause() {
        // Only acts while a timer is running: it cancels it and reports the displayed child index
        // to the listener, or 0 when there is no flipper. stopFlipping cancels the timer without
        // notifying the listener.
        LogUtils.d("pause!")
        flipperTimer?.run {
            cancel()
            flipperTimer = null
            onSearchListener?.onFlipperPaused(
                flipper?.displayedChild ?: 0
            )
        }
    }

    fun clearFlipper() {
        // The timer is stopped first so no new tick arrives, then messages already posted to the
        // handler are dropped before the children are removed. A nulled handler is recreated by
        // the next startFlipperTimer2.
        stopFlipping()
        handler?.removeCallbacksAndMessages(null)
        handler = null
        flipper?.clearAnimation()
        flipper?.removeAllViews()
    }

    fun setQueryText(queryText: CharSequence, hintType: Int) {
        // hintType is set before setText so the onTextChanged triggered by setText reports the new
        // type.
        this.hintType = hintType
        editText?.setText(queryText)
    }

    fun getHint(): CharSequence? {
        // Flipper mode reports the rotating word currently shown; accessory mode reports the edit
        // field's hint.
        return if (searchViewType == SearchViewType.FlipperType) {
            getText()
        } else {
            editText?.hint
        }
    }

    fun getQuery(): CharSequence? {
        return editText?.text
    }

    fun stopFlipping() {
        LogUtils.d("stopFlipping!")
        flipperTimer?.cancel()
        flipperTimer = null
    }

    override fun setBackgroundResource(backgroundResource: Int) {
        // Applies the background to the inner rl_search_view layout instead of this view; it does
        // nothing if that layout was not found.
        relativeLayout?.setBackgroundResource(backgroundResource)
    }

    fun setDeleteImageResource(deleteImageResource: Int) {
        deleteIcon?.setImageResource(deleteImageResource)
    }

    fun setHintTextColor(hintTextColor: Int) {
        editText?.setHintTextColor(hintTextColor)
    }

    fun setImageResource(imageResource: Int) {
        searchIcon?.setImageResource(imageResource)
    }

    fun setMaxInputLength(maxInputLength: Int) {
        // Replaces all existing input filters with a single length limit.
        editText?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxInputLength))
    }

    fun setTextColor(textColor: ColorStateList) {
        editText?.setTextColor(textColor)
    }

    final override fun onClick(v: View) {
        // Repeated taps that DoubleClickUtils counts as a double click are ignored before any
        // action runs.
        if (DoubleClickUtils.isDoubleClick()) {
            Logger.d("CustomSearchView->", "onClick---double")
            return
        }
        when (v.id) {
            // The search icon and the flipper both search with the current query, the trimmed edit
            // hint, the shown flipper word and its icon.
            R.id.search_view_sv, R.id.vf_search_input_text -> {
                onSearchListener?.run {
                    val snipHint = editText?.hint.toString().trim().run {
                        this
                    }
                    onSearch(editText?.text.toString(), snipHint, v, getText(), selWordIcon)
                }
            }

            R.id.sv_search_del -> {
                // setText("") fires onTextChanged with the old hintType before it is reset to 1
                // below.
                editText?.setText("")
                deleteIcon?.visibility = View.GONE
                editText?.requestFocus()
                hintType = 1
            }

            else -> {}
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Detaching stops the timer, discards the handler with its pending messages and removes
        // all flipper children.
        clearFlipper()
        clearDisappearingChildren()
    }

    final override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * The delete icon is visible exactly when the text is non-empty, and each change is forwarded
     * together with the current hintType.
     */
    final override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val textSize = s.toString().length
        if (textSize > 0) {
            deleteIcon?.visibility = View.VISIBLE
        } else {
            deleteIcon?.visibility = View.GONE
        }
        onSearchListener?.onQueryTextChange(s, hintType)
    }

    final override fun afterTextChanged(s: Editable?) {
    }

    final override fun onFocusChange(v: View, hasFocus: Boolean) {
        // Hides the soft keyboard when the view loses focus.
        if (!hasFocus) {
            val imm = v.context
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(v.windowToken, 0)
        }
    }
}
