/*
 * Hosts the search screen: a search box above a frame that switches among a default page (tag 0),
 * a matching page (tag 1) and a result page (tag 2). Each page is created the first time it is
 * needed, added under its tag as a string, and after that only hidden or shown. Text from the
 * search view arrives through onQueryTextChange and onSearch, which choose the page through
 * showFragment and post the trimmed text as a Message to a background HandlerThread through
 * postEditContent. One SearchParams object, searchInfo, is the shared state: it comes from the
 * launching intent, is updated with the keyword and page info, and is placed in each fragment's
 * arguments. onCreate sets up the thread, keyboard, blur and package observers, and onDestroy
 * releases them.
 */
package com.hihonor.servicecardcenter.feature.search.presentation.ui.activity

import android.app.SharedElementCallback
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsets
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.hihonor.servicecardcenter.activity.MvvmBaseActivity
import com.hihonor.servicecardcenter.feature.search.databinding.ActivitySearchBinding
import com.hihonor.servicecardcenter.feature.search.presentation.ui.fragment.SearchDefaultFragment
import com.hihonor.servicecenter.feature_search.R
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import com.hihonor.servicecore.utils.BarUtils
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.extension.dp2px
import com.hihonor.servicecore.utils.extension.screenDirection
import com.hihonor.servicecore.utils.isRTL
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBasePattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.lang.reflect.Field
import unnamed.ApplicationScope
import unnamed.BackIconClickListener
import unnamed.BaseDataBindingFragment
import unnamed.setCursorVisibleAfterDelay
import unnamed.ensureHiBoardProtocol
import unnamed.FinishAfterTransitionRunnable
import unnamed.HiboardUtils
import com.hihonor.servicecardcenter.feature.search.presentation.KeyBoardManager
import unnamed.MessageCallback
import unnamed.PackageObserver
import unnamed.PageIndexViewModel
import unnamed.pausedForTransition
import unnamed.RealTimeBlurSupport
import unnamed.ScreenSize
import unnamed.SearchBlurCallback
import unnamed.SearchButtonClickHandler
import unnamed.SearchListener
import unnamed.SearchMatchingFragment
import unnamed.SearchParams
import unnamed.SearchResultFragment
import unnamed.SearchSessionHelper
import unnamed.TrackEventData
import unnamed.TrackManagerImpl
import unnamed.updateMarginRelative

/**
 * Registers itself as the search view's onSearchListener in onCreate. onBackPressed and onDestroy
 * clear that listener, so the view stops calling back while the screen closes.
 */
class SearchActivity : MvvmBaseActivity<ActivitySearchBinding, PageIndexViewModel>(), SearchListener {
    companion object {
        /**
         * Tag of the default page. The matching page (1) and the result page (2) use literal tags,
         * and the same numbers are used as searchFragmentTag values.
         */
        const val DEFAULT_TAG = 0
    }
    /**
     * Holds the searchLl view from the binding, set in onCreate. It is handed to each fragment
     * when that fragment is created or reattached.
     */
    private var blurPattern: HnBlurBasePattern? = null
    private var defaultFragment: SearchDefaultFragment? = null
    /**
     * The fragments are kept in fields so that switchFragment can hide all three before it shows
     * one. reShowFragment refills these fields after a restore.
     */
    @JvmField var matchingFragment: SearchMatchingFragment? = null
    @JvmField var resultFragment: SearchResultFragment? = null
    /**
     * The fragment most recently passed to switchFragment. setCurrentPageInfo checks its type, and
     * onPause asks it to report events.
     */
    var currentFragment: BaseDataBindingFragment? = null
    /**
     * Runs on searchThread's looper with messageCallback. It stays null until onCreate starts the
     * thread, so every use of it is null-safe.
     */
    private var workerHandler: Handler? = null
    private var searchThread: HandlerThread? = null
    /**
     * Set when onCreate receives saved state. For a result-page launch it picks an immediate post
     * (tag 2) instead of the delayed one (tag 3).
     */
    private var restoredFromState = false
    private var searchInfo = SearchParams()
    /**
     * The launch orientation from the "search_orientation" extra, defaulting to 0. It is null only
     * when there is no intent. onBackPressed compares it with screenRotation.
     */
    private var orientation: Int? = 0
    /**
     * Set by onScreenModeChanged to a Configuration orientation constant. It stays 0 until the
     * first callback.
     */
    private var screenRotation = 0
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Has three states. While it is null, the IO job has not been launched yet. When it is true,
     * onTouchEvent ends the screen. onDestroy sets it back to null.
     */
    var pausedForTransition: Boolean? = null
    @JvmField var sharedElementEnded = false
    /**
     * Routes a keyword that the default or matching page hands back to performSearch, which moves
     * the screen to the result page.
     */
    private val keywordListener = object : SearchSessionHelper() {
        override fun onKeywordSelected(keyWord: String) {
            performSearch(keyword = keyWord)
        }
    }

