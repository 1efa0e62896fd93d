/*
 * Hosts the express tracking search screen. onCreate reads the launch extras and inflates a
 * separate search view to use as the action bar's custom view. It attaches an adapter over the
 * view model to the result list and feeds pre-filled or scanned tracking numbers into the search
 * view. Results come back through the view model's searchResult LiveData to SearchResultHandler.
 * The adapter's listener points at this activity, whose onSearchQuery goes to setSearchQuery, so
 * viewDataBinding must be inflated in onCreate before any query arrives. onDestroy undoes the
 * adapter listener and the lifecycle registry registration made in onCreate.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.hihonor.servicecardcenter.feature.express.presentation.ui.activity

import android.app.ActionBar
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.hihonor.secure.android.common.intent.SafeIntent
import com.hihonor.servicecore.utils.HonorFrameworkUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.uikit.hwsearchview.widget.HwSearchView.HwSearchAutoComplete
import java.util.LinkedHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.ActivityFExpressSearchBinding
import unnamed.BackPressConfig
import unnamed.BarcodeClickListener
import unnamed.BaseActivity
import unnamed.ExpressSearchAdapter
import unnamed.ExpressSearchTrackingIds
import unnamed.ExpressSearchViewModel
import com.hihonor.servicecardcenter.contract.tracker.ITrackerManager
import unnamed.KeepAnnotation
import org.kodein.di.Instance
import unnamed.LifecycleObserverRegistry
import unnamed.LiveDataObserver
import unnamed.SearchQueryListener
import unnamed.SearchQueryTextListener
import unnamed.SearchResultHandler
import unnamed.StatusBarUtils as StatusBarHelper
import org.kodein.type.TypeToken
import org.kodein.type.TypeReference
import org.kodein.type.typeToken
import unnamed.ViewFExpressSearchBinding

/**
 * 物流搜索页
 */
