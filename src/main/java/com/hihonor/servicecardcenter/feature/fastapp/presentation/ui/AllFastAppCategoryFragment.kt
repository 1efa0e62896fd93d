/*
 * Hosts the all-categories page of the fast-service screen: a sub-tab strip, a view pager of
 * per-category child fragments and a notice view for empty or failed loads. initView runs its
 * setup only on the first call. It binds the views, sizes the tab strip to the column grid and
 * wires the notice view. It then registers observer actions for the category data, tab state,
 * global category changes and network state before asking FastAppViewModel to load. fragmentMap,
 * currentCategory and categoryTabState are state shared with those actions. Back presses,
 * visibility changes and new intents are passed on to the child fragments.
 */
package com.hihonor.servicecardcenter.feature.fastapp.presentation.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.view.View
import android.widget.LinearLayout
import androidx.collection.ArrayMap
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import com.hihonor.servicecardcenter.NoticeView
import com.hihonor.servicecardcenter.feature.fastapp.databinding.FragmentAllCategoryBinding
import com.hihonor.servicecenter.feature_fastapp.R
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.extension.dp2px
import com.hihonor.servicecore.utils.extension.getScreenHeight
import com.hihonor.servicecore.utils.extension.getScreenWidth
import com.hihonor.uikit.hnblurbasepattern.widget.HnPatternHelper
import com.hihonor.uikit.hnblurtoppattern.widget.HnBlurHeaderFrameLayout
import com.hihonor.uikit.hwcolumnsystem.widget.HwColumnSystem
import com.hihonor.uikit.hwsubtab.widget.HwSubTabWidget
import com.hihonor.uikit.phone.hwviewpager.widget.HwViewPager
import org.kodein.di.instance
import unnamed.AppContext
import unnamed.BaseDataBindingLazyLoadFragment
import unnamed.CategoryChangeAction
import unnamed.CategoryTabState
import unnamed.ColumnPaddingRunnable
import unnamed.DataBindingConfig
import unnamed.DataObserverAction
import unnamed.DeviceUtils
import unnamed.FastAppViewModel
import unnamed.GlobalStateManager
import com.hihonor.servicecardcenter.contract.tracker.ITrackerManager
import unnamed.NetworkObserverAction
import unnamed.NetworkStateMonitor
import unnamed.NoticeCustomize
import unnamed.ViewPositionClickListener as NoticeEvent
import unnamed.NoticeViewCallback
import unnamed.StateObserverAction
import java.util.LinkedHashMap

class AllFastAppCategoryFragment : BaseDataBindingLazyLoadFragment() {
    val fastAppViewModel: FastAppViewModel by viewModels()
    var noticeView: NoticeView? = null
    var headerFrameLayout: HnBlurHeaderFrameLayout? = null
    var isWideScreen = false

    val columnSpec = "c4m24g12-c6m24g12-c8m24g12"
    var binding: FragmentAllCategoryBinding? = null
    var subTabWidget: HwSubTabWidget? = null
    var viewPager: HwViewPager? = null
    var subTabContainer: LinearLayout? = null
    var subTabParent: LinearLayout? = null
    /**
     * 1 means loading and is the only value isLoading treats as busy; resetNoticeState puts it
     * back to 0. It is bound to the layout in initView.
     */
    val noticeViewState = MutableLiveData(0)

    var categoryTabState: CategoryTabState? = null

    val trackerManager: ITrackerManager by instance()

    /**
     * Keyed by category tab key. onHiddenChanged casts every value to FastAppCategoryFragment
     * without a check, so only that type may be stored.
     */
    var fragmentMap: ArrayMap<String, Fragment> = ArrayMap()
    var currentCategory: String = ""

