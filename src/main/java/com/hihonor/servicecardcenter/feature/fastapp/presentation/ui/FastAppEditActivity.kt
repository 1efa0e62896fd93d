/*
 * Runs a page where the user edits an ordered list of fast apps. A grid backed by
 * DiyFastAppAdapter holds the editable list. A FastAppCategoryFragment offers apps to add, and the
 * search page can add apps through the manager's addDiyDataBySearchListener. onCreate restores the
 * unsaved list and the view model's list from saved JSON, registers observers on the view model,
 * the event bus and the network monitor, and calls updateUi. The first updateUi call builds the
 * adapter; later calls, driven by fastAppList changes, replace its data and attach the category
 * fragment. Confirm saves the adapter's list through the repository and finishes, cancel and back
 * finish without saving, and bus search events slide the content by animatorMoveHeight.
 */
package com.hihonor.servicecardcenter.feature.fastapp.presentation.ui

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.RectF
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsets
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.SimpleItemAnimator
import com.hihonor.servicecardcenter.activity.MvvmBaseActivity
import com.hihonor.servicecardcenter.feature.fastapp.databinding.ActivityFastappEditBinding
import com.hihonor.servicecardcenter.feature.fastapp.domain.model.FastApp
import com.hihonor.servicecenter.feature_fastapp.R
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.DoubleClickUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.SPUtils
import com.hihonor.servicecore.utils.TypeToken
import com.hihonor.servicecore.utils.extension.dp2px
import com.hihonor.servicecore.utils.extension.getScreenHeight
import com.hihonor.servicecore.utils.extension.getScreenWidth
import com.hihonor.servicecore.utils.extension.screenDirection
import com.hihonor.uikit.hnblurswitch.widget.HnBlurSwitch
import com.hihonor.uikit.hnbubble.widget.HnBubbleStyle
import com.hihonor.uikit.hwcolumnsystem.widget.HwColumnSystem
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.kodein.di.instance
import unnamed.AppContext as ActivityLauncher
import unnamed.BaseSharedElementCallback
import unnamed.BubbleController
import unnamed.ConfigValues
import unnamed.CustomServicePromptClickListener
import unnamed.DarkModeChecker
import unnamed.DiyAddChecker
import unnamed.DiyEditHost
import unnamed.DiyFastAppAdapter
import unnamed.DiyItemTouchHelperCallback
import unnamed.RecyclerViewExposureHelper3
import unnamed.ExposureReporter
import unnamed.FastAppCategoryManager
import unnamed.FastAppEditInitializer
import unnamed.FastAppEditViewModel
import unnamed.FastAppItemAnimator
import unnamed.HiBoardUtils
import unnamed.MultiActionClickListener
import unnamed.NetworkMonitor
import unnamed.ViewPositionClickListener as NoticeViewClickListener
import unnamed.OnActionBarClickListener
import unnamed.OnDiyDataAddListener
import unnamed.OnDiyFastAppRemovedListener
import unnamed.PageInfo
import unnamed.RealTimeBlurSupport
import unnamed.RefreshRunnable
import unnamed.StatusBarUtils
import unnamed.TaskH5ReportManager
import unnamed.TrackManagerImpl
import unnamed.UiStateHandler
import unnamed.UiStateObserver

class FastAppEditActivity : MvvmBaseActivity<ActivityFastappEditBinding, FastAppEditViewModel>(), DiyEditHost {
    /**
     * Grid span count: 6 on an open foldable or pad, otherwise 5. If the device check throws, the
     * count falls back to 5. onConfigurationChanged recomputes it and updates the grid only when
     * the value changes.
     */
    var fastAppCount: Int = try {
        if (DeviceUtils.isOpenTahitiOrPad()) 6 else 5
    } catch (e: Throwable) {
        Logger.e("FastAppUtils", "FastAppUtils get fastAppCount error $e")
        5
    }

    /**
     * Resolved from the Kodein container on first access. It holds two listeners this page reads:
     * addDiyDataBySearchListener, which this page registers, and diyDataChangeListener, which this
     * page calls after each updateUi.
     */
    val manager: FastAppCategoryManager by instance()

    /**
     * Stays null until the first updateUi call. Its apps list is the unsaved edit list: confirm
     * saves it, onSaveInstanceState writes it, and currentDiyApps exposes it to the category
     * pages.
     */
    var diyAdapter: DiyFastAppAdapter? = null
    var recyclerViewExposure: RecyclerViewExposureHelper3<Any>? = null
    var bubbleController: BubbleController? = null
    var alertDialog: AlertDialog? = null
    /**
     * The list parsed from the saved Bundle. The first updateUi call hands this list to the
     * adapter. The second path uses it once and then clears it, so later reloads show the view
     * model's list. While it is non-null, onCreate skips the remote refresh.
     */
    var localEditList: ArrayList<FastApp>? = null
    /**
     * Passed to every FastAppCategoryFragment that updateUi creates. It stays empty unless the
     * intent carries a non-empty "categoryTabId".
     */
    var categoryTabId = ""
    var fromId: String? = null
    var fromTag: String? = null
    var isShowingFlag = false
    /**
     * Starts at 0 and is bound into the layout through setVariable. networkListener reloads only
     * while it holds 4.
     */
    val refreshStateMutable = MutableLiveData(0)
    val columnConfig = "c4m24g12-c6m24g12-c8m24g12"
    /**
     * Starts from DarkModeChecker.navigationBarHeight and is replaced by onApplyWindowInsets. It
     * is used as the bottom padding of noticeViewAll and as the minimum height of bottomContainer.
     */
    var topInset: Int = DarkModeChecker.navigationBarHeight
    var bottomContainer: LinearLayout? = null
    var categoryFragment: FastAppCategoryFragment? = null
    /**
     * Set only when the "fast_app_search_stop" event hides the search bar on a phone. The "back"
     * event fades the bar in only when this is true, then clears it.
     */
    var searchHidden = false

