/*
 * Shows the cards of one category in a grid and keeps that grid matched to device shape, network
 * state, location settings and package install or removal events. onCreate reads the category and
 * any preloaded cards from the intent into CardListViewModel, builds the adapter, sizes the grid
 * and paddings, then starts the remote fetch. Rotations go from onConfigurationChanged through
 * statusLiveData to ScreenDirectionChangeAction. updateCardList rebuilds rangeCards from a new
 * list and points the adapter at it. Observers registered with observeForever in onCreate are
 * removed in onDestroy, and onResume and onPause switch page visibility and exposure tracking for
 * cardListKey.
 */
package com.hihonor.servicecardcenter.feature.cardshelf.presentation.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.Window
import android.view.WindowInsets
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.hihonor.servicecardcenter.activity.MvvmBaseActivity
import com.hihonor.servicecardcenter.cardfactory.PermanentFactory
import com.hihonor.servicecardcenter.contract.protocol.IPrivacyJump
import com.hihonor.servicecardcenter.feature.cardshelf.CardShelfUtil
import com.hihonor.servicecardcenter.feature.cardshelf.databinding.ActivityCardListBinding
import com.hihonor.servicecardcenter.feature.cardshelf.domain.model.RangeCard
import com.hihonor.servicecardcenter.feature.cardshelf.presentation.model.InitNetWorkClickListener
import com.hihonor.servicecenter.feature_card_shelf.R
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.SPUtils
import com.hihonor.servicecore.utils.ToastUtils
import com.hihonor.servicecore.utils.extension.dp2px
import com.hihonor.servicecore.utils.extension.screenDirection
import org.kodein.di.instance
import unnamed.AppConstants
import unnamed.AppContext
import unnamed.BackPressClickListener
import unnamed.BooleanHolder
import unnamed.CardAdapter2 as CardAdapter
import unnamed.CardListFilterObserver
import unnamed.CardListScrollListener
import unnamed.CardListViewModel
import unnamed.CardListServiceObserver
import unnamed.GlobalCoroutineScope
import unnamed.HiboardUtils
import unnamed.LocationHelper
import unnamed.NetworkAvailabilityCallback
import unnamed.NetworkMonitor
import unnamed.PageFactory
import unnamed.RecyclerViewExposureHelper3
import unnamed.ScreenDirectionChangeAction
import unnamed.StatusBarUtils
import unnamed.TpCardInfo
import unnamed.TrackManagerImpl
import com.squareup.moshi.Types
import unnamed.launchWithStart
import unnamed.rangeCardData
import unnamed.withCoroutineContext

/**
 * 卡片列表Activity
 */