    /**
     * Must run after initView has found subTabParent and subTabWidget; otherwise only the log and
     * the null-safe calls take effect.
     */
    fun applyColumnPadding() {
        val screenColumn = activity?: return
        val columnWidth = HwColumnSystem(
            screenColumn, columnSpec, screenColumn.getScreenWidth(),
            screenColumn.getScreenHeight(), Resources.getSystem().displayMetrics.density
        ).suggestWidth
        // Example: a screen width of 1080 and a suggested column width of 900 give 90 px on each
        // side.
        val paddings: Int = (screenColumn.getScreenWidth() - columnWidth) / 2
        var parentPadding = paddings - AppContext.getContext().dp2px(32f)
        // Continuing the example, if 32dp is 96 px, 90 - 96 = -6 is clamped to 0, so the parent
        // never gets negative padding.
        parentPadding = if (parentPadding < 0) 0 else parentPadding
        subTabParent?.setPadding(parentPadding, subTabParent!!.paddingTop, parentPadding, subTabParent!!.paddingBottom)

        subTabWidget?.let {
            var leftPadding = it.paddingLeft
            val rightPadding = it.paddingRight
            // Makes the padding symmetric using the smaller side: left 20 and right 12 become 12
            // and 12.
            if (leftPadding > rightPadding) {
                leftPadding = rightPadding
            }
            it.setPadding(leftPadding, it.paddingTop, leftPadding, it.paddingBottom)
        }
        // Posted to the widget's queue so ColumnPaddingRunnable runs after the padding change
        // above has been applied.
        subTabWidget?.run {
            post(ColumnPaddingRunnable(this@AllFastAppCategoryFragment))
        }
        LogUtils.i("initColumn_inputwidth:" + screenColumn.getScreenWidth() + ",   DisplaycolumnWidth " + columnWidth + ",  padding " + paddings)
    }

    /**
     * 提示视图的状态回调
     */
    val noticeViewCallback: NoticeViewCallback = object : NoticeViewCallback {
        override fun isLoading(): Boolean {
            LogUtils.d("loadingListener mNoticeViewState.value " + noticeViewState.value.toString())
            return noticeViewState.value == 1
        }

        override fun resetNoticeState() {
            noticeViewState.value = 0
        }

        override fun isTabLoaded(): Boolean {
            return categoryTabState?.isLoaded() == true
        }

        // Falls back to the tab state's default category while no category has been chosen.
        // Returns null when categoryTabState is not yet set.
        override fun getCategoryName(): String? {
            return if (currentCategory.isNullOrEmpty()) categoryTabState?.defaultCategoryName() else currentCategory
        }
    }

    /*
    * 加载异常重试
     */
    val mNoticeViewClickListener: NoticeEvent = object : NoticeEvent {
        override fun onClick(view: View, i: Int, i2: Int) {

            // Code 2 with a non-negative position opens network settings. Codes 4 and 5 retry the
            // load; these are the two states customized in initView.
            if (i2 == 2 && i >= 0) {
                DeviceUtils.openNetworkSettings(activity)
            } else if (i2 == 4
                || i2 == 5
            ) {
                fastAppViewModel.loadData()
            }
        }
    }

