/*
 * Shows one category's list of games on a page that opens from a category card with shared-element
 * animations, then fades in a toolbar as the list scrolls. The category and a first game list
 * arrive as JSON intent extras and are parsed lazily with Moshi. onCreate must set up the window
 * transitions before super.onCreate, then picks padding, column count and item inset by device
 * type and wires the RecyclerView to the adapter, the header scale controller, the exposure helper
 * and the scroll listener. The parsed list is pushed into the view model's state on first
 * creation, while a recreated page restores only the saved refreshing flag.
 */
package com.hihonor.servicecardcenter.feature.smallgame.presentation.ui

import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.transition.ChangeBounds
import android.transition.ChangeImageTransform
import android.transition.TransitionSet
import android.view.View
import android.view.Window
import android.view.animation.DecelerateInterpolator
import androidx.core.view.updatePadding
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import unnamed.SmallGameManager
import com.hihonor.servicecardcenter.feature.smallgame.databinding.ActivityGameMoreListWithbgBinding
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.GameUniformModel
import com.hihonor.servicecardcenter.feature.smallgame.presentation.ui.base.BaseMoreGameListActivity
import com.hihonor.servicecenter.R
import com.hihonor.servicecore.utils.BarUtils
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.extension.dp2px
import com.hihonor.servicecore.utils.extension.getScreenHeight
import com.hihonor.servicecore.utils.extension.screenWidth
import com.hihonor.uikit.hwcolumnsystem.widget.HwColumnSystem
import com.hihonor.uikit.hwrecyclerview.widget.HwOnOverScrollListener
import kotlinx.coroutines.launch
import org.kodein.di.instance
import unnamed.AlphaTransition
import unnamed.CallbackObserver5
import unnamed.ChangeRadiusTransition
import unnamed.CopyAndEmitLambda
import unnamed.MoreGameListExposureReporter
import unnamed.UiStateLambda
import unnamed.GameListScaleController
import unnamed.GameMoreListViewModel
import unnamed.HiboardUtils
import unnamed.InitialLayoutRunnable
import unnamed.CategoryMoreGameAdapter
import unnamed.loadFinish
import unnamed.copyAndEmit
import unnamed.MoreGamesUiState
import unnamed.RecommendSwitchManager
import unnamed.LoadState
import unnamed.MoreGameTransitionListener
import unnamed.MoreGameTransitionListener2
import unnamed.MoreGameTransitionListener3
import unnamed.NetworkMonitor
import unnamed.ParseCategoryJsonExtra
import unnamed.ParseGameListJsonExtra
import unnamed.RecyclerViewExposureHelper3
import unnamed.StatusBarUtils as StatusBarHeight
import unnamed.SwitchObserver
import unnamed.TextSizeTransition
import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Binding and view model types fix what the base class inflates and exposes as dataBinding and
 * viewModel3.
 */
