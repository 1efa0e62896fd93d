/*
 * Shows a search screen over a list of fast apps. The screen opens through a shared-element
 * transition, typed keywords drive a view model search, and the results fill a RecyclerView that
 * has exposure tracking. Text changes from the search view go into viewModel.searchKeyword, and a
 * search request launches a cancellable job on the view model. LiveData observers set up in
 * onCreate push results into the adapter and, together with network changes, pick the notice view
 * state. The back key, the back icon and taps on the content area all go through onBackPressed or
 * onClick, which close the keyboard, clear the keyword or finish the screen, posting events on the
 * "fast_app_search_event" bus. The search bar width and padding are recomputed from a column
 * system on creation, on configuration changes and on new insets.
 */
package com.hihonor.servicecardcenter.feature.fastapp.presentation.ui

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Rect
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.view.animation.AccelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.hihonor.servicecardcenter.activity.MvvmBaseActivity
import com.hihonor.servicecardcenter.feature.fastapp.databinding.ActivityFastappSearchBinding
import com.hihonor.servicecardcenter.feature.fastapp.domain.model.FastApp
import com.hihonor.servicecenter.R as CenterR
import com.hihonor.servicecenter.feature_fastapp.R
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import com.hihonor.servicecore.utils.BarUtils
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.DoubleClickUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.extension.dp2px
import com.hihonor.servicecore.utils.extension.getScreenHeight
import com.hihonor.servicecore.utils.extension.getScreenWidth
import com.hihonor.servicecore.utils.isRTL
import com.hihonor.uikit.hwcolumnsystem.widget.HwColumnSystem

import java.lang.reflect.ParameterizedType

import kotlinx.coroutines.launch

import unnamed.BaseSharedElementCallback
import unnamed.ConfigValues
import unnamed.FastAppRealSearchContinuation
import unnamed.ExposureReporter
import unnamed.FastAppSearchResultAdapter
import unnamed.FastAppSearchViewModel
import unnamed.HiboardUtils
import unnamed.KeyboardHeightObserver
import unnamed.NetworkMonitor
import unnamed.RecyclerViewExposureHelper3
import unnamed.SearchActivityTouchListener
import unnamed.SearchNoticeInsetListener
import unnamed.SearchListener
import unnamed.SearchScrollListener
import unnamed.TwoArgFunction
import unnamed.updateHiBoardMatchState
import com.hihonor.servicecardcenter.feature.fastapp.data.model.FastAppSearchService
import unnamed.TrackManagerImpl
import com.squareup.moshi.Types
import unnamed.ViewPositionClickListener

/**
 * The NotifyDataSetChanged suppression covers the full adapter refresh in onConfigurationChanged.
 */