    /**
     * Enter shared-element callback, registered in onCreate through setEnterSharedElementCallback.
     */
    inner class SharedCallback : SharedElementCallback() {
        override fun onMapSharedElements(names: MutableList<String>?, sharedElements: MutableMap<String, View>?) {
            super.onMapSharedElements(names, sharedElements)
            // Each time the shared elements are mapped, a FinishAfterTransitionRunnable is queued
            // on the main looper to run 500 ms later.
            mainHandler.postDelayed(FinishAfterTransitionRunnable(this@SearchActivity), 500)
        }
        override fun onSharedElementEnd(sharedElementNames: MutableList<String>?, sharedElements: MutableList<View>?, sharedElementSnapshots: MutableList<View>?) {
            super.onSharedElementEnd(sharedElementNames, sharedElements, sharedElementSnapshots)
            sharedElementEnded = true
            // The null check means the IO job is launched only while pausedForTransition has not
            // been set yet, even if the transition ends more than once.
            if (pausedForTransition != null) {
                Logger.i("SearchActivity->","initPausedForTransition, pausedForTransition != null return!")
                return
            }
            Logger.i("SearchActivity->","initPausedForTransition")
            // Runs on the IO dispatcher inside lifecycleScope, so the job is cancelled when the
            // activity is destroyed.
            lifecycleScope.launch(Dispatchers.IO) { pausedForTransition(this@SearchActivity) }
        }
    }
    private val sharedElementCallback : SharedCallback = SharedCallback()
    private val messageCallback = MessageCallback(this)
    /**
     * Lazy, so the same PackageObserver instance is added in onCreate and removed in onDestroy. A
     * fresh instance on each call would make removeObserver miss the registered one.
     */
    private val observerLazy = lazy { PackageObserver(this) }

    // data binding variable id of the view model
    override fun getVariableId(): Int? = 7667717

    override fun getLayoutId(): Int = R.layout.activity_search

    override fun getViewModelClass(): Class<PageIndexViewModel> = PageIndexViewModel::class.java

    /**
     * Always sends one event with contentMap. When level is not 0, it first sends an extra
     * callback event built from eventBean. Example: a search from the matching page has content
     * "S82" and level 1, so both events are sent. For level 0, search_hint_text uses title, or
     * name when title is empty (empty string when name is null).
     */
    private fun reportSearchEvent(info: SearchParams) {

        val contentMap = linkedMapOf<String, String>()
        contentMap["tp_id"] = info.content
        contentMap["tp_name"] = info.extra
        contentMap["btn_name"] = info.link
        contentMap["btn_event"] = "8"
        contentMap["event_type"] = "1"
        if (info.level == 0) {
            if (info.title.isNotEmpty()) {
                contentMap["search_hint_text"] = info.title
            } else {
                contentMap["search_hint_text"] = info.name?:""
            }
        } else {
            val tpId = info.content
            val eventBean = linkedMapOf<String, String>()
            eventBean["tp_id"] = tpId
            eventBean["btn_name"] = info.link
            eventBean["event_type"] = "1"
            if (info.title.isNotEmpty()) {
                eventBean["name"] = info.title
            } else {
                eventBean["name"] = info.name?:""
            }
            TrackManagerImpl.instance.trackWithCallbacks("3", null, TrackEventData("880603020004", eventBean), null)
        }
        TrackManagerImpl.instance.trackEvent(0, "880601116", contentMap )
    }

