/*
 * Shows the logistics detail of one tracking number in a RecyclerView backed by
 * ExpressDetailViewModel. The detail loads from intent extras on every resume. It also reloads on
 * a retry click, and when the network observer reports a change to connected while the empty state
 * is 2. Window cutout, the toolbar margin and bottom padding keep content clear of the status and
 * navigation bars. The bottom padding follows navigationBarHeight, which is refreshed from window
 * insets. The exposure callback reports the page's visible duration to the tracker.
 */
package com.hihonor.express.presentation.ui.activity

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.hihonor.servicecenter.R
import com.hihonor.express.databinding.ActivityFExpressDetailBinding
import com.hihonor.express.presentation.ui.adapter.ExpressDetailAdapter
import com.hihonor.express.presentation.utils.ContentChangeObserver
import com.hihonor.express.presentation.viewmodel.ExpressDetailViewModel
import com.hihonor.express.utils.AndroidUtil
import com.hihonor.servicecore.utils.BarUtils
import com.hihonor.servicecore.utils.FrameworkUtils
import com.hihonor.servicecore.utils.LogUtils
import unnamed.DataBundle
import unnamed.KeepAnnotation
import unnamed.AppContext
import unnamed.ExpressTrackerHolder

/**
 *  详情页面
 */
@KeepAnnotation
class ExpressDetailActivity : MvvmBaseActivity<ActivityFExpressDetailBinding, ExpressDetailViewModel>() {
    /**
     * Set from the intent each time the detail loads, and read in onBackPressed to choose the exit
     * transition.
     */
    private var sourceDetailFlag: String? = null

    /**
     * Starts from the global context's bar height and is replaced when insets report a different
     * height.
     */
    private var navigationBarHeight = BarUtils.getNavigationBarHeight(AppContext.getGlobalContext())

    companion object {
        private const val defaultDetailTag = 0
    }