    @SuppressLint("RestrictedApi")
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Only when the page becomes shown while attached, each child with content is re-tagged as
        // a content header and its RecyclerView is rebound to the blur pattern helper.
        if (!isHidden && isAdded) {
            for ((_, value) in fragmentMap) {
                val fragment = value as FastAppCategoryFragment
                if (fragment.hasContent()) {
                    fragment.rootView?.setTag(com.hihonor.servicecenter.R.id.content_header_id, 1)
                    HnPatternHelper.bindRecyclerView(
                        fragment.rootView,
                        fragment.recyclerView
                    )
                }
            }
        }
    }

    override fun buildEventMap(eventMap: LinkedHashMap<String, String>) {
        // Cleared first so keys from earlier calls never leak into this exposure event;
        // exposureDuration comes from the base fragment.
        eventMap.clear()
        eventMap["tp_id"] = "S08"
        eventMap["tp_name"] = "categorical_icon_service_page"
        eventMap["bottom_tab_id"] = "1"
        eventMap["bottom_tab_name"] = "fastService"
        eventMap["top_tab_id"] = "3"
        eventMap["top_tab_name"] = "categoricalIconService"
        eventMap["event_type"] = "0"
        eventMap["exposure_duration"] = exposureDuration.toString()
        eventMap["main_page_jump_source"] = "0"
        trackerManager.trackEvent(0,"880601119",eventMap)
    }

    @SuppressLint("RestrictedApi")
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        LogUtils.i("onConfigurationChanged newConfig $newConfig")
        applyColumnPadding()
    }

    /**
     * Delegates to the child fragment of the current tab. Returns false when there is no tab
     * state, no child for the key, or an exception was logged.
     */
    override fun handleBackPressed(): Boolean {
        LogUtils.d("handleBackPressed")
        try {
            val key = categoryTabState?.currentTabKey() ?: ""
            if (fragmentMap[key] != null) {
                val fragment = fragmentMap[key] as BaseDataBindingLazyLoadFragment
                return fragment.handleBackPressed()
            }
        } catch (e: Exception) {
            LogUtils.e(e)
        }
        return false
    }

    @SuppressLint("RestrictedApi")
    override fun initView(isFirst: Boolean) {
        // Refreshed on every call, while the setup below runs only on the first call.
        isWideScreen = GlobalStateManager.isWideScreen()
        if (!isFirst) return
        binding = dataBinding as FragmentAllCategoryBinding
        LogUtils.d("initView")
        // Tablets get a fixed 8dp horizontal padding on the sub-tab layout before
        // applyColumnPadding adjusts it.
        if (DeviceUtils.isTablet()) {
            val paddingWidth: Int = AppContext.getContext().dp2px(8.0f)
            val topLayoutIds = intArrayOf(R.id.subtab_layout)
            for (topId in topLayoutIds) {
                val view: View? = dataBinding!!.root.findViewById(topId)
                view?.setPadding(paddingWidth, view.paddingTop, paddingWidth, view.paddingBottom)
            }
        }

        binding?.noticeViewState = noticeViewState
        subTabWidget = dataBinding?.root?.findViewById(R.id.subtab_layout)
        viewPager = dataBinding?.root?.findViewById(R.id.hwViewPager)
        subTabContainer = dataBinding?.root?.findViewById(R.id.subtab_container)
        subTabParent = dataBinding?.root?.findViewById(R.id.subtab_parent)
        noticeView = dataBinding?.root?.findViewById(R.id.notice_view_all)
        headerFrameLayout = dataBinding?.root?.findViewById(R.id.content_container)

        viewPager?.setDynamicSpringAnimaitionEnabled(false)

        // Called after the views are looked up because it pads subTabParent and subTabWidget.
        applyColumnPadding()

        //notice view配置
        val one = NoticeCustomize()
        one.textRes = R.string.check_network_service_data_empty_tips
        one.imageRes = com.hihonor.servicecenter.R.drawable.ic_empty_data
        // States 5 and 4 share the same empty-data text and image; the click listener retries on
        // either.
        noticeView?.setCustomize(5, one)
        val two = NoticeCustomize()
        two.textRes = R.string.check_network_service_data_empty_tips
        two.imageRes = com.hihonor.servicecenter.R.drawable.ic_empty_data
        noticeView?.setCustomize(4, two)
        noticeView?.setClickListener(mNoticeViewClickListener)

        headerFrameLayout?.setBlurBasePattern(blurBasePattern)
        // The sub-tab container is registered as the content header so the blurred header follows
        // it.
        blurBasePattern?.addFragmentContentHeaderInfo(1, subTabContainer)
        GlobalStateManager.addObserver(CategoryChangeAction(this@AllFastAppCategoryFragment), viewLifecycleOwner)
        // Each observer hands the value to an action object built with this fragment; all three
        // are tied to the view lifecycle and registered before loadData.
        fastAppViewModel.categoryListData.observe(viewLifecycleOwner) { DataObserverAction(this@AllFastAppCategoryFragment).invoke(it) }
        fastAppViewModel.tabStateHolder().tabState.observe(viewLifecycleOwner) {
            StateObserverAction(this@AllFastAppCategoryFragment).invoke(
                it
            )
        }
        // Observes with the fragment's own lifecycle rather than viewLifecycleOwner, unlike the
        // observers above.
        NetworkStateMonitor.getNetworkState().observe(this) { NetworkObserverAction(this@AllFastAppCategoryFragment).invoke(it) }
        //加载数据
        fastAppViewModel.loadData()

    }

    override fun getBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_all_category, 0, null)
    }

    override fun initViewModel() {
        LogUtils.d("initViewModel")
    }

    override fun onNewIntent(intent: Intent?, pageCardId: String?) {
        super.onNewIntent(intent, pageCardId)
        // Jumps back to the first tab without animation, then forwards the intent to every child
        // fragment.
        if (viewPager?.currentItem != 0) {
            viewPager?.setCurrentItem(0, false)
        }
        for ((_, value) in fragmentMap) {
            (value as BaseDataBindingLazyLoadFragment).onNewIntent(intent, pageCardId)
        }
    }

}