class CardListActivity :
    MvvmBaseActivity<ActivityCardListBinding, CardListViewModel>() {

    /**
     * Optional space code from the intent; null is passed on as is to getRemoteData and to the
     * retry and network callbacks.
     */
    private var spaceCode: String? = null
    /**
     * Only the value 1 turns on the location checks at the end of onCreate.
     */
    var reportLocation = 0
    /**
     * Saved scroll anchor; applyScreenDirection restores it when asked to, and onDestroy resets it
     * to 0.
     */
    var scrollPosition = 0
    var scrollOffset = 0
    private var spanCount = 0
    var adapter: CardAdapter? = null
    private var expPolicyCode: String? = null
    lateinit var gridLayoutManager: GridLayoutManager
    var exposureTracker: RecyclerViewExposureHelper3<Any>? = null
    /**
     * Row data read by the span lookup; updateCardList replaces it with the same list it gives the
     * adapter, so grid positions and span sizes stay aligned.
     */
    var cardList: ArrayList<RangeCard> = ArrayList()
    var rangeCards: ArrayList<RangeCard> = ArrayList()
    /**
     * Page key built in onCreate as "cardList_" plus the category code, so category "100" gives
     * "cardList_100"; PermanentFactory visibility and teardown use it.
     */
    var cardListKey = ""

    var fromTag = ""
    var fromId = ""
    var categoryCode = ""
    var categoryName = ""

    /**
     * Defaults to 1, the value of Configuration.ORIENTATION_PORTRAIT, until onCreate reads the
     * real direction.
     */
    var screenDirection = 1
    private var exposureInfo = TpCardInfo()

    override fun getVariableId() = 7536640

    override fun getLayoutId() = R.layout.activity_card_list

    override fun getViewModelClass(): Class<CardListViewModel> = CardListViewModel::class.java

    private val binding: ActivityCardListBinding get() = getBinding()

    val viewModel: CardListViewModel get() = getViewModel()

    private val privacyJump by instance<IPrivacyJump>()

    /**
     * The lazy wrappers create each observer once, so the instance registered in onCreate is the
     * same one onDestroy removes.
     */
    private val pageFactory = lazy {
        PageFactory()
    }
    private val serviceCardListObserver = lazy {
        CardListServiceObserver(this)
    }
    private val packageChangeObserver = lazy {
        CardListFilterObserver(this)
    }
    /**
     * Reads the lazy value each time, so every add and remove call gets the same Observer
     * instance.
     */
    private val packageObserver: Observer<String>
        get() = packageChangeObserver.value

    /**
     * Sets side paddings: off Tahiti and pad, the back icon's start margin is 0 and the top bar
     * and list get 20dp (card mode three) or 12dp per side; otherwise the icon gets a 12dp margin,
     * the top bar none, and the list 18dp. The adapter gets the list padding as well, so onCreate
     * calls this after creating the adapter.
     */
    fun applyTopPadding() {
        val startMargin: Int
        val layoutParams = binding.imgBack.layoutParams
        val pa = if (!DeviceUtils.isOpenTahitiOrPad()) {
            startMargin = 0
            if (HiboardUtils.isCardModeThree()) {
                this.dp2px(20f)
            } else {
                this.dp2px(12f)
            }.also {
                (layoutParams as? LinearLayout.LayoutParams)?.marginStart = startMargin
                binding.lpTopView.setPadding(it, 0, it, 0)
            }
        } else {
            startMargin = this.dp2px(12f)
            (layoutParams as? LinearLayout.LayoutParams)?.marginStart = startMargin
            this.dp2px(18f).also {
                binding.lpTopView.setPadding(0, 0, 0, 0)
            }
        }
        binding.cardListActivityRc.setPadding(pa, 0, pa, 0)
        binding.imgBack.layoutParams = layoutParams
        adapter?.sidePadding = pa
    }

    /**
     * Picks the column count from orientation and device: portrait gives 4 on Tahiti or pad and 2
     * elsewhere; landscape gives 6 on tablets, 4 on fully open folding screens and 2 otherwise. A
     * new GridLayoutManager is built each call and given to both the RecyclerView and the adapter.
     */
    fun applyScreenDirection(screenDirection: Int, updateLayoutManager: Boolean) {
        LogUtils.d("screenDirection = $screenDirection")

        spanCount = if (screenDirection == Configuration.ORIENTATION_PORTRAIT) {
            if (DeviceUtils.isOpenTahitiOrPad()) {
                4
            } else {
                2
            }
        } else {
            if (DeviceUtils.isTablet()) {
                6
            } else if (DeviceUtils.isFoldingScreenFull()) {
                4
            } else {
                2
            }
        }

        gridLayoutManager = GridLayoutManager(this@CardListActivity, spanCount)
        binding.cardListActivityRc.layoutManager = gridLayoutManager
        adapter?.apply {
            layoutManager = gridLayoutManager
        }

        if (updateLayoutManager) {
            // Applies the saved anchor to the new manager so a rotation keeps the user's place;
            // the first layout in onCreate skips this.
            gridLayoutManager.scrollToPositionWithOffset(scrollPosition, scrollOffset)
        }

        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Cards of size "S" take one column and all others two, so in a 2-column grid two
                // S cards share a row while any other card fills it.
                return when (rangeCards[position].card?.size) {
                    "S" -> 1
                    else -> 2
                }
            }
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Phones and folded screens are locked to portrait before super.onCreate; tablets and
        // fully open folds may rotate.
        if (!DeviceUtils.isTablet() && !DeviceUtils.isFoldingScreenFull()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // Android needs window features requested before content is added, so this runs ahead of
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        StatusBarUtils.setupStatusBar(this)
        screenDirection = screenDirection()

        // A failure while reading extras is only logged, leaving the fields at their empty
        // defaults, so the page still opens.
        try {
            fromTag = intent?.getStringExtra("from_tag") ?: ""
            fromId = intent?.getStringExtra("from_id") ?: ""
            categoryCode = intent?.getStringExtra("categoryCode") ?: ""
            categoryName = intent?.getStringExtra("categoryName") ?: ""
            cardListKey = "cardList_$categoryCode"
            spaceCode = intent?.getStringExtra("spaceCode")
            val categoryType = intent?.getIntExtra("categoryType", 0) ?: 0
            val intType = intent?.getStringExtra("type")?.toIntOrNull() ?: 0
            reportLocation = intent.getIntExtra("isReportLocation", 0)
            expPolicyCode = intent.getStringExtra("exp_policy_code")
            val cardListString = intent.getStringExtra("cardListString")
            // A JSON list in "cardListString" wins and is sorted first; only when it is null or
            // empty is the parcelable "cardList" used, unsorted.
            if (cardListString.isNullOrEmpty()) {
                intent?.getParcelableArrayListExtra<RangeCard>("cardList")?.let {
                    viewModel.cachedRangeCards.value = it
                }
            } else {
                val tableType = Types.newParameterizedType(List::class.java, RangeCard::class.java)
                val rangeCards = MoshiUtils.fromJson(cardListString, tableType)
                    as ArrayList<RangeCard>?
                rangeCards?.let {
                    viewModel.cachedRangeCards.value = CardShelfUtil.sortRangeCards(it)
                }
            }
            viewModel.categoryCode = categoryCode
            viewModel.categoryName = categoryName
            viewModel.expPolicyCode = expPolicyCode
        } catch (e: Exception) {
            LogUtils.e("intent get data error: $e")
        }

        binding.cardListViewModel = viewModel
        // The adapter must exist before applyScreenDirection and applyTopPadding, which both push
        // settings into it.
        adapter = CardAdapter(this, rangeCards, categoryName, cardListKey)
        binding.cardListActivityRc.adapter = adapter
        applyScreenDirection(screenDirection, false)
        viewModel.statusLiveData.observe(this, Observer(ScreenDirectionChangeAction(this)::invoke))
        applyTopPadding()

        binding.title.text = categoryName

        binding.imgBack.setOnClickListener(BackPressClickListener(this))

        binding.cardListActivityRc.addOnScrollListener(
            CardListScrollListener(this)
        )

        // Retry / settings click handling and network availability callback
        val isFirst = BooleanHolder()
        // Shared holder that the network callback can read and change after this setup.
        isFirst.value = true
        // Negative click positions retry the load and others open data settings, as
        // InitNetWorkClickListener decides.
        viewModel.pageState.clickListener.value =
            InitNetWorkClickListener(this, viewModel, categoryCode, spaceCode)
        NetworkMonitor.observeAvailability(NetworkAvailabilityCallback(viewModel, isFirst, categoryCode, spaceCode), this)

        binding.background.setNeedAvoidHorizontal(false)
        binding.background.setShowStatusBarLandscape(true)
        bindRecyclerBlur(binding.lpTopView, binding.cardListActivityRc, binding.background)

        // Same Loading-then-fetch order that the retry click uses.
        viewModel.dispatch(CardListViewModel.ViewAction.Loading)
        viewModel.getRemoteData(categoryCode, spaceCode)
        // observeForever is not tied to the lifecycle, so onDestroy must remove this observer.
        viewModel.serviceCardListData.observeForever(serviceCardListObserver.value)
        if (reportLocation == 1) {
            // Entered when at least one of permission or GPS/network is present; the branches
            // below handle whichever is still missing.
            if (LocationHelper.hasLocationPermission() || LocationHelper.isGpsOrNetworkEnabled()) {
                val spBool =
                    SPUtils.getBoolean(AppContext.getContext(), "location_address", "SHOW_LOCATION", false)
                // A saved SHOW_LOCATION flag skips the prompts and the city event.
                if (spBool) {
                    LogUtils.d("permission dialog is showing")
                } else {
                    if (!LocationHelper.hasLocationPermission()) {
                        LogUtils.d("permission dialog show")
                        val intent = Intent()
                        privacyJump?.privacyJumpByName("LocationPermissionActivity", AppContext.getContext(), intent)

                    } else if (!LocationHelper.isGpsOrNetworkEnabled()) {
                        ToastUtils.showMessage(
                            AppContext.getContext(), getString(R.string.gps_no_opened)
                        )
                    } else {
                        LogUtils.d("to check 12 hours")
                        // Refreshes the address only if an earlier update exists and is over
                        // 43,200,000 ms (12 × 60 × 60 × 1000) old; an update 13 hours ago triggers
                        // it, while a stored time of 0 never does.
                        if (LocationHelper.getLastUpdateTime() != 0L && System.currentTimeMillis()
                            - LocationHelper.getLastUpdateTime() > 43200000L
                        ) {
                            GlobalCoroutineScope.INSTANCE.launchWithStart(AppConstants.handler) {
                                LocationHelper.getSyncLocationAddress()
                            }
                        }
                    }
                    val cityTime = SPUtils.getLong(
                        AppContext.getContext(),
                        "location_address",
                        "CITY_EVENT_TIME",
                        0L
                    )
                    val time = System.currentTimeMillis()
                    val city = ""
                    LogUtils.d("CityTime is over is blank:${city.isNotBlank()}")
                    val oneDay = (24 * 60 * 60 * 1000).toLong()
                    LogUtils.d("CityTime is over oneDay:${time - cityTime > oneDay}")
                    // Tracks the city event only after more than 86,400,000 ms since
                    // CITY_EVENT_TIME and with a non-blank city; saving the new time below keeps
                    // it to one event per day.
                    if (time - cityTime > oneDay && city.isNotBlank()) {
                        val customMap = LinkedHashMap<String, String>()
                        customMap["category_id"] = categoryCode
                        customMap["category_name"] = categoryName
                        customMap["city_id"] = city
                        TrackManagerImpl.instance.trackEvent(
                            0,
                            "880601124",
                            customMap
                        )
                        SPUtils.save(
                            AppContext.getContext(),
                            "location_address",
                            "CITY_EVENT_TIME",
                            System.currentTimeMillis()
                        )
                    }
                }
            } else {
                LogUtils.d("permission and gps not have")
            }
        }
        // The same observer handles both package added and removed events and must be removed from
        // both in onDestroy.
        LiveEventBus
            .get(Intent.ACTION_PACKAGE_ADDED, String::class.java)
            .observeForever(packageObserver)
        LiveEventBus
            .get(Intent.ACTION_PACKAGE_REMOVED, String::class.java)
            .observeForever(packageObserver)
    }

    /**
     * The map filled by super.exposure is cleared and refilled with the card's tp fields, the
     * source id and tag and the duration, then sent under exposureInfo.tpCode.
     */
    override fun exposure(eventMap: LinkedHashMap<String, String>) {
        super.exposure(eventMap)
        eventMap.run {
            clear()
            put("tp_id", exposureInfo.tpID)
            put("tp_name", exposureInfo.tpName)
            put("sp_id", fromId)
            put("sp_name", fromTag)
            put("exposure_duration", exposureDuration.toString())
        }
        TrackManagerImpl.instance.trackEvent(0, exposureInfo.tpCode, eventMap)
    }

    /**
     * Mirrors onPause: marks this page's cards visible, restarts exposure recording and enables
     * scroll-to-top.
     */
    override fun onResume() {
        super.onResume()
        PermanentFactory.setCardVisibleByPage(true, cardListKey)
        LogUtils.d("onActivityResume")
        exposureTracker?.scheduleExposureRecord()
        binding.cardListActivityRc.setScrollTopEnable(true)
    }

    override fun onPause() {
        super.onPause()
        PermanentFactory.setCardVisibleByPage(false, cardListKey)
        LogUtils.d("onActivityPause")
        exposureTracker?.onInvisible()
        binding.cardListActivityRc.setScrollTopEnable(false)
    }

    override fun onStart() {
        super.onStart()
        LogUtils.d("onStart runs")
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Posts the new orientation to statusLiveData, whose observer set in onCreate reacts to
        // the rotation.
        viewModel.statusLiveData.value = newConfig.orientation
        LogUtils.d("onConfigurationChanged runs")
    }

    /**
     * Forever-observers are removed before super.onDestroy so nothing keeps a reference to this
     * activity; the scroll anchor is cleared and the list's adapter and views are detached.
     */
    override fun onDestroy() {
        LogUtils.d("onDestroy runs")
        LiveEventBus
            .get(Intent.ACTION_PACKAGE_ADDED, String::class.java)
            .removeObserver(packageObserver)
        LiveEventBus
            .get(Intent.ACTION_PACKAGE_REMOVED, String::class.java)
            .removeObserver(packageObserver)
        scrollOffset = 0
        scrollPosition = 0
        PermanentFactory.destroyView(cardListKey, -1)
        viewModel.serviceCardListData.removeObserver(serviceCardListObserver.value)
        binding.background.removeAllViews()
        binding.background.background = null
        binding.cardListActivityRc.adapter = null
        binding.cardListActivityRc.removeAllViews()
        super.onDestroy()
    }

    /**
     * Forwards the insets to the background view so it can pad itself around them.
     */
    override fun onApplyWindowInsets(dispatchType: Int, insets: WindowInsets) {
        binding.background.computeAroundPadding(insets)
    }

    companion object {
        /**
         * Builds card data on AppConstants.handler's context, passing the category's cached cards
         * as a set, then sorts the result on return. The same sorted list becomes both rangeCards
         * and the adapter's cardList before notifyDataSetChanged, which keeps the span lookup in
         * step.
         */
        suspend fun updateCardList(
            activity: CardListActivity,
            t: ArrayList<RangeCard>
        ) {
            val rangeCardData = withCoroutineContext(AppConstants.handler) {
                t.rangeCardData(PermanentFactory.getCacheCards(activity.categoryCode).toHashSet())
            }

            activity.rangeCards = CardShelfUtil.sortRangeCards(rangeCardData)
            activity.adapter?.apply {
                cardList = activity.rangeCards
                notifyDataSetChanged()
            }
        }
    }
}