    /**
     * One Observer instance, created on first use. onDestroy removes this same instance, because
     * removeObserver matches the object that was registered.
     */
    val searchEventObserver by lazy { Observer<String> { onSearchEvent(it) } }

    /**
     * When the network comes back while the page shows the error notice (4), the data is loaded
     * again (guess: the listener's only visible job on this page).
     */
    val networkListener = Observer<Boolean?> { available ->
        if (available == true && refreshStateMutable.value == 4) {
            viewModel.refreshDiyAndCategoryFromRemote()
        }
    }

    /** The apps of the unsaved edit list, which the category pages show as already added. */
    override val currentDiyApps: List<FastApp>?
        get() = diyAdapter?.apps

    /**
     * Passed to the adapter when it is built, so the adapter reports each app the user removes
     * from the edit list.
     */
    val diyRemovedListener = object : OnDiyFastAppRemovedListener {
        override fun onDiyFastAppRemoved(fastApp: FastApp) {
            Logger.i("FastAppEditActivity", "onDiyFastAppRemoved fastApp is $fastApp")
            // Every attached category page gets the edit list as it is now, so the removed app
            // shows as addable again.
            categoryFragment?.onFastAppListUpdated(diyAdapter?.apps ?: emptyList())
        }
    }

    /**
     * Registered on the shared manager in onCreate, so the search page adds apps into this page's
     * adapter. It returns addApp's code unchanged, or 4 when no adapter exists yet. Only a result
     * of 1 is forwarded to the category fragment.
     */
    val searchDiyAddListener = object : OnDiyDataAddListener {
        override fun onDiyDataAdd(app: FastApp): Int {
            val result = diyAdapter?.addApp(app)
            if (result == 1) {
                categoryFragment?.onSearchFastAppAdd(app)
            }
            Logger.i("FastAppEditActivity", "searchDiyAddListener onDiyDataAdd item is $app,result:$result")
            return result ?: 4
        }
    }

    /**
     * Given to each category fragment as addDiyListener. It uses the same add path as the search
     * listener but reduces the code to a Boolean, which is true only for 1.
     */
    val diyAddListener = object : DiyAddChecker {
        override fun check(app: FastApp): Boolean {
            val result = diyAdapter?.addApp(app)
            if (result == 1) {
                categoryFragment?.onSearchFastAppAdd(app)
            }
            Logger.i("FastAppEditActivity", "onDiyFastAppAdd fastApp is $app,result:$result")
            return result == 1
        }
    }

    /** A newly loaded "my fast services" list is shown (guess: the observer's job is updateUi). */
    val diyDataObserver by lazy { Observer<List<FastApp>?> { updateUi() } }

    /**
     * Status 2 with a non-negative index opens the network settings and stops there. Status 4 or 5
     * reloads from remote. Any other status is ignored.
     */
    val mNoticeViewClickListener = object : NoticeViewClickListener {
        override fun onClick(view: View, index: Int, status: Int) {
            if (status == 2 && index >= 0) {
                DarkModeChecker.openNetworkSetting(this@FastAppEditActivity)
                return
            }
            if (status == 4 || status == 5) {
                viewModel.refreshDiyAndCategoryFromRemote()
            }
        }
    }

    val actionBarClickListener = object : OnActionBarClickListener {
        override fun onActionBarConfirm(view: View) {
            Logger.d("FastAppEditActivity", "onActionBarConfirm")
            // Ignores a second tap on the same view that DoubleClickUtils counts as a double
            // click, so the save runs once per press.
            if (DoubleClickUtils.isDoubleClick(view)) {
                Logger.i("FastAppEditActivity", "onActionBarConfirm isDoubleClick")
                return
            }
            // The agreement check and the save run on an IO coroutine that is not bound to the
            // activity's lifecycle.
            CoroutineScope(Dispatchers.IO).launch {
                val activity = this@FastAppEditActivity
                if (HiBoardUtils.checkHiBoardAgree(activity)) {
                    // With no adapter, nothing is saved, but the tracking and the H5 report still
                    // run and the page still finishes.
                    activity.diyAdapter?.apps?.let {
                        activity.viewModel.fastAppRepository.saveFastDiyApp(activity, it, true)
                    }

                    val map = LinkedHashMap<String, String>()
                    map.put("tp_id", "SA4")
                    map.put("tp_name", "featured_icon_service_edit_page")
                    map.put("btn_name", "fast_service_edit_done")
                    TrackManagerImpl.instance.trackEvent(0, "880601118", map)

                    val reportMap = LinkedHashMap<String, String?>()
                    reportMap.put("triggerEvent", "3")
                    reportMap.put("pageId", "SA4")
                    Logger.d(
                        "FastAppEditActivity",
                        "reportTaskToH5SDK customize FastAppEditPage  reportMap = $reportMap"
                    )
                    TaskH5ReportManager.reportTaskToH5SDK("3", reportMap)

                    activity.finish()
                } else {
                    // Without the agreement the edits are not saved and the page closes, as onStart
                    // does (guess).
                    activity.runOnUiThread { activity.finish() }
                }
            }
        }

        // Finishes without touching the repository, so the edits held in the adapter are dropped.
        override fun onActionBarCancel(view: View) {
            if (DoubleClickUtils.isDoubleClick(view)) {
                Logger.i("FastAppEditActivity", "onActionBarCancel isDoubleClick")
                return
            }
            finish()
        }
    }