    // 监听事件
    val networkObserver by lazy {
        object : ContentChangeObserver<Any>() {
            override fun isContentChange(content: Any): Boolean {
                // Casts content to Boolean, so any other type throws ClassCastException; a change
                // is any value different from curData.
                val newContent = content as Boolean
                val ret = curData != newContent
                LogUtils.d("log_express->ContentChangeObserver->isContentChange->network:%s", ret)
                return ret
            }

            override fun onContentChange(content: Any) {
                val newContent = content as Boolean
                LogUtils.i("log_express->ContentChangeObserver->onContentChange->network:%s,emptyState:%s", newContent, baseViewModel.emptyState.value)
                // Reloads only on a switch to connected while the empty state is 2; other states
                // keep their current content.
                if (newContent && baseViewModel.emptyState.value == 2) {
                    loadExpressDetail()
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_f_express_detail
    }

    override fun getVariableId(): Int? {
        return 7864329
    }

    override fun getViewModelClass(): Class<ExpressDetailViewModel> {
        return ExpressDetailViewModel::class.java
    }

    override fun exposure(eventMap: LinkedHashMap<String, String>) {
        eventMap["tp_id"] = "SF1"
        eventMap["tp_name"] = "express_logistics_detail_page"
        eventMap["sp_id"] = ""
        eventMap["sp_name"] = ""
        // visibleDuration is passed in its string form; with no tracker manager set, the event is
        // dropped.
        eventMap["exposure_duration"] = visibleDuration.toString()
        ExpressTrackerHolder.trackerManager?.trackEvent(0, "880601101", eventMap)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, as is the decor background colour, so both are already in
        // place when the base onCreate runs.
        ringEnabled = true
        window.decorView.setBackgroundColor(
            ContextCompat.getColor(this, com.hihonor.uikit.hwresources.R.color.magic_color_bg_cardview)
        )
        super.onCreate(savedInstanceState)
        BarUtils.updateStatusBar(this, true)
        //防止出现调焦区域，覆盖子页面内容，影响展示
        val layoutParams = window.attributes
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
            FrameworkUtils.setDisplaySideMode(window.attributes, 1)
        } catch (e: Throwable) {
            LogUtils.e("log_express->onCreate error:$e")
        }
        window.attributes = layoutParams
        window.setBackgroundDrawable(null)

        dataBinding.expressDetailToolbar.attachToolbar(this)
        dataBinding.expressDetailToolbar.run {
            visibility = View.VISIBLE
            val linearLayoutParams = this.layoutParams as LinearLayout.LayoutParams
            // The top margin equals the status bar height, so the toolbar starts below the status
            // bar area.
            linearLayoutParams.setMargins(0, BarUtils.getStatusBarHeight(this@ExpressDetailActivity), 0, 0)
            this.layoutParams = linearLayoutParams
        }
        // Each action bar call is null-safe; without an action bar they do nothing.
        actionBar?.title = getString(R.string.str_f_express_detail_title)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setHomeButtonEnabled(true)
        actionBar?.setDisplayUseLogoEnabled(true)
        actionBar?.setHomeAsUpIndicator(R.drawable.ic_f_express_action_bar_back)

        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        dataBinding.rvExpressDetail.layoutManager = layoutManager
        val adapter = ExpressDetailAdapter(baseViewModel)
        (baseViewModel as? ExpressDetailViewModel)?.setSpInfo("", "")
        dataBinding.rvExpressDetail.adapter = adapter
        // With no item animator, refreshed items are redrawn without change animations.
        dataBinding.rvExpressDetail.itemAnimator = null
        dataBinding.nvLoadingView.apply {
            // State 1 pairs completedCount 0 with the loading text, while state 5 pairs the
            // empty-logistics image with the empty-detail text.
            putStateConfig(1, DataBundle().apply {
                completedCount = 0
                pendingCount = R.string.common_loading
            })
            putStateConfig(5, DataBundle().apply {
                completedCount = R.drawable.ic_f_express_empty_no_logistics
                pendingCount = R.string.str_f_express_detail_empty
            })
        }
        dataBinding.expressDetailHn.setOnClickListener {
            loadExpressDetail()
        }
        // Runs on every resume, the first one included, so returning to the page always reloads
        // the detail.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                LogUtils.d("log_express->ExpressDetailActivity->on resume")
                loadExpressDetail()
            }
        })
        baseViewModel.bindDataAndView(this)
    }

    /**
     * 快递详情
     */
    fun loadExpressDetail() {
        try {
            // Extras are read again on each call; any exception is logged and that load is
            // skipped.
            val trackingNo = intent.getStringExtra("trackingNo")
            val trackFailedToastMsg = intent .getStringExtra("trackFailedToastMsg")
            sourceDetailFlag = intent.getStringExtra("source_detail_flag")
            baseViewModel.getExpressDetailAndRefresh(trackingNo, trackFailedToastMsg, sourceDetailFlag)
        } catch (e: Exception) {
            LogUtils.e("log_express->intent get data error")
        }
    }

    override fun onResume() {
        super.onResume()
        // Reapplies the stored bar height on each resume.
        updateContentPadding()
    }

    override fun onWindowInsetsApplied(navigationBarHeight: Int, insets: WindowInsets) {
        // Padding is redone only on a real change. For example, a stored 0 and a reported 126 pad
        // both views by 126 at the bottom; a repeated 126 does nothing.
        if (this.navigationBarHeight != navigationBarHeight) {
            this.navigationBarHeight = navigationBarHeight
            updateContentPadding()
        }
    }

    private fun updateContentPadding() {
        dataBinding.llDetailView.setPadding(0, 0, 0, navigationBarHeight)
        dataBinding.nvLoadingView.setPadding(0, 0, 0, navigationBarHeight)
    }

    override fun getContentViewIds(): IntArray {
        // These are the same two views that updateContentPadding pads.
        return intArrayOf(R.id.ll_detail_view, R.id.nv_loading_view)
    }

    override fun onBackPressed() {
        // Only source flag "1" finishes with the custom close transition. sourceDetailFlag stays
        // null until the first load, so an earlier back press takes the default path.
        if ("1" == sourceDetailFlag) {
            this.finish()
            this.overridePendingTransition(R.anim.express_finish_close_enter, 34209868)
        } else {
            super.onBackPressed()
        }
    }
}