@KeepAnnotation
class ExpressSearchActivity :
    BaseActivity<ActivityFExpressSearchBinding, ExpressSearchViewModel>(), SearchQueryListener {

    companion object {
        /**
         * TypeReference subclass whose superType carries the full generic type ITrackerManager,
         * which typeToken turns into the token used to look up the tracker.
         */
        private class SearchTrackerTypeToken : TypeReference<ITrackerManager>()

        private val ACTIVITY_TRACKER_TYPE: TypeToken<ITrackerManager> =
            typeToken(SearchTrackerTypeToken().superType)
    }

    /**
     * Source page id and tag from the launch intent; null when absent, and passed on as empty
     * strings to exposure events and to the view model.
     */
    private var fromId: String? = null
    private var fromTag: String? = null
    /**
     * trackingNo, sourceSearchType and trackFailedToastMsg drive the optional search-on-open in
     * onCreate, which only happens when sourceSearchType is "2".
     */
    private var trackingNo: String? = null
    private var sourceSearchType: String? = null
    private var trackFailedToastMsg: String? = null
    /**
     * Kept in a field so onDestroy can clear the adapter's listener reference to this activity.
     */
    private var searchResultAdapter: ExpressSearchAdapter? = null
    /**
     * Resolved through the Kodein Instance delegate with the companion's type token rather than
     * created here.
     */
    private val trackerManager: ITrackerManager by Instance(
        ACTIVITY_TRACKER_TYPE
    )
    private val trackingIds: ExpressSearchTrackingIds = ExpressSearchTrackingIds()
    private val lifecycleObservers: LifecycleObserverRegistry =
        LifecycleObserverRegistry.getInstance()
    /**
     * Binding of the search view shown in the action bar; lateinit and assigned in onCreate, so
     * setSearchQuery must not run before that.
     */
    lateinit var viewDataBinding: ViewFExpressSearchBinding
    private val backPressConfig = BackPressConfig.getInstance()

    /**
     * Adds this page's tracking ids, the source id and tag (empty when missing) and the exposure
     * duration to the map the base class filled, then reports it under trackingIds.eventId.
     */
    override fun exposure(eventMap: LinkedHashMap<String, String>) {
        super.exposure(eventMap)
        eventMap["tp_id"] = trackingIds.tpId
        eventMap["tp_name"] = trackingIds.tpName
        eventMap["sp_id"] = fromId ?: ""
        eventMap["sp_name"] = fromTag ?: ""
        eventMap["exposure_duration"] = exposureDuration.toString()
        trackerManager.reportExposure(0, eventId = trackingIds.eventId, data = eventMap)
    }

    override fun onBackPressed() {
        // In mode 1 the activity finishes itself with the scale enter/exit animations instead of
        // the default back handling.
        if (1 == backPressConfig.mode) {
            finish()
            overridePendingTransition(
                com.hihonor.servicecenter.R.anim.scale_enter_anim,
                com.hihonor.servicecenter.R.anim.scale_exit_anim
            )
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setupStatusBar(this)
        window.setBackgroundDrawable(null)
        // lp is the window's attributes object and is written back with setAttributes below, so
        // the cutout mode set on it is applied there.
        val lp: WindowManager.LayoutParams = window.attributes
        // Failures from the cutout or display-side calls are only logged, so window setup carries
        // on.
        try {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES // 刘海屏沉浸式
            }
            HonorFrameworkUtils.setDisplaySideMode(window.attributes, 1)
        } catch (e: Throwable) {
            LogUtils.e(e)
        }
        window.setAttributes(lp)
        window.setBackgroundDrawable(null)
        actionBar?.setTitle(null)
        // Reading extras is wrapped so that a failure only logs and leaves the fields null.
        try {
            fromId = intent.getStringExtra("from_id")
            fromTag = intent.getStringExtra("from_tag")
            trackingNo = intent.getStringExtra("trackingNo")
            sourceSearchType = intent.getStringExtra("sourceSearchType")
            trackFailedToastMsg = intent.getStringExtra("trackFailedToastMsg")
        } catch (e: Exception) {
            LogUtils.e("intent get data error")
        }
        // Inflated without a parent because its root becomes the action bar's custom view below.
        viewDataBinding = DataBindingUtil.inflate(
            layoutInflater,
            com.hihonor.servicecenter.feature_express.R.layout.view_f_express_search,
            null,
            false
        )
        binding.toolbar.visibility = View.VISIBLE
        // The cast needs the toolbar's parent to be a LinearLayout; a top margin equal to the
        // status bar height keeps the toolbar below the status bar.
        val params = binding.toolbar.layoutParams as LinearLayout.LayoutParams
        params.setMargins(0, StatusBarHelper.getStatusBarHeight(), 0, 0)
        binding.toolbar.layoutParams = params
        setActionBar(binding.toolbar)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setHomeButtonEnabled(false)
        actionBar?.setDisplayUseLogoEnabled(false)
        actionBar?.setDisplayShowCustomEnabled(true)
        // The custom search view fills the whole action bar in both directions.
        val p = ActionBar.LayoutParams(
            ActionBar.LayoutParams.MATCH_PARENT,
            ActionBar.LayoutParams.MATCH_PARENT
        )
        actionBar?.setCustomView(viewDataBinding.root, p)
        viewDataBinding.viewModel = viewModel
        viewDataBinding.searchView.isFocusable = true
        viewDataBinding.searchView.requestFocusFromTouch()
        val searchBar: LinearLayout =
            viewDataBinding.searchView.findViewById(com.hihonor.servicecenter.R.id.hwsearchview_search_bar)
        // Only the start padding is replaced; top, end and bottom keep their current values.
        searchBar.setPaddingRelative(
            resources.getDimensionPixelSize(com.hihonor.servicecenter.R.dimen.padding_s),
            searchBar.paddingTop,
            searchBar.paddingEnd,
            searchBar.paddingBottom
        )

        val layoutManager = androidx.recyclerview.widget.LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL

        binding.resultList.layoutManager = layoutManager
        searchResultAdapter = ExpressSearchAdapter(viewModel).apply {
            listener = this@ExpressSearchActivity
        }
        (viewModel as? ExpressSearchViewModel)?.run {
            fromId = this@ExpressSearchActivity.fromId ?: ""
            fromTag = this@ExpressSearchActivity.fromTag ?: ""
        }
        binding.resultList.adapter = searchResultAdapter
        viewDataBinding.searchView.setOnQueryTextListener(SearchQueryTextListener(this))
        // Stored in a field so the one-shot text watcher can move its cursor later.
        searchSrcTextView =
            viewDataBinding.searchView.findViewById(com.hihonor.servicecenter.R.id.search_src_text)
        // For sourceSearchType "2" the watcher is added before setText, so the programmatic text
        // triggers it once; the search then runs with the passed tracking number and failure toast
        // text.
        if (sourceSearchType == "2") {
            if(searchSrcTextView is HwSearchAutoComplete){
                (searchSrcTextView as HwSearchAutoComplete).addTextChangedListener(searchTextWatcher)
                (searchSrcTextView as HwSearchAutoComplete).setText(trackingNo)
            }
            // The search only starts when a tracking number was passed.
            trackingNo?.let {
                viewModel.searchTracking(trackingNo ?: "",trackFailedToastMsg ?: "")
            }
        }
        if(searchSrcTextView is HwSearchAutoComplete){
            (searchSrcTextView as HwSearchAutoComplete).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
        }
        viewDataBinding.searchView.queryHint =
            getString(com.hihonor.servicecenter.feature_express.R.string.str_f_express_detail_search)
        val codeBtn =
            viewDataBinding.searchView.findViewById<View>(com.hihonor.servicecenter.R.id.hwsearchview_barcode_button)
        codeBtn.setOnClickListener(BarcodeClickListener(this))
        // Registered here and unregistered in onDestroy.
        lifecycleObservers.observers.register(this)
        // Search results reach SearchResultHandler through this observer, which is bound to the
        // activity's lifecycle.
        viewModel.searchResult.observe(this, LiveDataObserver(SearchResultHandler(this)))
        // Initial data is fetched only when loadState reads 0. The coroutine runs on the IO
        // dispatcher in GlobalScope, so it is not cancelled with this activity.
        if (viewModel.loadState.get() == 0) {
            GlobalScope.launch(Dispatchers.IO) {
                ExpressSearchUtil.fetchInitialData(viewModel)
            }
        }

        try {
            // A scan result passed in the intent is submitted as a query; null, empty and the
            // literal text "null" are ignored.
            val trackingNo = SafeIntent(intent).getStringExtra("scan_search_result")
            if (!trackingNo.isNullOrEmpty() && "null" != trackingNo) {
                setSearchQuery(trackingNo)
            }
        } catch (e: Exception) {
            LogUtils.e("intent get data error")
        }
        // After the extra is cleared, a later read of this intent finds an empty string, which the
        // check above skips.
        intent.putExtra("scan_search_result", "")
    }

    /**
     * Search text field inside the search view; null until onCreate looks it up.
     */
    private var searchSrcTextView: View? = null

    /**
     * One-shot watcher: after the first text change it moves the cursor to the end of the text and
     * removes itself, so later typing is not affected.
     */
    private val searchTextWatcher = object : TextWatcher {
        override fun afterTextChanged(editable: Editable) {
            if(searchSrcTextView is HwSearchAutoComplete){
                (searchSrcTextView as HwSearchAutoComplete).setSelection((searchSrcTextView as HwSearchAutoComplete).text.length)
                (searchSrcTextView as HwSearchAutoComplete).removeTextChangedListener(this)
            }
        }

        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
    }


    override fun onDestroy() {
        // The adapter's listener is cleared before teardown so it no longer holds this activity.
        searchResultAdapter?.listener = null
        super.onDestroy()
        lifecycleObservers.observers.unregister(this)
    }

    override fun onSearchQuery(query: String?) {
        setSearchQuery(query)
    }

    override val pageId: Int
        get() = 7798791

    override val layoutId: Int
        get() = com.hihonor.servicecenter.feature_express.R.layout.activity_f_express_search

    override val viewModelClass: Class<ExpressSearchViewModel>
        get() = ExpressSearchViewModel::class.java

    /**
     * Does nothing for null; otherwise it sets the search view text with the submit flag true.
     */
    fun setSearchQuery(query: String?) {
        query?.let {
            viewDataBinding.searchView.setQuery(query, true)
        }
    }
}