    /**
     * An account event ("ACCOUNT_EVENT": login, logout, user change) reloads "my fast services",
     * which belong to the account (GUESS: the page's account observer's job).
     */
    val accountEventObserver by lazy {
        Observer<String> { event ->
            Logger.i("FastAppEditActivity", "account event $event")
            viewModel.refreshDiyAndCategoryFromRemote()
        }
    }

    /** Set once the search page has been opened from the search bar. */
    var hasStartedSearch = false

    /**
     * Set in onCreate before super.onCreate. When the shared element transition ends, it makes the
     * cancel and vertical confirm buttons clickable again.
     */
    val exitSharedElementCallback = object : BaseSharedElementCallback() {
        override fun onCaptureSharedElementSnapshot(
            sharedElement: View,
            viewToGlobalMatrix: Matrix,
            screenBounds: RectF
        ): Parcelable? {
            Logger.i("FastAppEditActivity", "ExitSharedElementCallback onCaptureSharedElementSnapshot")
            // The snapshot from the base class is returned unchanged; this override only logs.
            val snapshot: Parcelable? =
                super.onCaptureSharedElementSnapshot(sharedElement, viewToGlobalMatrix, screenBounds)
            return snapshot
        }

        override fun onSharedElementEnd() {
            Logger.i("FastAppEditActivity", "ExitSharedElementCallback onSharedElementEnd")
            setTouchable(true)
        }

        override fun onSharedElementStart() {
            Logger.i("FastAppEditActivity", "ExitSharedElementCallback onSharedElementStart")
        }
    }

    companion object {
        /**
         * Bundle key for the adapter's unsaved list; ORIGINAL_DIY_DATA is the key for the view
         * model's fastAppList.
         */
        private const val DIY_DATA = "localEditData"
        private const val ORIGINAL_DIY_DATA = "original_diy_data"
    }