class MoreGameListWithBgActivity :
    BaseMoreGameListActivity<ActivityGameMoreListWithbgBinding, GameMoreListViewModel>() {

    /**
     * Resolved through Kodein on first access and handed to the adapter.
     */
    private val smallGameManager: SmallGameManager by instance()

    /**
     * 当前页面是否共享元素过渡完成
     */
    var mEnterShareElementComplete = true

    /**
     * NONE mode means no locking, so this must only be reached from the main thread. Building it
     * also creates the header controller, which needs dataBinding.
     */
    val presenter: CategoryMoreGameAdapter by lazy(LazyThreadSafetyMode.NONE) {
        // Each helper object built from this activity is cast to the function type the adapter
        // expects for that callback.
        CategoryMoreGameAdapter(
            smallGameManager, this, getCategoryOf(this), LoadMoreListenerWithBg(this) as () -> Unit,
            GameItemReporterWithBg(this) as (GameUniformModel) -> Unit,
            MoreGameWithBgMenuClickLambda(this) as (GameUniformModel, Bitmap, String) -> Unit,
            MoreGameWithBgParamsLambda(this) as (GameUniformModel) -> LinkedHashMap<String, String>
        ).apply {
            // Reading headerScrollHelper.value here creates the scale controller, so the first
            // access of presenter also builds it and must come after dataBinding exists.
            onPositionChanged = headerScrollHelper.value as (Int, Int) -> Unit
            onLoadStateChanged = ImageLoadCompleteListener(this@MoreGameListWithBgActivity) as (Boolean) -> Unit
        }
    }

    /**
     * Default synchronized lazy; the same controller instance serves both the adapter callback and
     * the touch and overscroll setup in onCreate.
     */
    private val headerScrollHelper: Lazy<GameListScaleController> = lazy {
        GameListScaleController(dataBinding).apply {
            onScaleStart = ScrollResetAction(this@MoreGameListWithBgActivity) as () -> Unit
            onReset = LongDelayAction(this@MoreGameListWithBgActivity) as () -> Unit
            onScaleEnd = ShortDelayAction(this@MoreGameListWithBgActivity) as () -> Unit
        }
    }

    /**
     * Passes the list's total vertical offset, not the per-event dy, so the toolbar alpha depends
     * only on the current position.
     */
    val scrollListener: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                updateToolbarAlpha(this@MoreGameListWithBgActivity, recyclerView.computeVerticalScrollOffset())
            }
        }

    /**
     * Parsed once on first access; it feeds the adapter through getCategoryOf, the fetch in
     * initView and the optional background colour.
     */
    private val category2: Category? by lazy {
        MoshiUtils.fromJson(ParseCategoryJsonExtra(this).invoke(), Category::class.java)
    }

    /**
     * A parameterized List<GameUniformModel> type lets Moshi build typed elements; any exception
     * while parsing yields an empty list, which onCreate treats like null and does not emit.
     */
    private val initialData: List<GameUniformModel>? by lazy {
        try {
            val type: ParameterizedType =
                Types.newParameterizedType(List::class.java, GameUniformModel::class.java)
            MoshiUtils.fromJson(ParseGameListJsonExtra(this).invoke(), type)
        } catch (e: Exception) {
            emptyList()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.i("CategoryMoreGameWithBg->", "---onCreate---")
        // Window features have to be requested before the content view is set, which is why this
        // runs ahead of super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS)
        // Holds the enter transition back until a later start call, so the shared elements do not
        // animate before the page is ready.
        supportPostponeEnterTransition()
        window.apply {
            // Each child transition acts only on views whose transitionName matches its target, so
            // views without these names are not animated by this set.
            sharedElementEnterTransition = TransitionSet().apply {
                addTransition(ChangeBounds())
                // The slogan text grows from the card's 20dip size to body2, and the title from
                // 14dip to headline8.
                addTransition(
                    TextSizeTransition(
                        resources.getDimensionPixelSize(R.dimen.ui_20_dip),
                        resources.getDimensionPixelSize(R.dimen.magic_text_size_body2)
                    ).apply {
                        addTarget("gameCategorySlogan")
                    }
                )
                addTransition(
                    TextSizeTransition(
                        resources.getDimensionPixelSize(R.dimen.ui_14_dip),
                        resources.getDimensionPixelSize(R.dimen.magic_text_size_headline8)
                    ).apply {
                        addTarget("gameCategoryTitle")
                    }
                )
                // The atmosphere picture fades in while its replacement fades out over the same
                // run, both with a decelerating curve.
                addTransition(
                    AlphaTransition(0f, 1f).apply {
                        addTarget("gameCategoryAtmospherePic")
                        interpolator = DecelerateInterpolator()
                    }
                )
                addTransition(
                    AlphaTransition(1f, 0f).apply {
                        addTarget("gameCategoryAtmospherePicReplace")
                        interpolator = DecelerateInterpolator()
                    }
                )
                addTransition(
                    AlphaTransition(0f, 1f).apply {
                        addTarget("gradient_bottom_share")
                    }
                )

                val startCornerRadius =
                    resources.getDimensionPixelSize(R.dimen.magic_corner_radius_mediums)
                val endCornerRadius = 0
                // Corners go from the medium radius on the card to 0 on the full page, for the
                // picture, its container and the replacement.
                addTransition(ChangeRadiusTransition(startCornerRadius, endCornerRadius).apply {
                    addTarget("gameCategoryAtmospherePic")
                    addTarget("gameCategoryAtmospherePicContainer")
                    addTarget("gameCategoryAtmospherePicReplace")
                })
                addTransition(ChangeImageTransform().apply {
                    addTarget("gameCategoryAtmospherePic")
                })
                // Three listeners are attached to the enter set only; the return set below has
                // none.
                addListener(MoreGameTransitionListener3(this@MoreGameListWithBgActivity))
                addListener(MoreGameTransitionListener2(this@MoreGameListWithBgActivity))
                addListener(MoreGameTransitionListener(this@MoreGameListWithBgActivity))
            }
            // Mirrors the enter set with every start and end value swapped, so going back restores
            // the card's text sizes, alphas and corner radius.
            sharedElementReturnTransition = TransitionSet().apply {
                addTransition(ChangeBounds())
                addTransition(
                    TextSizeTransition(
                        resources.getDimensionPixelSize(R.dimen.magic_text_size_body2),
                        resources.getDimensionPixelSize(R.dimen.ui_20_dip)
                    ).apply {
                        addTarget("gameCategorySlogan")
                    }
                )
                addTransition(
                    TextSizeTransition(
                        resources.getDimensionPixelSize(R.dimen.magic_text_size_headline8),
                        resources.getDimensionPixelSize(R.dimen.ui_14_dip)
                    ).apply {
                        addTarget("gameCategoryTitle")
                    }
                )
                addTransition(
                    AlphaTransition(1f, 0f).apply {
                        addTarget("gameCategoryAtmospherePic")
                        interpolator = DecelerateInterpolator()
                    }
                )
                addTransition(
                    AlphaTransition(0f, 1f).apply {
                        addTarget("gameCategoryAtmospherePicReplace")
                        interpolator = DecelerateInterpolator()
                    }
                )
                addTransition(
                    AlphaTransition(1f, 0f).apply {
                        addTarget("gradient_bottom_share")
                    }
                )

                val startCornerRadius = 0
                val endCornerRadius =
                    resources.getDimensionPixelSize(R.dimen.magic_corner_radius_mediums)
                addTransition(ChangeRadiusTransition(startCornerRadius, endCornerRadius).apply {
                    addTarget("gameCategoryAtmospherePic")
                    addTarget("gameCategoryAtmospherePicContainer")
                    addTarget("gameCategoryAtmospherePicReplace")
                })
                addTransition(ChangeImageTransform().apply {
                    addTarget("gameCategoryAtmospherePic")
                })
            }
            // Shared elements are drawn in the window overlay during the transition, above the
            // rest of the hierarchy.
            setSharedElementsUseOverlay(true)
        }

        super.onCreate(savedInstanceState)

        // Giving the root this name makes the whole page a target of the corner-radius transition,
        // so it grows from a rounded card into a square-cornered page.
        dataBinding.root.transitionName = "gameCategoryAtmospherePicContainer"

        // 顶部栏状态兼容
        BarUtils.updateStatusBar(this, true)
        updateNoticeViewMargin()

        // Branch order matters: a landscape pad is caught first and gets two columns, so a pad
        // that is not in landscape falls through to the single-column branch below. Each branch
        // returns the inset later given to the adapter and puts the status bar height as the
        // toolbar's top padding.
        pageIndex = when {
            DeviceUtils.isPad() && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE -> {
                val pageIndex = dp2px(24f)
                dataBinding.rvGameMore.updatePadding(0, 0, 0, 0)
                dataBinding.gameMoreToolbarContainer.updatePadding(0, StatusBarHeight.getStatusBarHeight(), 0, 0)
                gameLayoutManager.spanCount = 2
                pageIndex
            }

            DeviceUtils.isOpenTahitiOrPad() -> {
                val screenWidth = screenWidth
                val pageIndex: Int = dp2px(12f)
                // Centres one list column. For example, a 1600px screen with a 1000px column width
                // and pageIndex 36px (12dp at density 3) gives (1600 - 1000) / 2 - 36 = 264px on
                // each side.
                val horizontalPadding =
                    (screenWidth - HwColumnSystem(
                        this,
                        "c4m24g12-c8m24g12-c12m24g12",
                        screenWidth, getScreenHeight(),
                        Resources.getSystem().displayMetrics.density
                    ).getColumnWidth(6).toInt()) / 2 - pageIndex
                dataBinding.rvGameMore.updatePadding(
                    horizontalPadding,
                    0,
                    horizontalPadding,
                    0
                )
                dataBinding.gameMoreToolbarContainer.updatePadding(0, StatusBarHeight.getStatusBarHeight(), 0, 0)
                gameLayoutManager.spanCount = 1
                pageIndex
            }

            // Card mode three uses a wider 32dp inset and adds 8dp side padding to the toolbar.
            HiboardUtils.isCardModeThree() -> {
                val pageIndex: Int = dp2px(32f)
                dataBinding.rvGameMore.updatePadding(0, 0, 0, 0)
                dataBinding.gameMoreToolbarContainer.updatePadding(dp2px(8f), StatusBarHeight.getStatusBarHeight(), dp2px(8f), 0)
                gameLayoutManager.spanCount = 1
                pageIndex
            }

            else -> {
                val pageIndex: Int = dp2px(24f)
                dataBinding.rvGameMore.updatePadding(0, 0, 0, 0)
                dataBinding.gameMoreToolbarContainer.updatePadding(0, StatusBarHeight.getStatusBarHeight(), 0, 0)
                gameLayoutManager.spanCount = 1
                pageIndex
            }
        }


        dataBinding.rvGameMore.apply {
            setScrollTopPageCount(1)
            layoutManager = gameLayoutManager
            // With no item animator, list changes appear at once without add, remove or change
            // animations.
            itemAnimator = null
        }

        dataBinding.gameNoticeView.clickListener = noticeViewClickListener
        dataBinding.gameCategoryName.text = this.category?.categoryName
        dataBinding.gameMoreBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        // Setting even a null listener makes the toolbar clickable, so taps on it are consumed and
        // do not reach the list beneath.
        dataBinding.gameMoreToolbarContainer.setOnClickListener(null)
        // Resets the scale ratio to 0, then hands touch and overscroll events to the controller's
        // bounce and pull helpers, while the RecyclerView's own physical fling and overscroll are
        // switched off.
        headerScrollHelper.value.let { helper ->
            helper.ratio = 0f
            val layoutManager = helper.binding.rvGameMore.layoutManager as? LinearLayoutManager
            val firstItemView = layoutManager?.findViewByPosition(0)
            val imageView = firstItemView?.findViewById<View>(
                com.hihonor.servicecenter.feature_small_game.R.id.iv_header_pic
            )
            imageView?.let {
                GameListScaleController.applyPhoneLayout(helper, it)
            }

            helper.binding.rvGameMore.setOnTouchListener(helper.bounceHelper.value as View.OnTouchListener)
            helper.binding.rvGameMore.setOverScrollListener(helper.pullHelper.value as HwOnOverScrollListener)
            helper.binding.rvGameMore.enablePhysicalFling(false)
            helper.binding.rvGameMore.enableOverScroll(false)
        }
        NetworkMonitor.observeNetworkState(this, false, SwitchObserver(this, 2) as Observer<Boolean?>)
        viewModel3.state.observe(this, CallbackObserver5(UiStateLambda(this as BaseMoreGameListActivity<Any, Any>), 2))
        // The colour string is optional; Color.parseColor throws on a malformed value, which is
        // caught and logged, and the default backgrounds stay in place.
        category2?.layoutInfo?.iconHorizontal?.secondPageBgColor?.let { color ->
            try {
                dataBinding.springBackView.setBackgroundColor(Color.parseColor(color))
                dataBinding.gameMoreToolbarContainer.setBackgroundColor(Color.parseColor(color))
            } catch (e: Exception) {
                Logger.e("CategoryMoreGameWithBg->", "parseColor error ,the error color is $color")
            }
        }

        dataBinding.rvGameMore.run {
            // Assigning the adapter is the first access of presenter, which also creates the scale
            // controller.
            adapter = presenter
            presenter.horizontalPadding = pageIndex
            addOnScrollListener(scrollListener)
            Logger.d(
                "CategoryMoreGameWithBg->",
                "itemDecorationCount = ${itemDecorationCount}"
            )

            // Stored in gameAdapter so onPause and onResume can stop and restart exposure
            // recording; the toolbar is listed as a shaded view over the list.
            gameAdapter = RecyclerViewExposureHelper3(
                recyclerView = this,
                exposureCallback = MoreGameListExposureReporter(this@MoreGameListWithBgActivity as BaseMoreGameListActivity<Any, Any>),
                searchChildViews = true,
                shadedViews = listOf(dataBinding.gameMoreToolbarContainer)
            )
        }

        // Posted so it runs on the UI thread after this method has returned.
        dataBinding.root.post(InitialLayoutRunnable(this, 0))

        // 第一次进入时缓存中间页列表数据
        if (savedInstanceState == null) {
            // Only on first creation; after recreation the view model's state is left as it is and
            // only the refreshing flag is restored.
            viewModel3.let { viewModel ->
                initialData.let { list ->
                    if (!list.isNullOrEmpty()) {
                        viewModel.state.copyAndEmit(CopyAndEmitLambda(list) as MoreGamesUiState.() -> MoreGamesUiState)
                    }
                }
            }
        } else {
            // Falls back to false when the key is absent; it matches the key written in
            // onSaveInstanceState.
            val finishFirstRefresh = savedInstanceState.getBoolean("finishFirstRefresh", false)
            presenter.isRefreshing = finishFirstRefresh
        }
    }

    override fun onPause() {
        Logger.i("CategoryMoreGameWithBg->", "---onPause---")
        super.onPause()
        // Exposure recording and scroll-to-top are switched off while paused; onResume turns both
        // back on.
        gameAdapter?.onInvisible()
        dataBinding.rvGameMore.setScrollTopEnable(false)
    }

    override fun onResume() {
        Logger.i("CategoryMoreGameWithBg->", "---onResume---")
        super.onResume()

        gameAdapter?.scheduleExposureRecord()
        dataBinding.rvGameMore.setScrollTopEnable(true)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        Logger.d("CategoryMoreGameWithBg->", "save the finishFirstRefresh status and is ${presenter.isRefreshing}")
        // Lets a recreated page know whether the first refresh had already finished.
        outState.putBoolean("finishFirstRefresh", presenter.isRefreshing)
    }

    /**
     * Works only through the activity argument, not through this. At the top, the title and
     * toolbar background are fully transparent; past the fade distance, both are fully opaque; the
     * back button stays at alpha 1 in every case.
     */
    fun updateToolbarAlpha(activity: MoreGameListWithBgActivity, totalScrollY: Int) {
        when {
            // 顶部，标题与标题栏背景完全透明
            totalScrollY <= 0 -> {
                activity.dataBinding.gameCategoryName.alpha = 0f
                activity.dataBinding.gameMoreToolbarContainer.background.mutate().alpha = 0
                activity.dataBinding.gameMoreBack.alpha = 1f
            }

            else -> {
                // 渐变距离为封面高度减去标题栏底部位置
                val coordinateContainer = activity.dataBinding.rvGameMore.layoutManager?.findViewByPosition(0)
                    ?.findViewById<View>(com.hihonor.servicecenter.feature_small_game.R.id.cl_cover_container)
                // Fade distance is the cover's height minus the toolbar's bottom; for example, a
                // 600px cover and 200px toolbar bottom give 400px. When item 0 is not laid out,
                // the height counts as 0, so the distance is negative and any positive scroll
                // takes the opaque branch.
                val changeDistance =
                    (coordinateContainer?.height ?: 0) - activity.dataBinding.gameMoreToolbarContainer.bottom
                // 滑过 banner，我们让它变不透明
                when {
                    changeDistance >= totalScrollY -> {
                        // This branch needs changeDistance >= totalScrollY > 0, so the division
                        // never divides by zero; scrolling 100px of 400 gives 0.25, title alpha
                        // 0.25 and background alpha round(63.75) = 64.
                        val percent = totalScrollY * 1f / changeDistance
                        activity.dataBinding.gameCategoryName.alpha = percent
                        // mutate() gives this view its own drawable state, so changing the alpha
                        // does not alter other views that share the same background resource.
                        activity.dataBinding.gameMoreToolbarContainer.background.mutate()
                            .setAlpha(
                                min((255 * percent).roundToInt(), 255)
                            )
                        // Inside the fade the back button stays fully visible, as it does at the
                        // top and past the fade.
                        activity.dataBinding.gameMoreBack.alpha = 1f
                    }

                    else -> {
                        activity.dataBinding.gameCategoryName.alpha = 1f
                        activity.dataBinding.gameMoreToolbarContainer.background.mutate().alpha = 255
                        activity.dataBinding.gameMoreBack.alpha = 1f
                    }
                }
            }
        }
    }

    /**
     * Takes the activity explicitly so the presenter initializer can pass this while it is being
     * built.
     */
    fun getCategoryOf(activity: MoreGameListWithBgActivity): Category? {
        return activity.category2
    }

    override fun initData() {
    }

    override fun initView() {
        // Always requests the first page with the parsed category and the current recommend switch
        // state.
        viewModel3.fetchGameMoreCategoryList(
            category2, isServiceCenterRecommendOn, true, null
        )
    }


    /**
     * 刷新数据列表，支持刷新和加载更多
     * @param list 游戏列表
     * @param refresh 是否为刷新操作 true:刷新 false:加载更多
     * @param loadingState 加载状态
     */
    override fun showGameList(
        list: List<GameUniformModel>?,
        refresh: Boolean,
        loadingState: LoadState,
    ) {
        // Compared with equals, and used only in the log line.
        val isSameFirstData =
            presenter.items.getOrNull(0) == list?.getOrNull(0)
        Logger.d("CategoryMoreGameWithBg->", "setNewData firstData is same = $isSameFirstData")

        presenter.apply {
            // The current items are copied before the coroutine starts, so loadFinish works on a
            // snapshot taken at call time; the coroutine runs in the owner's lifecycle scope and
            // is cancelled when that lifecycle is destroyed.
            val currentList = items.toMutableList()
            owner.lifecycleScope.launch {
                loadFinish(
                    gameList = list,
                    currentList = currentList,
                    isRefresh = refresh,
                    loadingState = loadingState,
                )
            }
        }
    }

    override fun onBackPressed() {
        Logger.d(
            "CategoryMoreGameWithBg->",
            "onBackPressed mEnterShareElementComplete = $mEnterShareElementComplete"
        )
        // Back presses are ignored while the flag is false; it starts as true, so back works until
        // something clears it.
        if (!mEnterShareElementComplete) {
            return
        }
        super.onBackPressed()
    }

    /**
     * 判断服务中心开关是否打开
     */
    val isServiceCenterRecommendOn: Boolean
        get() = RecommendSwitchManager.instance.switchState.value
            ?.get("service_center_recommend") != "off"
}