@SuppressLint("NotifyDataSetChanged")
class FastAppSearchActivity : MvvmBaseActivity<ActivityFastappSearchBinding, FastAppSearchViewModel>(),
    View.OnClickListener {

    /**
     * Starts false and becomes true only once fastAppsExposed holds a non-empty list. While false,
     * onBackPressed finishes at once instead of clearing the keyword. It is also bound into the
     * layout as showContent.
     */
    private val showContent: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)

    private val searchListener: SearchListener = object : SearchListener {
        // Cancels any running search job first, so only the latest keyword's results arrive. A
        // blank keyword, for example "  ", sets results to null and hides the empty state rather
        // than searching. Otherwise the search runs inside viewModelScope, so it is also cancelled
        // when the view model is cleared.
        override fun onSearch(
            type: String, source: String?, view: View?, text: CharSequence?, extra: String?
        ) {
            Logger.d("onSearch")
            val vm = viewModel
            Logger.d("FastAppSearchViewModel", "handleSearch")
            vm.searchJob?.cancel()
            val keyword = vm.searchKeyword.value.toString()
            if (keyword.isBlank()) {
                vm.searchResults.value = null
                vm.showEmptyState.value = false
            } else {
                vm.searchJob = vm.viewModelScope.launch {
                    FastAppRealSearchContinuation(vm, keyword).invoke()
                }
            }
        }

        // emptyInput makes exposure end only on the change from text to empty, not on each later
        // empty callback; onPause checks the same flag so exposure is not ended twice. The
        // transparent background set here is reversed by the searchKeyword observer in onCreate
        // once text returns.
        override fun onQueryTextChange(content: CharSequence, count: Int) {
            Logger.d("onTextChanged  content = $content")
            if (content.isNullOrEmpty()) {
                if (!emptyInput) {
                    exposureHelper?.endExposure()
                }
                dataBinding.fastAppFrame.setBackgroundResource(android.R.color.transparent)
                emptyInput = true
            } else {
                emptyInput = false
            }
            // Writes only when the stored value differs, avoiding a redundant LiveData dispatch to
            // observers.
            if (viewModel.searchKeyword.value != content) {
                viewModel.searchKeyword.value = content.toString()
            }
        }

        override fun onFocusChanged(hasFocus: Boolean) {
            if (hasFocus) {
                dataBinding.searchView.run {
                    // Moves the cursor to the end of the existing text before the keyboard opens.
                    editText?.setSelection(editText?.text.toString().length)
                    this@FastAppSearchActivity.showKeyBoard()
                }
            }
        }

        override fun onFlipperPaused(position: Int) {
            Logger.d("onFlipperSelect")
        }
    }

    /**
     * NONE laziness skips locking, so it relies on being first read from one thread; onCreate
     * reads it on the main thread.
     */
    private val layoutManager: Lazy<LinearLayoutManager> = lazy(LazyThreadSafetyMode.NONE) {
        LinearLayoutManager(this)
    }
    /**
     * Built on first use. The handler is created once, and each add action from a result row is
     * forwarded to it with the tracking map and the chosen service.
     */
    val resultAdapter by lazy(LazyThreadSafetyMode.NONE) {
        // A tap on a result adds it to the edit page's list.
        val addHandler = AddServiceToDiyHandler(this)
        FastAppSearchResultAdapter(TwoArgFunction<LinkedHashMap<String, String>, FastAppSearchService, Unit> { map, service -> addHandler(map, service) })
    }
    private val noticeClickListener = object : ViewPositionClickListener {
        override fun onClick(view: View, position: Int, state: Int) {
            // Any click on the notice view closes an open keyboard. Only state 2, the value
            // updateNoticeState assigns when offline with no results, together with a position of
            // at least 0, opens mobile data settings.
            if (isSoftShowing()) {
                hideKeyBoard()
            }
            if (state == 2 && position >= 0) {
                HiboardUtils.openMobileDataSettings(this@FastAppSearchActivity)
            }
        }
    }
    private val sharedElementCallback: BaseSharedElementCallback = object : BaseSharedElementCallback() {
        // While offline, the notice view is hidden for the transition and shown again in
        // onSharedElementEnd. The 550 ms fade of the mask, the transition-start event and the
        // loadingState update happen only while loadingStateExposed is false.
        override fun onSharedElementStart() {
            if (!NetworkMonitor.isAvailable()) {
                dataBinding.noticeView.alpha = 0F
            }
            Logger.d("EnterSharedElementCallback onSharedElementStart ")
            if (viewModel.loadingStateExposed.value == false) {
                val objectAnimator: ObjectAnimator = ObjectAnimator.ofFloat(
                    dataBinding.maskThinBackground, "alpha", 0F, 1F
                )
                objectAnimator.duration = 550
                objectAnimator.interpolator = AccelerateInterpolator()
                objectAnimator.start()
                LiveEventBus.get("fast_app_search_event", String::class.java)
                    .post("fast_app_search_transition_start")
                viewModel.loadingState.setValue(true)
            }
        }

        override fun onSharedElementEnd() {
            if (!NetworkMonitor.isAvailable()) {
                dataBinding.noticeView.alpha = 1F
            }
            Logger.d("EnterSharedElementCallback onSharedElementEnd ")
            // Posted at the end of every transition, whereas the start event depends on the
            // loading state.
            LiveEventBus.get("fast_app_search_event", String::class.java)
                .post("fast_app_search_transition_end")
        }
    }
    /**
     * Null until onCreate builds it, hence the safe calls in onPause, onResume and the text
     * listener.
     */
    private var exposureHelper: RecyclerViewExposureHelper3<Any>? = null
    /**
     * Set by every path that posts "fast_app_search_back", so that event goes out at most once per
     * activity; onStop also skips its stop event once this is set.
     */
    private var backEventSent: Boolean = false
    /**
     * True while the search box is empty. It starts false, so the first pause or the first
     * clearing of the box ends exposure.
     */
    private var emptyInput = false

    override fun getVariableId(): Int = 8192010

    override fun getLayoutId() = R.layout.activity_fastapp_search

    /**
     * Fetches the view model from the base class on every access rather than caching it.
     */
    val viewModel: FastAppSearchViewModel get() = getViewModel()

    override fun getViewModelClass(): Class<FastAppSearchViewModel> {
        return FastAppSearchViewModel::class.java
    }

    override fun onClick(v: View?) {
        // Taps that DoubleClickUtils.isDoubleClick flags are dropped before any branch runs.
        if (DoubleClickUtils.isDoubleClick(v)) {
            return
        }
        if (v === dataBinding.ivBack) {
            hideKeyBoard()
            dataBinding.searchView.editText?.run {
                setText("")
                clearFocus()
            }
            if (!backEventSent) {
                LiveEventBus.get("fast_app_search_event", String::class.java)
                    .post("fast_app_search_back")
            }
            backEventSent = true
            // finishAfterTransition lets the shared-element transition play in reverse instead of
            // closing at once.
            finishAfterTransition()
        } else if (v === dataBinding.contentLayout) {
            // A tap on the content area behaves like the back key, including its keyboard and
            // keyword handling.
            onBackPressed()
        } else if (v === dataBinding.llBottomContainer) {
            if (isSoftShowing()) {
                hideKeyBoard()
            }
        }
    }

    fun hideKeyBoard() {
        // 隐藏键盘
        val token = window.peekDecorView()
        // peekDecorView returns null before the window's decor exists, and the window token is
        // null until the view is attached; if either is missing, nothing is done.
        if (token != null && token.windowToken != null) {
            val imm: InputMethodManager =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(token.windowToken, 0)
            token.clearFocus()
            // The cursor call is suspending, so it runs in lifecycleScope and may complete after
            // this method returns.
            lifecycleScope.launch {
                dataBinding.searchView.setCursorVisibleSuspend(false)
            }

        }
    }

    fun isSoftShowing(): Boolean {
        //获取当前屏幕的大小
        val screenHeight: Int = window.decorView.height
        //获取View可见区域的bottom
        val rect = Rect()
        // The threshold comes from the decor view height, not the physical screen. Example: a
        // decor height of 2400 gives a threshold of 1600; a visible frame bottom of 1500 yields
        // 100 and reports the keyboard as shown, while a bottom of 2400 yields -800 and reports it
        // as hidden.
        window.decorView.getWindowVisibleDisplayFrame(rect)
        // considerHeight 为判断阈值，取屏幕高度的 2/3
        val considerHeight: Float = screenHeight * 1.0F * 0.6666667F
        val keyHeight: Float = considerHeight.minus(rect.bottom)
        //可见区域底部低于阈值时为键盘显示状态
        return keyHeight > 0
    }

    fun showKeyBoard() {
        dataBinding.searchView.editText?.run {
            // Focusability is forced on before requestFocus, because requestFocus fails on a view
            // that cannot take focus.
            isFocusable = true
            isFocusableInTouchMode = true
            requestFocus()
            val imm: InputMethodManager =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            /**
             * 显示输入框
             * 第二个参数是是否隐式启动的意思，一般传入0或1.代表用户有没有主动请求，
             * 并不强制显示输入法窗口。
             */
            imm.showSoftInput(this, 0)
            lifecycleScope.launch {
                dataBinding.searchView.setCursorVisibleSuspend(true)
            }

        }
    }

    /**
     * Checks in order. With no fast apps loaded, it clears the box and finishes. Offline with an
     * empty keyword, it finishes. With the keyboard up, it only closes it. With an empty keyword,
     * it finishes. Otherwise it empties the keyword and reopens the keyboard. A press with text
     * therefore clears it, the next press closes the keyboard, and a later press finishes.
     */
    override fun onBackPressed() {
        Logger.d("isSoftShowing() = ${isSoftShowing()}")
        if (showContent.value == false) {
            dataBinding.searchView.editText?.run {
                hideKeyBoard()
                setText("")
                clearFocus()
            }
            if (!backEventSent) {
                LiveEventBus.get("fast_app_search_event", String::class.java)
                    .post("fast_app_search_back")
            }
            backEventSent = true
            return super.onBackPressed()
        }
        val keyword: CharSequence? = viewModel.searchKeyword.value
        if (!NetworkMonitor.isAvailable() && (keyword.isNullOrEmpty())) {
            if (!backEventSent) {
                LiveEventBus.get("fast_app_search_event", String::class.java)
                    .post("fast_app_search_back")
            }
            backEventSent = true
            return super.onBackPressed()
        }

        if (isSoftShowing()) {
            // performClick goes through onClick, so the double-click check there also applies to
            // this path.
            dataBinding.llBottomContainer.performClick()
        } else {
            val currentKeyword = viewModel.searchKeyword.value
            if (currentKeyword.isNullOrEmpty()) {
                if (!backEventSent) {
                    LiveEventBus.get("fast_app_search_event", String::class.java)
                        .post("fast_app_search_back")
                }
                backEventSent = true
                return super.onBackPressed()
            } else {
                viewModel.searchKeyword.value = ""
                dataBinding.searchView.editText?.requestFocus()
                showKeyBoard()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before any content is added, so these calls come
        // before super.onCreate. The enter callback is registered at the same point, and
        // dataBinding is only used after super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        window.requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS)
        setEnterSharedElementCallback(sharedElementCallback)
        super.onCreate(savedInstanceState)

        BarUtils.updateStatusBar(this, true)
        dataBinding.setClickListener(this)
        dataBinding.showContent = showContent
        updateSearchLayout()

        dataBinding.searchView.run {
            setOnSearchListener(searchListener)
            editText?.requestFocus()
            setHintText(getString(R.string.search_fast_app))
            // After the clear icon empties the input, the keyboard comes back for a new keyword (GUESS).
            setClearClickListener { this@FastAppSearchActivity.showKeyBoard() }
        }

        // 键盘监听
        val keyboardHeightListener = SearchNoticeInsetListener(this)
        KeyboardHeightObserver(this).listener = keyboardHeightListener

        dataBinding.run {
            rvSearchResult.run {
                // Item animations and nested scrolling are turned off for the results list; the
                // lazy layout manager is created on this first read.
                isNestedScrollingEnabled = false
                itemAnimator = null
                layoutManager = this@FastAppSearchActivity.layoutManager.value
                adapter = resultAdapter
                setScrollTopPageCount(1)
            }
            // Exposure tracking wraps the results list and reports through ExposureReporter.
            // onResume schedules records, and onPause or an emptied search box ends them.
            exposureHelper = RecyclerViewExposureHelper3<Any>(
                rvSearchResult,
                exposureCallback = ExposureReporter(),
            )
            dataBinding.rvSearchResult.addOnScrollListener(SearchScrollListener(this@FastAppSearchActivity))
            dataBinding.llBottomContainer.setOnTouchListener(SearchActivityTouchListener(this@FastAppSearchActivity))
        }

        // Option 5 of the notice view gets the empty-result image and text; 5 is also the state
        // updateNoticeState sets for an empty result.
        ConfigValues().run {
            limit = R.drawable.fast_app_ic_search_empty
            count = R.string.feature_search_content_is_empty
            dataBinding.noticeView.putOption(5, this)
        }
        dataBinding.noticeView.clickListener = noticeClickListener

        // Gives the frame the card background whenever text is present, undoing the transparent
        // background set when the input empties.
        viewModel.searchKeyword.observe(this) { keyword ->
            if (!keyword.isNullOrEmpty()) {
                dataBinding.fastAppFrame.setBackgroundResource(CenterR.color.magic_color_bg_cardview)
            }
        }
        // A null list reaches the adapter as empty, but updateNoticeState still sees the null and
        // treats it differently from an empty result.
        viewModel.searchResultsExposed.observe(this) { list ->
            resultAdapter.setNewData(list ?: emptyList())
            updateNoticeState(this)
        }
        viewModel.fastAppsExposed.observe(this) { fastApps ->
            showContent.value = !fastApps.isNullOrEmpty()
        }
        viewModel.showEmptyStateExposed.observe(this) {
            updateNoticeState(this)
        }

        // Network changes re-run the notice logic, switching between the offline, empty and hidden
        // states without a new search.
        NetworkMonitor.observeAvailability({
            updateNoticeState(this)
        }, this)

        // Seeds from the intent only when the view model has no fast apps yet, so an existing list
        // is never overwritten here.
        var needInitIntentList = viewModel.fastAppsExposed.value.isNullOrEmpty()
        if (needInitIntentList) {
            //说明当前缓存还为空，尝试获取路由传递的数据
            val gson = try {
                // A missing extra falls back to "[]", which is parsed and stored like any other
                // list. If parsing throws, the error is logged and nothing is stored; a null
                // result is also skipped.
                val localEditData = intent.getStringExtra("localEditData") ?: "[]"
                val type: ParameterizedType = Types.newParameterizedType(List::class.java, FastApp::class.java)
                MoshiUtils.fromJson<List<FastApp>>(localEditData, type)
            } catch (e: Exception){
                Logger.e("get fastAppEditActivity Intent data error: $e")
                null
            }
            gson?.let {
                viewModel.fastAppsResults.value = it
            }
        }
    }

    /**
     * After the base class has handled the map, adds this page's source and target page
     * identifiers and the measured exposure duration, then sends the map as one tracking event.
     */
    override fun exposure(eventMap: LinkedHashMap<String, String>) {
        super.exposure(eventMap)
        eventMap.run {
            put("sp_id", "SA4")
            put("sp_name", "featured_icon_service_edit_page")
            put("tp_id", "SA1")
            put("tp_name", "manage_search_page")
            put("exposure_duration", "$exposureDuration")
        }
        TrackManagerImpl.instance.trackEvent(
            0, "880601101", eventMap
        )
    }

    /**
     * Column widths depend on screen size and orientation, so the search bar is laid out again and
     * every adapter row is rebound.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Logger.d("onConfigurationChanged")
        updateSearchLayout()
        resultAdapter.notifyDataSetChanged()
    }

    /**
     * Padding follows every insets pass, but the search layout is recomputed only when the top
     * inset changes. insetTop lives in the companion object, so the last value is shared by all
     * instances and outlives this activity.
     */
    override fun onApplyWindowInsets(top: Int, windowInsets: WindowInsets) {
        dataBinding.contentLayout.computeAroundPadding(windowInsets)
        if (insetTop != top) {
            insetTop = top
            updateSearchLayout()
        }
    }

    @SuppressLint("RestrictedApi")
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Back is handled on key release and consumed, so super never sees that release; the press
        // event still goes to super.
        if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            Logger.d("listen onBackPressed by dispatchKeyEvent")
            onBackPressed()
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    /**
     * Picks one of three layouts. On a pad, the bar spans 8 columns in landscape or 6 in portrait,
     * plus 24 dp, and the end padding is half the leftover screen width; for example, a 1600 px
     * screen and a 1000 px bar give 300 px. Removing END_OF detaches the bar from the back icon so
     * the fixed width applies. When isTahitiAndOpenState is true, 6 columns are used the same way.
     * Otherwise the bar stretches after the back icon, with padding chosen by card mode.
     */
    fun updateSearchLayout() {
        if (DeviceUtils.isPad()) {
            val columnCount = when (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                true -> { //横屏
                    8
                }
                false -> { //竖屏
                    6
                }
            }
            val totalContentWidth = getColumnWidth(columnCount) + dp2px(24F)
            (dataBinding.flSearchRoot).run {
                setPaddingRelative(
                    /*start = */dp2px(12F),
                    /*top = */0,
                    /*end = */(getScreenWidth() - totalContentWidth) / 2,
                    /*bottom = */0
                )
            }
            (dataBinding.searchView.layoutParams as RelativeLayout.LayoutParams).run {
                width = totalContentWidth
                removeRule(RelativeLayout.END_OF)
            }
        } else {
            if (DeviceUtils.isTahitiAndOpenState()) {
                // 展开态时搜索框居中显示
                val totalWidth = getColumnWidth(6) + dp2px(24F)
                (dataBinding.flSearchRoot).run {
                    setPaddingRelative(
                        /*start = */dp2px(12F),
                        /*top = */0,
                        /*end = */(getScreenWidth() - totalWidth) / 2,
                        /*bottom = */0
                    )
                }
                (dataBinding.searchView.layoutParams as RelativeLayout.LayoutParams).run {
                    width = totalWidth
                    removeRule(RelativeLayout.END_OF)
                }
                // Reapplies the same width and requests layout from the view's message queue,
                // after the current layout pass.
                dataBinding.searchView.post {
                    (dataBinding.searchView.layoutParams as RelativeLayout.LayoutParams).width = totalWidth
                    dataBinding.searchView.requestLayout()
                }
            }else{
                val (paddingStart, paddingEnd) = if (HiboardUtils.isCardModeThree()) {
                    dp2px(20F) to dp2px(32F)
                } else {
                    dp2px(12F) to dp2px(24F)
                }
                (dataBinding.flSearchRoot).run {
                    setPaddingRelative(
                        /*start = */paddingStart,
                        /*top = */0,
                        /*end = */paddingEnd,
                        /*bottom = */0
                    )
                }
                (dataBinding.searchView.layoutParams as RelativeLayout.LayoutParams).run {
                    width = RelativeLayout.LayoutParams.MATCH_PARENT
                    addRule(RelativeLayout.END_OF,R.id.iv_back)
                }
            }
        }
        // The RTL direction is passed to the search view on every call, whichever branch ran.
        dataBinding.searchView.setRtL(isRTL())
    }

    /**
     * Builds a new HwColumnSystem on each call from the current screen size and system density,
     * and truncates the width of count columns to whole pixels.
     */
    fun getColumnWidth(count: Int): Int {
        return HwColumnSystem(
            this,
            "c4m24g12-c8m24g12-c12m24g12",
            getScreenWidth(),
            getScreenHeight(),
            Resources.getSystem().displayMetrics.density
        ).getColumnWidth(count).toInt()
    }

    override fun onPause() {
        super.onPause()

        // When the box is empty, exposure was already ended by onQueryTextChange, so it is not
        // ended again.
        if (!emptyInput) {
            exposureHelper?.endExposure()
        }
        // Scroll-to-top is turned off while paused and turned back on in onResume.
        dataBinding.rvSearchResult.setScrollTopEnable(false)
    }

    override fun onResume() {
        super.onResume()

        exposureHelper?.scheduleExposureRecord()
        dataBinding.rvSearchResult.setScrollTopEnable(true)
    }

    override fun onStart() {
        super.onStart()
        viewModel.run {
            // The match state is refreshed on each start, in viewModelScope, which is not tied to
            // this activity's stop.
            viewModelScope.launch {
                updateHiBoardMatchState()
            }
        }
    }

    override fun onStop() {
        super.onStop()

        // The stop event is skipped when isOpenTahitiOrPad is true or after any back event, so
        // leaving by back posts only the back event.
        if (!DeviceUtils.isOpenTahitiOrPad() && !backEventSent) {
            LiveEventBus.get("fast_app_search_event", String::class.java)
                .post("fast_app_search_stop")
        }
    }

    companion object {
        /**
         * Starts at HiboardUtils.navigationBarHeight, so the first insets pass with a different
         * top triggers a relayout.
         */
        private var insetTop = HiboardUtils.navigationBarHeight

        @JvmStatic
        private fun updateNoticeState(activity: FastAppSearchActivity) {
            with(activity) {
                // 数据为空且未联网时展示断网页，数据为空列表且已联网时展示空页面，其余情况隐藏异常页面
                val list = viewModel.searchResultsExposed.value
                val isEmpty = list.isNullOrEmpty()
                if (((isEmpty && list != null) || !NetworkMonitor.isAvailable())
                    && (isEmpty || NetworkMonitor.isAvailable())
                ) {
                    if (isEmpty && !NetworkMonitor.isAvailable()) {
                        dataBinding.noticeView.state = 2
                        dataBinding.fastAppFrame.setBackgroundResource(CenterR.color.magic_color_bg_cardview)
                    }
                    if (!isEmpty || !NetworkMonitor.isAvailable()) {
                        return
                    }
                    dataBinding.fastAppFrame.setBackgroundResource(CenterR.color.magic_color_bg_cardview)
                    dataBinding.noticeView.state = 5
                } else {
                    dataBinding.noticeView.state = 0
                }
            }
        }
    }
}