    /**
     * Reverses moveAnimatorToHideSearch. It animates translationY from -animatorMoveHeight to 0
     * over 350 ms, then shrinks the layout height by the same amount. For example, with a move
     * height of 120, a content height grown to 1920 goes back to 1800.
     */
    fun moveAnimatorShowSearch() {
        Logger.i("FastAppEditActivity", "moveAnimator ShowSearch")
        val moveAnimator = ObjectAnimator.ofFloat(
            dataBinding.contentLayout,
            "translationY",
            -(viewModel.animatorMoveHeight.value ?: 0f), 0f
        )
        moveAnimator.duration = 350
        moveAnimator.addListener(object : android.animation.AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Undoes the height grown by moveAnimatorToHideSearch (guess).
                moveAnimatorToShowSearch(true)
            }
        })
        moveAnimator.start()
    }

    /**
     * Events the search page posts on "fast_app_search_event" while it opens and closes (the
     * edit-page branch of SearchStateObserver, on this page's own members; GUESS where names
     * differ): the search transition slides the content up and hides the search bar, "back" brings
     * both back; pads and unfolded screens only lay the search row out again.
     */
    private fun onSearchEvent(event: String?) {
        Logger.i("FastAppEditActivity", "configSearchObserver : $event")
        // Phone here means neither an open foldable nor a pad; the two device kinds react to the
        // events differently.
        val isPhone = !DeviceUtils.isOpenTahitiOrPad()
        when (event) {
            "fast_app_search_transition_start" -> if (isPhone) {
                viewModel.setStartedTransition(true)
                moveAnimatorToHideSearch()
            }
            "fast_app_search_phone" -> {
                viewModel.setStartedTransition(true)
                moveAnimatorToHideSearch()
            }
            "fast_app_search_stop" -> if (isPhone && viewModel.startedTransition.value == true) {
                dataBinding.relativeSearch.visibility = View.INVISIBLE
                searchHidden = true
            }
            "fast_app_search_back" -> {
                viewModel.setStartedTransition(false)
                if (isPhone) {
                    dataBinding.relativeSearch.visibility = View.VISIBLE
                    moveAnimatorShowSearch()
                    // The bar fades back in only if it was hidden.
                    if (searchHidden) {
                        ObjectAnimator.ofFloat(dataBinding.relativeSearch, "alpha", 0f, 1f).setDuration(500).start()
                        searchHidden = false
                    }
                } else {
                    // On pads and open foldables, "back" has no animation: the offsets are cleared
                    // and the root is laid out again.
                    dataBinding.contentLayout.translationY = 0f
                    dataBinding.contentLayout.translationX = 0f
                    dataBinding.root.requestLayout()
                }
            }
            "fast_app_search_openTahitiOrPad" -> showDiffSearchView()
        }
    }

    /**
     * Only cancelAction and confirmButtonVertical are toggled; confirmButton keeps its clickable
     * state.
     */
    fun setTouchable(touchable: Boolean) {
        dataBinding.cancelAction.isClickable = touchable
        dataBinding.confirmButtonVertical.isClickable = touchable
    }

    /**
     * Changes the content height relative to its last measured height: true subtracts
     * animatorMoveHeight and false adds it. Calls must come in pairs, or the height drifts by one
     * move height per unmatched call.
     */
    fun moveAnimatorToShowSearch(isShow: Boolean) {
        // This is the result of the last measure pass, so it is 0 if the view has not been
        // measured yet.
        val height = dataBinding.contentLayout.measuredHeight
        Logger.i(
            "FastAppEditActivity",
            "moveAnimatorToShowSearch height: $height, animatorMoveHeight：${viewModel.animatorMoveHeight.value}"
        )
        val layoutParams = dataBinding.contentLayout.layoutParams
        layoutParams.height =
            if (isShow) {
                height - (viewModel.animatorMoveHeight.value ?: 0f).toInt()
            } else {
                height + (viewModel.animatorMoveHeight.value ?: 0f).toInt()
            }
        dataBinding.contentLayout.layoutParams = layoutParams
        dataBinding.contentLayout.requestLayout()
    }

    /**
     * Slides the content up by animatorMoveHeight over 400 ms with deceleration. At the end it
     * grows the height by the same amount, so the shifted content still reaches the bottom.
     */
    fun moveAnimatorToHideSearch() {
        Logger.i("FastAppEditActivity", "moveAnimator HideSearch")
        val moveAnimator = ObjectAnimator.ofFloat(
            dataBinding.contentLayout,
            "translationY",
            0f, -(viewModel.animatorMoveHeight.value ?: 0f)
        )
        moveAnimator.duration = 400
        moveAnimator.interpolator = DecelerateInterpolator()
        moveAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                Logger.d("FastAppEditActivity", "onAnimationStart")
            }

            override fun onAnimationEnd(animation: Animator) {
                moveAnimatorToShowSearch(false)
                Logger.d("FastAppEditActivity", "onAnimationEnd")
            }

            override fun onAnimationCancel(animation: Animator) {
                Logger.d("FastAppEditActivity", "onAnimationCancel")
            }

            override fun onAnimationRepeat(animation: Animator) {
                Logger.d("FastAppEditActivity", "onAnimationRepeat")
            }
        })
        moveAnimator.start()
    }

    /**
     * Lays out the search row by device. On an open foldable or pad, the row is horizontal with
     * the bar at the end and the vertical confirm button shown. Otherwise the row is vertical and
     * centred, and the plain confirm button is shown.
     */
    fun showDiffSearchView() {
        Logger.i(
            "FastAppEditActivity",
            "showDiffSearchView dataReady: ${viewModel.isDiyDataReady()}"
        )
        dataBinding.searchContent.visibility = View.VISIBLE
        dataBinding.relativeSearch.visibility = View.VISIBLE
        // If relativeSearch has no layout params, the method stops here, after both rows were made
        // visible but before any layout change.
        val layoutParams = dataBinding.relativeSearch.layoutParams ?: return
        if (DeviceUtils.isOpenTahitiOrPad()) {
            dataBinding.searchContent.gravity = Gravity.END
            dataBinding.rlSv.orientation = LinearLayout.HORIZONTAL
            dataBinding.confirmButtonVertical.visibility = View.VISIBLE
            dataBinding.confirmButton.visibility = View.GONE

            // This cast requires relativeSearch to sit in a LinearLayout; any other parent throws
            // ClassCastException.
            val params = layoutParams as LinearLayout.LayoutParams
            // Landscape pads use six columns, other wide screens use four. The result is reduced
            // by 48 dp, with a 12 dp end margin.
            val width =
                if (screenDirection() == Configuration.ORIENTATION_LANDSCAPE && DeviceUtils.isPad()) {
                    HwColumnSystem(ActivityLauncher.context()).getColumnWidth(6).toInt()
                } else {
                    HwColumnSystem(ActivityLauncher.context()).getColumnWidth(4).toInt()
                }
            params.width = width - ActivityLauncher.context().dp2px(48f)
            params.marginEnd = ActivityLauncher.context().dp2px(12f)
        } else {
            dataBinding.searchContent.gravity = Gravity.CENTER_HORIZONTAL
            dataBinding.rlSv.orientation = LinearLayout.VERTICAL
            dataBinding.confirmButtonVertical.visibility = View.GONE
            dataBinding.confirmButton.visibility = View.VISIBLE

            val params = layoutParams as LinearLayout.LayoutParams
            params.width = HwColumnSystem(ActivityLauncher.context()).getColumnWidth(4).toInt()
            params.marginEnd = ActivityLauncher.context().dp2px(0f)
        }

        dataBinding.relativeSearch.layoutParams = layoutParams
        dataBinding.rlSv.requestLayout()

        // If search is already open on a phone, the relayout slides the content up again and keeps
        // the bar invisible, so the open search state survives the relayout.
        if (viewModel.startedTransition.value == true && !DeviceUtils.isOpenTahitiOrPad()) {
            Logger.i("FastAppEditActivity", "showDiffSearchView moveAnimatorToHideSearch")
            moveAnimatorToHideSearch()
            dataBinding.relativeSearch.visibility = View.INVISIBLE
        }
    }

    /**
     * Has two paths. With no adapter yet, it builds the adapter, touch handling and exposure
     * tracking. With an adapter, it swaps in fresh data, may show the hint bubble, and attaches a
     * new category fragment. After either path, the manager's change listener receives the current
     * list.
     */
    fun updateUi() {
        Logger.i("FastAppEditActivity", "updateUi dataSource")
        val adapter = diyAdapter
        if (adapter == null) {
            val localList = localEditList
            // A restored list is handed to the adapter as is. Otherwise the adapter gets the list
            // returned by viewModel.copyFastAppList().
            val cloneDiyData: MutableList<FastApp> =
                if (localList == null) {
                    viewModel.copyFastAppList().toMutableList()
                } else {
                    localList
                }
            val newAdapter = DiyFastAppAdapter(this, cloneDiyData, diyRemovedListener)
            diyAdapter = newAdapter

            // The adapter invokes this with a view it has bound, and FastAppEditInitializer runs
            // on that view.
            newAdapter.onViewBound = { view -> FastAppEditInitializer(this, view).invoke() }
            Logger.i("FastAppEditActivity", "initAdapter cloneDiyData ${diyAdapter?.apps}")

            // Attaches touch handling from DiyItemTouchHelperCallback to the grid, built with this
            // adapter.
            val callback = DiyItemTouchHelperCallback(diyAdapter, dataBinding.permanentAppList)
            ItemTouchHelper(callback).attachToRecyclerView(dataBinding.permanentAppList)
            showDiffSearchView()
            dataBinding.subHead.visibility = View.VISIBLE
            dataBinding.subHeadSelect.visibility = View.VISIBLE

            dataBinding.permanentAppList.adapter = diyAdapter
            dataBinding.permanentAppList.background =
                ContextCompat.getDrawable(ActivityLauncher.context(), R.drawable.prement_bg)
            dataBinding.permanentAppList.let {
                // Created only on this first path. onPause destroys it and onResume ends exposure,
                // so the helper is tied to the adapter's first creation.
                recyclerViewExposure = RecyclerViewExposureHelper3<Any>(it, exposureCallback = ExposureReporter())
            }
            // post runs RefreshRunnable on a later main-thread turn, after this setup and the
            // adapter attachment have returned.
            dataBinding.permanentAppList.post(RefreshRunnable(this))
        } else {
            // A restored list takes priority once and is then cleared, so the next fastAppList
            // change shows the view model's list.
            val cloneDiyData: MutableList<FastApp> = localEditList ?: viewModel.copyFastAppList().toMutableList()
            localEditList = null
            Logger.i("FastAppEditActivity", "updateDiyAreaUi cloneDiyData $cloneDiyData")
            adapter.apps = cloneDiyData
            adapter.notifyDataSetChanged()
            // The bubble is skipped only when the stored record is 1. This page reads that record
            // but never writes it.
            val bubbleRecord =
                SPUtils.getInt(ActivityLauncher.context(), "bubble_record_file", "record_edit_note", 0)
            if (bubbleRecord == 1) {
                Logger.i("FastAppEditActivity", "bubbleView has show")
            } else {
                bubbleController = BubbleController.Builder().apply {
                    setArrowDirection(HnBubbleStyle.ArrowDirection.TOP)
                    arrowOffsetRatio = 1.0f
                }.build(this, R.string.click_for_faster_app)
                Logger.i("FastAppEditActivity", "showBubbleView: start")
                val imageAbout = dataBinding.subHead.findViewById<HwImageView>(R.id.img_about)
                // The bubble appears only when the info icon is visible. It is posted so that it
                // anchors after the icon is laid out.
                if (imageAbout != null && imageAbout.visibility == View.VISIBLE) {
                    Logger.i("FastAppEditActivity", "imageAbout: showBubbleView")
                    imageAbout.post { bubbleController?.show(imageAbout) }
                }
            }

            Logger.i("FastAppEditActivity", "init fragment")
            // A new fragment replaces the old one in the container on every call of this path. If
            // this throws, the page continues without a category list.
            try {
                val pageInfo = PageInfo("SA4", "featured_icon_service_edit_page")

                val fragment = FastAppCategoryFragment(categoryTabId, pageInfo, 2, null)
                fragment.addDiyListener = diyAddListener
                fragment.arguments = Bundle()
                categoryFragment = fragment
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, fragment)
                    .commit()
                // commit is asynchronous, so the visibility hint is set on a fragment that may not
                // be attached yet.
                fragment.userVisibleHint = true
            } catch (e: Exception) {
                Logger.e("FastAppEditActivity", "init fragment fail: ${e.message}")
            }
        }
        diyAdapter?.apps?.let {
            manager.diyDataChangeListener?.onDiyDataChanged(it)
        }
    }

    /**
     * Fixes the orientation policy, lays out the search row again, and changes the grid span when
     * the device class changes. When the span changes, it trims the edit list to the device limit.
     * It then clears any search offset, putting the content back to full height.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        Logger.i(
            "FastAppEditActivity",
            "onConfigurationChanged orientation=${newConfig.orientation}"
        )
        val deviceUtils = DeviceUtils
        // Set before super: phones are locked to portrait, while pads and open foldables follow
        // the sensor.
        requestedOrientation =
            if (deviceUtils.isOpenTahitiOrPad()) {
                ActivityInfo.SCREEN_ORIENTATION_SENSOR
            } else {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        super.onConfigurationChanged(newConfig)

        showDiffSearchView()

        val newFastAppCount = if (DeviceUtils.isOpenTahitiOrPad()) 6 else 5
        if (newFastAppCount != fastAppCount) {
            fastAppCount = newFastAppCount
            Logger.i(
                "FastAppEditActivity",
                "refreshAsCountChange count is $fastAppCount"
            )
            try {
                (dataBinding.permanentAppList.layoutManager as GridLayoutManager)
                    .spanCount = fastAppCount

                // The list is trimmed only once the data is ready. The limit is 11 on an open
                // foldable or pad and 9 otherwise. For example, 12 apps on a phone keep the first
                // 9.
                if (viewModel.isDiyDataReady()) {
                    val currentApps = diyAdapter?.apps
                    var shortenApps: MutableList<FastApp>? = null
                    if (currentApps != null) {
                        // Upper limit of the user's own app list
                        val maxCount = try {
                            if (deviceUtils.isOpenTahitiOrPad()) {
                                11
                            } else if (deviceUtils.isOpenTahitiOrPad()) {
                                6
                            } else {
                                9
                            }
                        } catch (e: Throwable) {
                            Logger.e("FastAppUtils", "FastAppUtils get fastAppDiyMaxCount error $e")
                            5
                        }
                        if (currentApps.size > maxCount) {
                            // subList returns a view backed by currentApps, not a separate list,
                            // so the adapter now holds a window onto the old list.
                            shortenApps = currentApps.subList(0, maxCount)
                            diyAdapter?.apps = shortenApps
                        }
                    }
                    diyAdapter?.notifyDataSetChanged()
                    // The category fragment receives the trimmed list, or the untrimmed one, or an
                    // empty list if there is no adapter.
                    categoryFragment?.onFastAppListUpdated(
                        shortenApps ?: currentApps ?: ArrayList()
                    )
                }
            } catch (e: Throwable) {
                Logger.e("FastAppEditActivity", "refreshAsCountChange error")
            }
        }

        layoutParamsRefresh()
        // Clears the translation from any open search on the old layout and restores full height.
        // The search row is laid out again rather than animated.
        dataBinding.contentLayout.translationY = 0f
        dataBinding.contentLayout.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT

        // A showing bubble is repositioned after the next layout, because its anchor icon may have
        // moved.
        if (bubbleController?.isShowing() == true) {
            val imageAbout = dataBinding.subHead.findViewById<HwImageView>(R.id.img_about)
            imageAbout?.post { bubbleController?.update() }
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    public override fun onCreate(savedInstanceState: Bundle?) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        window.requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS)
        setExitSharedElementCallback(exitSharedElementCallback)
        super.onCreate(savedInstanceState)
        // Phones and folded foldables are locked to portrait; tablets and fully unfolded screens
        // keep rotation.
        if (!DeviceUtils.isTablet() && !DeviceUtils.isFoldingScreenFull()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        val intent = intent
        val categoryTabId = intent.getStringExtra("categoryTabId")
        // If parsing the saved JSON fails, the error is only logged and localEditList stays null,
        // so the remote refresh below still runs.
        val diyStr = savedInstanceState?.getString(DIY_DATA)

        if (diyStr != null) {
            try {
                val list = MoshiUtils.getMoshiBuild().adapter<List<FastApp>>(
                    object : TypeToken<List<FastApp>>() {}.type
                ).fromJson(diyStr)
                localEditList = list?.toMutableList() as ArrayList<FastApp>?
            } catch (e: Exception) {
                Logger.e("FastAppEditActivity", "getLocalEditData = $e")
            }
            Logger.i("FastAppEditActivity", "localEditData = $localEditList")
        }
        val originalDiyStr = savedInstanceState?.getString(ORIGINAL_DIY_DATA)

        if (originalDiyStr != null) {
            try {
                val list = MoshiUtils.getMoshiBuild().adapter<List<FastApp>>(
                    object : TypeToken<List<FastApp>>() {}.type
                ).fromJson(originalDiyStr)
                // Restores the view model's list. Once diyDataObserver is registered below, this
                // value is delivered to it at once.
                viewModel.fastAppList.value = list?.toMutableList()
            } catch (e: Exception) {
                Logger.e("FastAppEditActivity", "getOriginalDiyData = $e")
            }
            Logger.i("FastAppEditActivity", "getOriginalDiyData = $localEditList")
        }
        Logger.i("FastAppEditActivity", "onCreate categoryTabId=$categoryTabId")

        fromId = intent.getStringExtra("from_id")
        fromTag = intent.getStringExtra("from_tag")
        isShowingFlag = NetworkMonitor.isAvailable()
        // The tab id is kept only when it is non-empty; otherwise the default empty string stays.
        if (!categoryTabId.isNullOrEmpty()) {
            this.categoryTabId = categoryTabId
        }

        StatusBarUtils.setupStatusBar(this)
        actionBar?.hide()

        dataBinding.viewModel = viewModel
        dataBinding.setVariable(8192000, actionBarClickListener)
        dataBinding.setVariable(8192006, refreshStateMutable)

        // Statuses 5 and 4 get the same empty-data drawable and tip text in the notice view.
        dataBinding.noticeViewAll.putOption(5, ConfigValues().apply {
            limit = com.hihonor.servicecenter.R.drawable.ic_empty_data
            count = R.string.check_network_service_data_empty_tips
        })
        dataBinding.noticeViewAll.putOption(4, ConfigValues().apply {
            limit = com.hihonor.servicecenter.R.drawable.ic_empty_data
            count = R.string.check_network_service_data_empty_tips
        })
        dataBinding.noticeViewAll.clickListener = mNoticeViewClickListener
        dataBinding.root.findViewById<View>(R.id.confirm_button)
        bottomContainer = dataBinding.root.findViewById(R.id.hn_blur_bottom_container)
        // In dark mode, the search row and both sub-headers get 8 dp side padding.
        if (DarkModeChecker.isDark()) {
            val sidePadding = ActivityLauncher.context().dp2px(8f)
            dataBinding.rlSv.setPadding(
                sidePadding,
                dataBinding.rlSv.paddingTop,
                sidePadding,
                dataBinding.rlSv.paddingBottom
            )
            dataBinding.subHead.setPadding(
                sidePadding,
                dataBinding.subHead.paddingTop,
                sidePadding,
                dataBinding.subHead.paddingBottom
            )
            dataBinding.subHeadSelect.setPadding(
                sidePadding,
                dataBinding.subHeadSelect.paddingTop,
                sidePadding,
                dataBinding.subHeadSelect.paddingBottom
            )
        }
        dataBinding.permanentAppList.layoutManager =
            GridLayoutManager(this, fastAppCount)
        dataBinding.permanentAppList.itemAnimator = FastAppItemAnimator()
        (dataBinding.permanentAppList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        dataBinding.permanentAppList.isNestedScrollingEnabled = false

        dataBinding.relativeSearch.setOnClickListener(MultiActionClickListener(this, 1))
        layoutParamsRefresh()
        bottomContainer?.minimumHeight = topInset
        // Where real-time blur is supported, the bottom container is made transparent and blurred
        // with a style chosen by dark mode.
        if (RealTimeBlurSupport.isSupported()) {
            bottomContainer?.setBackgroundColor(Color.TRANSPARENT)
            (if (DarkModeChecker.isDarkMode()) {
                HnBlurSwitch(this, bottomContainer, 104)
            } else {
                HnBlurSwitch(this, bottomContainer, 100)
            }).setViewBlurEnable(true)
        }

        dataBinding.subHead.findViewById<HwImageView>(R.id.img_about)?.setOnClickListener(
            CustomServicePromptClickListener(this)
        )

        // These observers are registered forever, so they outlive the activity unless onDestroy
        // removes them. observeForever on fastAppList delivers any current value immediately,
        // which can run updateUi before the explicit call below.
        LiveEventBus
            .get("ACCOUNT_EVENT", String::class.java)
            .observeForever(accountEventObserver)
        viewModel.fastAppList.observeForever(diyDataObserver)
        NetworkMonitor.observeNetworkChange(networkListener, this)
        viewModel.refreshStateLive.observe(this, Observer { UiStateObserver(this).invoke(it) })

        Logger.i("FastAppCategoryManager", "registerAddDiyDataBySearchListener")
        // The manager holds one search-add listener, so the last page to register receives the
        // apps added from search.
        manager.addDiyDataBySearchListener = searchDiyAddListener
        LiveEventBus.get("fast_app_search_event", String::class.java)
            .observeForever(searchEventObserver)

        // The remote refresh is skipped when an unsaved list was restored, so the user's pending
        // edits are not overwritten.
        if (localEditList == null) {
            viewModel.refreshDiyAndCategoryFromRemote()
        }
        // Always called. Even if the observer already built the adapter, this call goes down the
        // second path and attaches the category fragment.
        updateUi()
    }

    /**
     * The dialog and bubble are dismissed before super. Every forever observer from onCreate is
     * removed afterward so none keeps this activity reachable.
     */
    override fun onDestroy() {
        if (alertDialog?.isShowing == true) {
            alertDialog?.dismiss()
            alertDialog = null
        }
        bubbleController?.dismiss()
        super.onDestroy()
        LiveEventBus.get("fast_app_search_event", String::class.java)
            .removeObserver(searchEventObserver)
        // Clears the manager's slot only if it still holds this page's listener, so a newer page's
        // registration is left in place.
        if (manager.addDiyDataBySearchListener == searchDiyAddListener) {
            Logger.i("FastAppCategoryManager", "unRegisterAddDiyDataBySearchListener")
            manager.addDiyDataBySearchListener = null
        }

        LiveEventBus
            .get("ACCOUNT_EVENT", String::class.java)
            .removeObserver(accountEventObserver)
        viewModel.fastAppList.removeObserver(diyDataObserver)

        NetworkMonitor.removeAvailabilityObservers(this)
        viewModel.refreshStateLive.removeObservers(this)
    }

    /**
     * Writes the adapter's list and the view model's list as JSON under separate keys. If
     * serialising fails, the key is still written with a fallback string, and onCreate's guarded
     * parse then only logs.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        try {
            val data = diyAdapter?.apps
            if (data != null) {
                val json = try {
                    MoshiUtils.getMoshiBuild().adapter<MutableList<FastApp>>(
                        object : TypeToken<MutableList<FastApp>>() {}.type
                    ).toJson(data) ?: ""
                } catch (e: Exception) {
                    LogUtils.e("toJson error!$e")
                    ""
                }
                outState.putString(DIY_DATA, json)
            }
            val serverData = viewModel.fastAppList.value
            if (serverData != null) {
                val json = try {
                    MoshiUtils.getMoshiBuild().adapter<List<FastApp>>(
                        object : TypeToken<List<FastApp>>() {}.type
                    ).toJson(serverData) ?: ""
                } catch (e: Exception) {
                    LogUtils.e("toJson error!$e")
                    ""
                }
                outState.putString(ORIGINAL_DIY_DATA, json)
            }
        } catch (e: Exception) {
            Logger.e("FastAppEditActivity", "onSaveInstanceState :$e")
        }
    }

    override fun onStart() {
        super.onStart()

        // Checks the agreement on every start, off the main thread, and closes the page when it is
        // not given.
        lifecycleScope.launch(Dispatchers.Default) {
            val isAgree = HiBoardUtils.checkHiBoardAgree(this@FastAppEditActivity)
            if (!isAgree) {
                finish()
            }
        }
    }

    /**
     * Acts only when the inset changes. It reapplies the value as the notice view's bottom padding
     * and the bottom container's minimum height, recomputes the side padding, and passes the value
     * to the category fragment.
     */
    override fun onApplyWindowInsets(t: Int, windowInsets: WindowInsets) {
        if (topInset != t) {
            topInset = t
            dataBinding.noticeViewAll.setPadding(0, 0, 0, this.topInset)
            bottomContainer?.minimumHeight = this.topInset
            layoutParamsRefresh()
            categoryFragment?.updateBottomPadding(t)
        }
    }

    override fun getVariableId(): Int? = 8192010

    override fun getLayoutId(): Int = R.layout.activity_fastapp_edit

    override fun getViewModelClass(): Class<FastAppEditViewModel> =
        FastAppEditViewModel::class.java
    /**
     * Reads the view model through getViewModel on each access.
     */
    val viewModel: FastAppEditViewModel get() = getViewModel()

    /**
     * Puts the status bar height above the search row and centres the grid and sub-header by
     * padding. On a pad, the content is 8 columns in landscape or 6 in portrait, plus 24 dp,
     * centred. For example, a screen 1600 px wide with 1000 px columns and 60 px for 24 dp gives
     * (1600 - 1060) / 2 = 270 px per side.
     */
    fun layoutParamsRefresh() {
        val rlSv = dataBinding.rlSv
        val permanentParams = rlSv.layoutParams as LinearLayout.LayoutParams
        permanentParams.setMargins(0, StatusBarUtils.getStatusBarHeight(), 0, 0)
        rlSv.layoutParams = permanentParams

        val hwColumnSystem = HwColumnSystem(
            this, columnConfig,
            getScreenWidth(),
            getScreenHeight(), Resources.getSystem().displayMetrics.density
        )
        val sidePadding = if (DeviceUtils.isPad()) {
            val width = if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                hwColumnSystem.getColumnWidth(8)
            } else {
                hwColumnSystem.getColumnWidth(6)
            }
            val contentWidth = width.toInt() + dp2px(24f)
            (getScreenWidth() - contentWidth) / 2
        } else if (DeviceUtils.isTahitiAndOpenState()) {
            val contentWidth = hwColumnSystem.getColumnWidth(6).toInt() + dp2px(24f)
            (getScreenWidth() - contentWidth) / 2
        } else {
            dp2px(if (DarkModeChecker.isDark()) 20f else 12f)
        }
        dataBinding.noticeViewAll.setPadding(0, 0, 0, topInset)

        dataBinding.permanentLl.setPadding(sidePadding, 0, sidePadding, 0)
        // Lets grid items draw into the side padding instead of being clipped at it.
        dataBinding.permanentLl.clipToPadding = false

        dataBinding.subHeadSelectLl.setPadding(sidePadding, 0, sidePadding, 0)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Any finger-down dismisses the hint bubble. The event is still dispatched normally.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            bubbleController?.dismiss()
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun exposure(eventMap: LinkedHashMap<String, String>) {
        // Whatever super put in the map is cleared and replaced by this page's fields. A missing
        // source id or tag is sent as an empty value.
        super.exposure(eventMap)
        eventMap.clear()
        eventMap.put("tp_id", "SA4")
        eventMap.put("tp_name", "featured_icon_service_edit_page")
        eventMap.put("sp_id", fromId ?: "")
        eventMap.put("sp_name", fromTag ?: "")
        eventMap.put("exposure_duration", exposureDuration.toString())
        TrackManagerImpl.instance.trackEvent(0, "880601101", eventMap)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is always consumed. A double press is ignored; otherwise the page finishes without
        // saving.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (DoubleClickUtils.isDoubleClick()) {
                Logger.e("FastAppEditActivity", "CODE_BACK isDoubleClick")
            } else {
                finish()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        // The exposure helper is destroyed on every pause and is not created again here.
        recyclerViewExposure?.destroy()
    }

    override fun onResume() {
        super.onResume()
        if (diyAdapter != null) {
            recyclerViewExposure?.endExposure()
        }
        // Re-enables the cancel and vertical confirm buttons and reapplies the inset padding each
        // time the page resumes.
        setTouchable(true)
        dataBinding.noticeViewAll.setPadding(0, 0, 0, this.topInset)
    }
}