    /**
     * Records which page the search started from. onSearch calls it before performSearch because
     * performSearch switches currentFragment to the result page. A null currentFragment falls to
     * the default page values.
     */
    private fun setCurrentPageInfo() {
        Logger.d("SearchActivity->","setCurrentPageInfo currentFragment=$currentFragment")
        when (currentFragment) {
            is SearchResultFragment -> {
                searchInfo.content = "S81"
                searchInfo.extra = "search_page_result"
                searchInfo.level = 2
            }

            is SearchMatchingFragment -> {
                searchInfo.content = "S82"
                searchInfo.extra = "search_page_association"
                searchInfo.level = 1
            }

            else -> {
                searchInfo.content = "S80"
                searchInfo.extra = "search_page"
                searchInfo.level = 0
            }
        }
    }

    /**
     * Keeps the current start margin of searchTextLayout and changes only its end margin and the
     * parent padding. Example: on a phone in card mode three, the end margin becomes 8dp and the
     * parent padding becomes 20dp at the start and 8dp at the end.
     */
    private fun updateSearchViewPadding() {
        if (!DeviceUtils.isOpenTahitiOrPad()) {
            if (HiboardUtils.isCardModeThree()) {
                val marginStart = dataBinding.searchTextLayout.run {
                    (layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0
                }
                dataBinding.searchTextLayout.updateMarginRelative(marginStart, 0, dp2px(8f), 0)
                dataBinding.searchParent.setPaddingRelative(dp2px(20f), 0, dp2px(8f), 0)
            } else {
                val marginStart = dataBinding.searchTextLayout.run {
                    (layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0
                }
                dataBinding.searchTextLayout.updateMarginRelative(marginStart, 0, dp2px(10f), 0)
                dataBinding.searchParent.setPaddingRelative(dp2px(12f), 0, 0, 0)
            }
        } else {
            val marginStart = dataBinding.searchTextLayout.run {
                (layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0
            }
            dataBinding.searchTextLayout.updateMarginRelative(marginStart, 0, 0, 0)
            dataBinding.searchParent.setPaddingRelative(dp2px(12f), 0, dp2px(10f), 0)
        }
    }

    /**
     * Saves the tag in the view model's index, which onCreate reads back as searchInfo.count after
     * a restore. An unknown tag still updates index but never commits the transaction it began.
     */
    private fun showFragment(fragmentTag: Int, pattern: HnBlurBasePattern?, info: SearchParams) {
        Logger.d("SearchActivity->","fragmentTag : $fragmentTag")
        getViewModel().index = fragmentTag
        val beginTransaction = supportFragmentManager.beginTransaction()
        when (fragmentTag) {
            DEFAULT_TAG -> {
                // A fragment is created only when its field is null. After a restore,
                // reShowFragment has already filled these fields from the fragment manager, so no
                // second copy is added under the same tag.
                if (defaultFragment == null) {
                    val fragment = SearchDefaultFragment()
                    fragment.blurPattern = pattern
                    beginTransaction.add(R.id.search_frame_layout, fragment, fragmentTag.toString())
                    fragment.hiBoardProtocolHolder = keywordListener
                    defaultFragment = fragment
                }
                defaultFragment?.let {
                    // Arguments are replaced on every show, so the fragment always gets the
                    // current searchInfo. setArguments failures are logged inside
                    // setSearchArguments.
                    setSearchArguments(info, it)
                    switchFragment(beginTransaction, it)
                }
            }

            1 -> {
                if (matchingFragment == null) {
                    val fragment = SearchMatchingFragment()
                    fragment.blurPattern = pattern
                    beginTransaction.add(R.id.search_frame_layout, fragment, fragmentTag.toString())
                    fragment.sessionHelper = keywordListener
                    matchingFragment = fragment
                }
                matchingFragment?.let {
                    setSearchArguments(info, it)
                    switchFragment(beginTransaction, it)
                    // Reads back the params just stored, so the fragment's own searchParams field
                    // matches the arguments.
                    it.arguments?.getSerializable("search_info_key")?.let { params ->
                        it.searchParams = params as SearchParams
                    }
                    it.searchParams?.title.let {searchTitle ->
                        it.matchingAdapter?.keyword = searchTitle
                    }
                }
            }

            2 -> {
                if (resultFragment == null) {
                    val fragment = SearchResultFragment()
                    fragment.blurBasePattern = pattern
                    beginTransaction.add(R.id.search_frame_layout, fragment, fragmentTag.toString())
                    resultFragment = fragment
                }
                resultFragment?.let {
                    setSearchArguments(info, it)
                    switchFragment(beginTransaction, it)
                    it.arguments?.getSerializable("search_info_key")?.let { params ->
                        it.searchInfo = params as SearchParams
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * Puts the keyword in the box with tag 2, hides the keyboard, shows the result page and posts
     * the keyword. arg1 defaults to 2, which posts at once and clears queued messages. An arg1 of
     * 3 posts after 500 ms.
     */
    private fun performSearch(keyword: String, arg1: Int? = null) {
        // 调用搜索接口结果页展示，屏蔽搜索区域与内容区的边界线
        blurPattern?.setForbidDrawTopDivider(true)
        dataBinding.searchView.setQueryText(keyword, 2)
        hideKeyBoard()
        searchInfo.title = keyword
        showFragment(2, blurPattern, searchInfo)
        arg1?.let {
            postEditContent(keyword, arg1)
        } ?: postEditContent(keyword, 2)
    }

    override fun onFocusChanged(hasFocus: Boolean) {
        Logger.d("SearchActivity->","onEditFocusChanged")
        // Launched in ApplicationScope rather than lifecycleScope, so this job is not tied to the
        // activity's lifecycle.
        ApplicationScope.instance.launch(Dispatchers.IO) { setCursorVisibleAfterDelay(dataBinding.searchView, true) }
    }

    /**
     * An empty submit searches the hint instead, unless the hint is the default hint string
     * resource, in which case nothing is searched. A non-empty text is searched as typed. In both
     * cases the page info is recorded first.
     */
    override fun onSearch(text: String, hint: String?, view: View?, responseType: CharSequence?, extra: String?) {
        if (text.isEmpty()) {
            hint?.let {
                val defText =
                    baseContext.resources.getString(R.string.feature_search_default_hint)
                if (hint == defText) {
                    return
                }
                setCurrentPageInfo()
                performSearch(hint)
            }
            // 搜索框为空提交，传递默认keyword
        } else {
            setCurrentPageInfo()
            performSearch(text)
        }
        // Pressing the search icon view counts as a click. Any other view, or a null view, is
        // reported as "input_search".
        val isClick = view?.id == com.hihonor.servicecenter.R.id.search_view_sv
        searchInfo.link = when (isClick) {
            true -> "search_page_search_icon"
            else -> "input_search"
        }
        reportSearchEvent(searchInfo)
    }

    /**
     * If any BaseDataBindingFragment returns true from shouldTrackVisit, that fragment consumes
     * the back press and nothing else happens.
     */
    override fun onBackPressed() {
        for (fragment in supportFragmentManager.fragments) {
            if (fragment is BaseDataBindingFragment) {
                if (fragment.shouldTrackVisit()) {
                    return
                }
            }
        }
        hideKeyBoard()
        // The listener is detached before the query is emptied, so clearing the text cannot go
        // back through onQueryTextChange, which would show the default page and reopen the
        // keyboard.
        dataBinding.searchView.onSearchListener = null
        dataBinding.searchView.setQueryText("", 0)
        // A plain finish replaces the shared-element exit in two cases: on a pad or open foldable
        // whose rotation differs from the launch orientation, or when the default page is in full
        // display mode. Example: launched with 1 (portrait) and rotated so that screenRotation is
        // 2 (landscape), the screen finishes directly.
        orientation?.run {
            if (DeviceUtils.isOpenTahitiOrPad()) {
                if (screenRotation != this) {
                    finish()
                    return
                }
            }
            if (defaultFragment?.isFullDisplayMode == true) {
                finish()
                return
            }
        }
        supportFinishAfterTransition()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before super.onCreate, because the base class sets the
        // content view there and requestFeature fails once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        window.requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS)
        super.onCreate(savedInstanceState)
        Logger.d("SearchActivity->","onCreate()")
        ScreenSize.initialized = true
        BarUtils.updateStatusBar(this, true)
        dataBinding.viewModel = getViewModel()
        blurPattern = dataBinding.searchLl
        val searchParams = intent?.getSerializableExtra("search_tag")
        orientation = intent?.getIntExtra("search_orientation", 0)
        searchParams?.let {
            searchInfo = searchParams as SearchParams
        }
        // On restore, existing fragments are reattached instead of recreated. count takes the view
        // model's index, which survives configuration changes, so the page shown last is shown
        // again. The result fragment's resumed flag is reset.
        if (savedInstanceState != null) {
            Logger.d("SearchActivity->","savedInstanceState=$savedInstanceState")
            val pattern = blurPattern
            reShowFragment(pattern)
            searchInfo.count = getViewModel().index
            restoredFromState = true
            resultFragment?.resumed = false
        }
        blurPattern?.setNeedAvoidHorizontal(false)
        blurPattern?.setShowStatusBarLandscape(true)
        updateSearchViewPadding()
        updateSearchViewLayout(screenDirection())
        dataBinding.searchView.onSearchListener = this
        // The thread has to be started before its looper is used to build workerHandler.
        searchThread = HandlerThread("searchThread")
        searchThread?.start()
        searchThread?.run {
            workerHandler = Handler(this.looper, messageCallback)
        }
        dataBinding.btnBack.setOnClickListener(BackIconClickListener(this))
        if (searchInfo.enabled) {
            dataBinding.searchView.editText?.let { KeyBoardManager().openKeyBoard(it, this) }
        } else {
            hideKeyBoard()
        }
        val searchView = dataBinding.searchView
        val searchName = searchInfo.name
        val hintIcon = searchInfo.message
        if (hintIcon.isNullOrEmpty()) {
            searchView.editText?.hint = searchName
        } else {
            searchView.setHintWordIcon(searchView.editText, searchName, hintIcon)
        }
        // Fresh launches that land on the result page post with tag 3, so the keyword is delayed
        // by 500 ms. A restored screen posts at once. Any other count shows that page and refills
        // the box when a title exists.
        when (searchInfo.count) {
            2 -> {
                if (restoredFromState) {
                    performSearch(keyword = searchInfo.title)
                } else {
                    performSearch(keyword = searchInfo.title, arg1 = 3)
                }
            }

            else -> {
                showFragment(
                    searchInfo.count,
                    blurPattern,
                    searchInfo
                )
                if (searchInfo.title.isNotEmpty()) {
                    dataBinding.searchView.setQueryText(searchInfo.title, searchInfo.count)
                }
            }
        }
        defaultFragment?.let {
            val spId = searchInfo.subtitle
            it.spId = spId
        }
        dataBinding.searchTextLayout.setOnClickListener( SearchButtonClickHandler(this))
        setEnterSharedElementCallback(sharedElementCallback)
        // When real-time blur is unsupported, blur is switched off and no blur callback is
        // installed.
        if (RealTimeBlurSupport.isSupported()) {
            val background = dataBinding.searchParent.background
            dataBinding.searchLl.setBlurCallBack(SearchBlurCallback(this, background))
        } else {
            blurPattern?.setBlurEnabled(false)
        }
        // Package add and remove events are observed with this activity as lifecycle owner, using
        // the single lazy observer.
        val liveData = LiveEventBus.get(Intent.ACTION_PACKAGE_ADDED, String::class.java)
        liveData.observe(this, getObserver())
        LiveEventBus.get(Intent.ACTION_PACKAGE_REMOVED, String::class.java).observe(
            this,
            getObserver()
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger.d("SearchActivity->","onDestroy()")
        LiveEventBus.get(Intent.ACTION_PACKAGE_ADDED, String::class.java).removeObserver(getObserver())
        LiveEventBus.get(Intent.ACTION_PACKAGE_REMOVED, String::class.java).removeObserver(getObserver())
        pausedForTransition = null
        ScreenSize.initialized = false
        // The thread is quit first, then any messages still queued on its handler are removed.
        searchThread?.quit()
        workerHandler?.removeCallbacksAndMessages(null)
        dataBinding.searchView.onSearchListener = null
        // Fix input method memory leaking.
        val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Reflectively reads three InputMethodManager fields. A field that holds a View whose
        // context is this activity is set to null. A failure on one field name is logged, and the
        // loop goes on to the next name.
        for (param in arrayOf("mCurRootView", "mServedView", "mNextServedView")) {
            try {
                val f: Field = manager.javaClass.getDeclaredField(param)
                if (f.isAccessible == false) {
                    f.isAccessible = true
                }
                val obj = f.get(manager)
                if (obj is View) {
                    if (obj.context != this) {
                        return
                    }
                    f.set(manager, null)
                }
            } catch (ignore: Exception) {
                Logger.d("KeyBoardManager->","fixInputMethodMemoryLeak e=${ignore.message}")
            }
        }
    }

    override fun onRestart() {
        super.onRestart()
        Logger.d("SearchActivity->","onRestart")
        // Uses a new main-thread CoroutineScope rather than lifecycleScope, so this job is not
        // cancelled with the activity.
        CoroutineScope(Dispatchers.Main).launch { ensureHiBoardProtocol(this@SearchActivity) }
    }

    /**
     * Empty text cancels pending work, returns to the default page and reopens the keyboard. Tag 2
     * only cancels pending work. Tag 1 shows the matching page and posts the text at once.
     * Example: typing "ab" with tag 1 sets title to "ab" and sends a Message with obj "ab" and
     * arg1 1 with no delay.
     */
    override fun onQueryTextChange(content: CharSequence, searchFragmentTag: Int) {
        if (content.isNullOrEmpty()) {
            cancelPendingSearch()
            Logger.d("SearchActivity->","isNullOrEmpty")
            searchInfo.title = ""
            showFragment(0, blurPattern, searchInfo)
            dataBinding.searchView.editText?.let { KeyBoardManager().openKeyBoard(it, this) }
        } else {
            searchFragmentTag?.takeIf { it == 2 }?.run {
                cancelPendingSearch()
            }
            searchFragmentTag?.takeIf { it == 1 }?.run {
                searchInfo.title = content.toString()
                showFragment(searchFragmentTag, blurPattern, searchInfo)
                postEditContent(content, searchFragmentTag)
            }
        }
        Logger.d("SearchActivity->","onTextChanged, content=$content, searchFragmentTag=$searchFragmentTag")
    }

    /**
     * Modes 0 and 2 map to portrait, and modes 1 and 3 map to landscape. Any other mode leaves
     * screenRotation unchanged.
     */
    override fun onScreenModeChanged(mode: Int) {
        when (mode) {
            0 -> {
                screenRotation = Configuration.ORIENTATION_PORTRAIT
            }
            1 -> {
                screenRotation = Configuration.ORIENTATION_LANDSCAPE
            }
            2 -> {
                screenRotation = Configuration.ORIENTATION_PORTRAIT
            }
            3 -> {
                screenRotation = Configuration.ORIENTATION_LANDSCAPE
            }
        }
        Logger.d("SearchActivity->","screenRotationCallback--$screenRotation")
    }

    /**
     * Keeps the left, top and right padding of each page's notice view and sets its bottom padding
     * to realAroundPadding. Fragments not created yet are skipped.
     */
    override fun onApplyWindowInsets(realAroundPadding: Int, insets: WindowInsets) {
        dataBinding.searchLl.computeAroundPadding(insets)
        defaultFragment?.notice?.setPadding(
            defaultFragment?.notice?.paddingLeft ?: 0,
            defaultFragment?.notice?.paddingTop ?: 0,
            defaultFragment?.notice?.paddingRight ?: 0,
            realAroundPadding
        )
        matchingFragment?.binding?.notice?.setPadding(
            matchingFragment?.binding?.notice?.paddingLeft ?: 0,
            matchingFragment?.binding?.notice?.paddingTop ?: 0,
            matchingFragment?.binding?.notice?.paddingRight ?: 0,
            realAroundPadding
        )
        resultFragment?.noticeView?.setPadding(
            resultFragment?.noticeView?.paddingLeft ?: 0,
            resultFragment?.noticeView?.paddingTop ?: 0,
            resultFragment?.noticeView?.paddingRight ?: 0,
            realAroundPadding
        )
    }

    private fun getObserver(): Observer<String> {
        return observerLazy.value
    }

    /**
     * Padding and layout rules are reapplied on each configuration change, because this activity
     * handles the change itself instead of being recreated.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateSearchViewPadding()
        updateSearchViewLayout(newConfig.orientation)
    }

    override fun onFlipperPaused(position: Int) {
        Logger.d("SearchActivity->","onFlipperSelect")
    }

    /**
     * Asks the page on screen to report its events, passing an empty map.
     */
    override fun onPause() {
        super.onPause()
        currentFragment?.reportEvents(LinkedHashMap())
    }

    /**
     * The RTL direction is read again on every resume, so a language change made while away is
     * applied.
     */
    override fun onResume() {
        super.onResume()
        dataBinding.searchView.setRtL(isRTL())
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        Logger.d("SearchActivity->","onSaveInstanceState")
    }

    /**
     * A fully transparent search bar or a paused transition means the enter animation went wrong,
     * so the screen finishes. The event is still passed to super.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val alpha = dataBinding.searchLl.alpha
        if (alpha == 0.toFloat() || pausedForTransition == true) {
            Logger.i("SearchActivity->","animation exception do finish, $alpha, $pausedForTransition")
            supportFinishAfterTransition()
        }
        return super.onTouchEvent(event)
    }

    /**
     * setArguments throws IllegalStateException once an added fragment's state has been saved. The
     * exception is logged, and the fragment keeps its previous arguments.
     */
    private fun setSearchArguments(info: SearchParams, fragment: BaseDataBindingFragment) {
        try {
            val args = Bundle().apply {
                putSerializable("search_info_key", info)
            }
            fragment.arguments = args
        } catch (e: IllegalStateException) {
            Logger.w("SearchActivity->","searchResultFragment,setArguments is error!")
        }
    }

    /**
     * Tag 3 posts after 500 ms and keeps earlier messages. Any other tag clears the queue first
     * and posts at once, so only the newest text is handled. Nothing is sent while workerHandler
     * is null.
     */
    private fun postEditContent(content: CharSequence?, searchFragmentTag: Int) {
        val duration: Long
        if (searchFragmentTag == 3) {
            duration = 500L
        } else {
            duration = 0L
            workerHandler?.removeCallbacksAndMessages(null)
        }
        workerHandler?.apply {
            val msg = Message.obtain()
            msg.obj = content?.trim()
            msg.arg1 = searchFragmentTag
            sendMessageDelayed(msg, duration)
        }
        Logger.d("SearchActivity->","postEditContent, content=$content, duration=$duration, searchFragmentTag=$searchFragmentTag")
    }

    /**
     * Places the search view between back_layout and search_text_layout, with a 4dp start margin,
     * an 8dp end margin and match-parent width. The orientation argument is only logged.
     */
    private fun updateSearchViewLayout(orientation: Int) {
        val layoutParams = dataBinding.searchView.layoutParams
        Logger.d("SearchActivity->","orientation = $orientation")
        dataBinding.searchView.run {
            (layoutParams as? RelativeLayout.LayoutParams)?.apply {
                addRule(RelativeLayout.END_OF, R.id.back_layout)
                addRule(RelativeLayout.START_OF, R.id.search_text_layout)
                marginStart = dp2px(4f)
                marginEnd = dp2px(8f)
                layoutParams.width =  RelativeLayout.LayoutParams.MATCH_PARENT
                this@run.layoutParams = layoutParams
            }
        }
    }

    /**
     * Hides every existing page, shows the target and commits. currentFragment is updated even
     * when the commit fails after onSaveInstanceState.
     */
    private fun switchFragment(
        transaction: FragmentTransaction,
        target: Fragment
    ) {
        defaultFragment?.run {
            transaction.hide(this)
        }
        matchingFragment?.run {
            transaction.hide(this)
        }
        resultFragment?.run {
            transaction.hide(this)
        }
        transaction.show(target)
        // The target must be a BaseDataBindingFragment, or this cast throws.
        currentFragment = target as BaseDataBindingFragment
        try {
            transaction.commit()
        } catch (e: IllegalStateException) {
            Logger.w("SearchActivity->","Can not perform this action after onSaveInstanceState!")
        }
    }

    fun onBackIconClick(view: View) {
        Logger.d("SearchActivity->","onBackIconClick")
        onBackPressed()
    }

    /**
     * Clears the matching page's data and drops any queued messages on the worker handler.
     */
    private fun cancelPendingSearch() {
        matchingFragment?.clearMatchingData()
        matchingFragment?.dispatchResetAction()
        workerHandler?.removeCallbacksAndMessages(null)
    }

    /**
     * Does nothing until the decor view exists and is attached to a window token.
     */
    private fun hideKeyBoard() {
        Logger.d("KeyBoardManager->", "hideKeyBoard")
        val view = window.peekDecorView()
        if (view != null && view.windowToken != null) {
            val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            manager.hideSoftInputFromWindow(view.windowToken, 0)
            view.clearFocus()
        }
    }

    /**
     * Finds fragments by the tags "0", "1" and "2" that showFragment assigned. It restores their
     * blur pattern and keyword listener, because the recreated fragments do not carry these.
     */
    private fun reShowFragment(pattern: HnBlurBasePattern?) {
        Logger.d("SearchActivity->","reShowFragment")
        if (null != supportFragmentManager.findFragmentByTag("0")) {
            val searchDefaultFragment = supportFragmentManager.findFragmentByTag("0") as SearchDefaultFragment
            searchDefaultFragment.blurPattern = pattern
            searchDefaultFragment.hiBoardProtocolHolder = keywordListener
            defaultFragment = searchDefaultFragment
        }
        if (null != supportFragmentManager.findFragmentByTag("1")) {
            val searchMatchingFragment =
                supportFragmentManager.findFragmentByTag("1") as SearchMatchingFragment
            searchMatchingFragment.blurPattern = pattern
            searchMatchingFragment.sessionHelper = keywordListener
            matchingFragment = searchMatchingFragment
        }
        if (null != supportFragmentManager.findFragmentByTag("2")) {
            val searchResultFragment =
                supportFragmentManager.findFragmentByTag("2") as SearchResultFragment
            searchResultFragment.blurBasePattern = pattern
            resultFragment = searchResultFragment
        }
    }
}
