/*
 * Shows a search screen for parcel tracking numbers: a search view inflated into the action bar
 * passes queries to the view model, whose results fill a vertical list through the adapter. A
 * search can start in four ways: a typed submit, a tracking number passed in the intent when
 * sourceSearchType is "2", a scan result extra read at creation, and later decode results
 * delivered through the registered decode callback. onCreate must run first, because it creates
 * viewDataBinding and registers the callback that onDestroy removes. Clearing or emptying the
 * query resets the view model to its initial view.
 */
package com.hihonor.express.presentation.ui.activity

import android.app.ActionBar
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.hihonor.servicecenter.R
import com.hihonor.express.databinding.ActivityFExpressSearchBinding
import com.hihonor.express.databinding.ViewFExpressSearchBinding
import com.hihonor.express.presentation.ui.adapter.ExpressSearchAdapter
import com.hihonor.express.presentation.viewmodel.ExpressSearchViewModel
import com.hihonor.express.qrcode.callback.IDecodeCallback
import com.hihonor.express.utils.AndroidUtil
import com.hihonor.secure.android.common.intent.SafeIntent
import com.hihonor.servicecore.utils.BarUtils
import com.hihonor.servicecore.utils.FrameworkUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.isRTL
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBasePattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.DecodeResultNotifier
import unnamed.ExpressTrackManager
import unnamed.ExpressTrackerHolder
import unnamed.KeepAnnotation
import unnamed.SearchInputListener
import unnamed.ExpressSearchScanClickListener

@KeepAnnotation
class ExpressSearchActivity :
    MvvmBaseActivity<ActivityFExpressSearchBinding, ExpressSearchViewModel>(), IDecodeCallback,
    SearchInputListener {

    companion object {
        const val DEFAULT_SEARCH_MODE = 0
    }

    /**
     * Assigned in onCreate; any use before that throws UninitializedPropertyAccessException.
     */
    lateinit var viewDataBinding: ViewFExpressSearchBinding

    private var adapter: ExpressSearchAdapter? = null

    /**
     * Read from the intent in onCreate; a null value is sent as an empty string both to exposure
     * and to setSpInfo.
     */
    private var fromTag: String? = null

    private var fromId: String? = null

    /**
     * Searched at creation only when sourceSearchType equals "2".
     */
    private var trackingNo: String? = null

    private var sourceSearchType: String? = null

    /**
     * Passed as the third search argument only for the intent-driven search; typed submits pass an
     * empty string instead.
     */
    private var trackFailedToastMsg: String = ""

    /**
     * onCreate registers this activity with callbackObservers and onDestroy unregisters it, so
     * onDecodeResult arrives only between those two calls.
     */
    private val eventRegistry = (DecodeResultNotifier.instanceLazy.value as DecodeResultNotifier)

    private val eventParams2 = LinkedHashMap<String, String>()

    /**
     * Shared instance; its status decides which back behaviour onBackPressed uses.
     */
    private val pageState = ExpressTrackManager.getInstance()

    /**
     * 获取布局ID
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_f_express_search
    }

    /**
     * 获取数据绑定ID
     */
    override fun getVariableId(): Int? {
        return 7864329
    }

    /**
     * 获取ViewModel
     */
    override fun getViewModelClass(): Class<ExpressSearchViewModel> {
        return ExpressSearchViewModel::class.java
    }

    /**
     * Fills the caller's map in place with fixed page ids, the source ids (empty when absent) and
     * the visible duration as text, then sends it.
     */
    override fun exposure(eventMap: LinkedHashMap<String, String>) {
        eventMap["tp_id"] = "SA0"
        eventMap["tp_name"] = "express_query_page"
        eventMap["sp_id"] = fromId ?: ""
        eventMap["sp_name"] = fromTag ?: ""
        eventMap["exposure_duration"] = visibleDuration.toString()
        // When trackerManager is null, the safe call skips it and the event is not sent.
        ExpressTrackerHolder.trackerManager?.trackEvent(
            0, "880601101", eventMap
        )
    }

    override fun onWindowInsetsApplied(type: Int, windowInsets: WindowInsets) {
        // Lets the blur pattern work out its padding from the current insets.
        dataBinding.expressSearchBaseBlur.computeAroundPadding(windowInsets)
    }

    override fun onNavigationBarHeightChanged(navigationBarHeight: Int) {
        // The bottom blur spans the full width and is exactly as tall as the navigation bar.
        val params = HnBlurBasePattern.LayoutParams(
            HnBlurBasePattern.LayoutParams.MATCH_PARENT,
            navigationBarHeight
        )
        dataBinding.expressSearchBottomBlur.layoutParams = params
    }

    override fun onSubmit(query: String?) {
        LogUtils.d("log_express->ExpressSearchActivity onSearch$query")
        // A null query starts no search; typed searches carry no failure toast message.
        query?.let { baseViewModel.toSearchExpressList(it, "9","") }
    }

    override fun onBackPressed() {
        // Status 1 finishes with the scale animations; any other status uses the default back
        // handling.
        if (pageState.status == 1) {
            finish();
            overridePendingTransition(R.anim.express_scale_enter_anim,
                R.anim.express_scale_exit_anim)
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtils.d("log_express->ExpressSearchActivity onCreate")

        BarUtils.updateStatusBar(this, true)

        // 物理删除window背景
        window.setBackgroundDrawable(null)
        val attrs = window.attributes
        // A failure here is logged rather than thrown, and the attributes are still written back
        // below.
        try {
            // Runs on API 28 (P), where short-edge cutout mode was added, and above.
            if (Build.VERSION.SDK_INT >= 28) {
                attrs.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
            FrameworkUtils.setDisplaySideMode(window.attributes, 1)
        } catch (throwable: Throwable) {
            LogUtils.e("log_express->onCreate error:$throwable")
        }
        // Writing the attributes back makes the window apply the cutout mode changed above.
        window.attributes = attrs
        window.setBackgroundDrawable(null)
        dataBinding.expressSearchBaseBlur.setNeedAvoidHorizontal(false)
        dataBinding.expressSearchBaseBlur.setShowStatusBarLandscape(true)
        dataBinding.expressSearchBaseBlur.setClearContentViewPaddingH(true)
        bindRecyclerViewBlur(
            dataBinding.expressSearchToolbar,
            dataBinding.rvExpressList,
            dataBinding.expressSearchBaseBlur
        )
        actionBar?.title = null
        // If reading fails, the fields keep their earlier values (null, or an empty string for the
        // toast message).
        try {
            val intent = intent
            fromId = intent.getStringExtra("from_id")
            fromTag = intent.getStringExtra("from_tag")
            trackingNo = intent.getStringExtra("trackingNo")
            sourceSearchType = intent.getStringExtra("sourceSearchType")
            // A missing extra becomes an empty string.
            trackFailedToastMsg = intent.getStringExtra("trackFailedToastMsg") ?: ""
        } catch (e: Exception) {
            LogUtils.e("log_express->intent get data error")
        }

        // Inflated with no parent; its root is attached later as the custom action bar view.
        viewDataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.view_f_express_search,
            null, false)
        val container = dataBinding.expressSearchToolbar
        container.visibility = View.VISIBLE
        // The cast requires the toolbar to sit in a LinearLayout; any other parent throws
        // ClassCastException.
        val params = container.layoutParams as LinearLayout.LayoutParams
        params.setMargins(
            0,
            0,
            0,
            0
        )
        container.layoutParams = params

        dataBinding.expressSearchToolbar.attachToolbar(this)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setHomeButtonEnabled(false)
        actionBar?.setDisplayUseLogoEnabled(false)
        actionBar?.setDisplayShowCustomEnabled(true)
        actionBar?.setHomeAsUpIndicator(R.drawable.ic_f_express_action_bar_back)
        val layoutParams = ActionBar.LayoutParams(
            ActionBar.LayoutParams.MATCH_PARENT,
            ActionBar.LayoutParams.MATCH_PARENT
        )
        // 设置自定义布局
        actionBar?.setCustomView(viewDataBinding.root, layoutParams)
        viewDataBinding.viewModel = viewModel
        val layoutManager =
            LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        dataBinding.rvExpressList.setLayoutManager(layoutManager)
        // The adapter shares the view model and is told in onDestroy that the activity is going
        // away.
        adapter = ExpressSearchAdapter(baseViewModel)
        adapter?.setActivity(this)
        (viewModel as? ExpressSearchViewModel)?.setSpInfo(fromId ?: "", fromTag ?: "")

        dataBinding.rvExpressList.setAdapter(adapter)

        // Focusing the input field lets typing go straight to the search box; if binding is null,
        // the safe calls skip both steps.
        viewDataBinding.relativeSearch.binding?.etSearchInput?.isFocusable = true
        viewDataBinding.relativeSearch.binding?.etSearchInput?.requestFocusFromTouch()

        val relativeSearch = viewDataBinding.relativeSearch
        // The cursor is made visible from a coroutine on the main thread rather than directly
        // here.
        GlobalScope.launch(Dispatchers.Main) {
            relativeSearch.delayedSetCursorVisible(true)
        }

        viewDataBinding.relativeSearch.setOnSearchListener(this)
        // A non-empty value passed to the listener resets the list to its initial view; the
        // keyboard is shown again in both cases.
        viewDataBinding.relativeSearch.setClearClickListener {
            if (!it.isNullOrEmpty()) {
                baseViewModel.setInitView()
            }
            showKeyBoard()
        }

        // Only source type "2" moves the cursor to the end and searches the passed tracking number
        // together with its failure message.
        if (sourceSearchType == "2"){
            viewDataBinding.relativeSearch.moveCursorToEnd()
            trackingNo?.let { baseViewModel.toSearchExpressList(it, "9", trackFailedToastMsg) }
        }
        // 设置搜索框提示文本，获取string.xml中提供的文本
        viewDataBinding.relativeSearch.setHintText(getString(R.string.str_f_express_detail_search))
        viewDataBinding.expressSearchScan.setOnClickListener(ExpressSearchScanClickListener(this))

        viewDataBinding.relativeSearch.setRtL(isRTL())
        // Registered after the listeners are set, so a decode result can be shown in the search
        // view at once.
        eventRegistry.callbackObservers.registerCallback(this)
        baseViewModel.bindDataAndView(this)

        try {
            val intent = SafeIntent(intent)
            // A non-empty scan result passed at launch is run through the search view as if typed.
            val q = intent.getStringExtra("scan_search_result")
            if (AndroidUtil.isNotNullOrEmpty(q)) {
                if (q != null) {
                    viewDataBinding.relativeSearch.performSearch(q)
                }
            }
        } catch (e: Exception) {
            LogUtils.e("log_express->intent get data error")
        }
        // Overwriting the extra with an empty string keeps a later read of this intent from
        // repeating the same search.
        intent.putExtra("scan_search_result", "")
    }

    override fun onDestroy() {
        LogUtils.d("log_express->ExpressSearchActivity onDestroy")
        // Detaches the listener and releases the adapter before the base teardown; the decode
        // callback is removed after it.
        viewDataBinding.relativeSearch.searchListener = null
        adapter?.onDestroyActivity()
        super.onDestroy()
        eventRegistry.callbackObservers.unregisterCallback(this)
    }

    override fun onPause() {
        // peekDecorView can be null, and the window token is null until the view is attached; only
        // with both does it hide the keyboard, clear focus and hide the cursor.
        val rootView = window.peekDecorView()
        if (rootView != null && rootView.windowToken != null) {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(rootView.windowToken, 0)
            rootView.clearFocus()
            lifecycleScope.launch {
                viewDataBinding.relativeSearch.delayedSetCursorVisible(false)
            }
        }
        super.onPause()
    }

    private fun showKeyBoard() {
        val editText: View? = viewDataBinding.relativeSearch.getEditText()
        if (editText != null) {
            // Both focus flags are set so that requestFocus succeeds before the keyboard is shown.
            editText.isFocusable = true
            editText.isFocusableInTouchMode = true
            editText.requestFocus()
            val imm =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(editText, 0)
            lifecycleScope.launch {
                viewDataBinding.relativeSearch.delayedSetCursorVisible(true)
            }
        }
    }

    /**
     * 键盘动作状态切换实现
     */
    override fun onStateChanged(isOpen: Boolean) {
        // Only an opening keyboard state acts; a closing state changes nothing.
        if (isOpen) {
            viewDataBinding.relativeSearch.moveCursorToEnd()
            showKeyBoard()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // A configuration change can switch layout direction, so the search view's RTL setting is
        // applied again.
        viewDataBinding.relativeSearch.setRtL(isRTL())
    }

    override fun onDecodeResult(result: String?) {
        // The result is stored in the intent first; a null result is stored too but starts no
        // search.
        intent.putExtra("scan_search_result", result)
        result?.let {
            viewDataBinding.relativeSearch.performSearch(it)
        }
    }

    /**
     * 文本变化实现
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Only empty text resets the view; non-empty text waits for a submit before searching.
        if (s.isNullOrEmpty()) {
            baseViewModel.setInitView()
        }
    }
}
