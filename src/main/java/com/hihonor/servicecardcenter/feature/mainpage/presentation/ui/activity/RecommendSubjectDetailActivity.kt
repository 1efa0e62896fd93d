/*
 * Shows the detail page of a recommended subject and lists its service cards in a RecyclerView fed
 * by ServiceAdapter. Input comes from intent extras, either two subject JSON strings or a deeplink
 * subject code, and is handed to RecommendSubjectViewModel, whose detailLiveData drives later
 * updates. When launched through start with transitions supported, and not restored from saved
 * state, the window runs a MaterialContainerTransform from the tapped card while a placeholder
 * header picture is shown and the list is kept invisible. Scrolling fades the toolbar in and, for
 * subjects of type 1, slides a suspended card in or out while timing exposure events. Lifecycle
 * hooks pause and resume those timers, and refreshLayout recomputes paddings and card sizes on
 * creation and on configuration changes.
 */
package com.hihonor.servicecardcenter.feature.mainpage.presentation.ui.activity

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityOptions
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.transition.platform.MaterialContainerTransform
import com.hihonor.servicecardcenter.contract.tracker.ITrackerManager
import com.hihonor.servicecardcenter.feature.mainpage.data.bean.RecommendSubject
import com.hihonor.servicecardcenter.feature.mainpage.data.bean.ServiceCard
import com.hihonor.servicecenter.R
import com.hihonor.servicecenter.feature_mainpage.R as FeatureR
import com.hihonor.servicecore.utils.BarUtils
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.DoubleClickUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.SensInfoLogUtils
import com.hihonor.servicecore.utils.TypeToken
import com.hihonor.servicecore.utils.extension.dp2px
import com.hihonor.servicecore.utils.extension.getScreenHeight
import com.hihonor.servicecore.utils.extension.getScreenWidth
import com.hihonor.servicecore.utils.toJson
import com.hihonor.uikit.hwcolumnsystem.widget.HwColumnSystem
import java.util.LinkedHashMap
import kotlin.math.min
import kotlin.math.roundToInt
import org.kodein.di.instance
import unnamed.ActivityRecommendSubjectDetailBinding
import unnamed.AnimConfig
import unnamed.AnimConfigManager
import unnamed.AppContext
import unnamed.BaseActivity
import unnamed.ConfigurationChangedRunnable
import unnamed.DarkModeUtils
import unnamed.DeviceInfo
import unnamed.EnterTransitionCallback
import unnamed.EnterTransitionEndAction
import unnamed.EnterTransitionListener
import unnamed.ExposureController
import unnamed.ImageCornerTransform
import unnamed.ImageTransformation
import unnamed.ViewPositionClickListener as NoticeClickListener
import unnamed.NoticeConfig
import unnamed.RecommendSubjectViewModel
import unnamed.ReturnTransitionCallback
import unnamed.ServiceAdapter
import unnamed.SharedElementSuspendedCardHelper
import unnamed.SpringConfig
import unnamed.StatusBarUtils
import unnamed.SubjectDetailObserver
import unnamed.SuspendedCardAnimRunnable
import unnamed.SuspendedCardBinding
import unnamed.SuspendedCardLayoutRunnable
import unnamed.TransitionHelper
import unnamed.TransitionStateCallback
import unnamed.getAnimValue
import unnamed.loadImage

/**
 * The activity is its own View.OnClickListener, set on the binding in onCreate, and in onClick it
 * reacts only to the logo (back) button.
 */
@SuppressLint("NotifyDataSetChanged","ClickableViewAccessibility")
class RecommendSubjectDetailActivity : BaseActivity(), View.OnClickListener {

    /**
     * Injected through Kodein. Every exposure and click event this page sends goes through it.
     */
    val trackerManager: ITrackerManager by instance()

    /**
     * Activity-scoped; holds subject and originalSubject and publishes detailLiveData, which
     * onCreate observes.
     */
    val viewModel: RecommendSubjectViewModel by viewModels()

    /**
     * Assigned in onCreate right after super.onCreate. The lazy suspendedCardHelper and adapter
     * wrap it, so neither may be read before setContentView has run.
     */
    private lateinit var mBinding : ActivityRecommendSubjectDetailBinding
    /**
     * Its root is the suspended card view. While it is null, the scroll listener returns before
     * animating and updateSuspendedCardLayout does nothing.
     */
    private var headerBinding: SuspendedCardBinding? = null
    /**
     * True while the add-button exposure timer runs. The scroll listener keeps it opposite to the
     * header-based show decision, and onPause/onResume replay it.
     */
    private var isBtnAddExposed = false
    /**
     * Wall-clock start of the add-button exposure. 0 means no timer is running, and
     * setBtnAddExposure(false) reports only when it is above 0.
     */
    private var btnAddExposureStartTime: Long = 0
    /**
     * Last visibility sent to setSuspendedCardExposure. It is kept through onPause so onResume can
     * restart the timer.
     */
    private var isSuspendedCardShown = false
    private var suspendedCardExposureStartTime: Long = 0
    /**
     * Set in onBackPressed. From then on linearLayoutManager skips every layout pass.
     */
    private var isBackPressed : Boolean = false
    /**
     * When present, it is stripped of listeners and cancelled before each new suspended-card
     * animation is posted.
     */
    private var animator: ValueAnimator? = null
    /**
     * Paused in onPause and resumed in onResume. Both calls are null-safe.
     */
    private var exposureController: ExposureController<Any>? = null
    private var isPendingLoad = false
    /**
     * Read only by updateToolbarAlpha at offset 0, where it selects the translucent back-button
     * tint on non-pad screens.
     */
    private var isAppBarTransparent: Boolean = false
    /**
     * -1 before any decision, 1 after a show was posted, 2 after a hide was posted. A repeated
     * decision returns early so the same animation is not reposted on every scroll frame.
     */
    private var animalType = -1

    /**
     * Buffer for getLocationOnScreen that is reused on every scroll callback.
     */
    private val location by lazy { IntArray(2) }

    companion object {
        /**
         * Lives in the companion, so it is shared by all instances and outlives any single
         * activity. Outside code sees it only as read-only subjectStateLiveData.
         */
        private val _subjectStateLiveData = MutableLiveData<Int>()
        val subjectStateLiveData: LiveData<Int> = _subjectStateLiveData

        /**
         * 跳转 RecommendSubjectDetailActivity
         *
         * @param context          context
         * @param recommendSubject recommendSubject
         */
        fun start(
            context: Context?,
            recommendSubject: RecommendSubject?,
            originalRecommendSubject: RecommendSubject?,
            cardView: View,
            index: Int
        ) {
            // The caller must pass an Activity. Null or any other Context makes this cast throw.
            val activity = context as Activity
            // One name per list position, for example index 3 gives "share_recommend3". The same
            // string travels in the extras so the detail page can tag its content view with it.
            val transitionName = "share_recommend$index"
            var options: Bundle? = null
            // Without transition support, options stays null and startActivity uses the default
            // window animation.
            if (TransitionHelper.supportsTransition()) {
                cardView.transitionName = transitionName
                options = ActivityOptions.makeSceneTransitionAnimation(
                    activity,
                    cardView,
                    transitionName
                ).toBundle()
            }
            val intent = Intent(activity, RecommendSubjectDetailActivity::class.java).apply {
                // Subjects travel as JSON and onCreate parses them back with Moshi. A null subject
                // puts a null extra, so the `as String` cast in recommendSubjectJson throws and
                // that property falls back to "{}".
                putExtras(
                    bundleOf(
                        "recommendSubject" to recommendSubject?.toJson(),
                        "originalRecommendSubject" to originalRecommendSubject?.toJson(),
                        "is_from_deeplink" to false,
                        "transitionName" to transitionName,
                        "jump_source" to "home_recommended_service_page",
                        "sp_id" to "S02",
                        "sp_name" to "home_recommended_service_page",
                        "from_floor" to "10"
                    )
                )
            }
            // A null options bundle is accepted and simply means no scene transition.
            activity.startActivity(intent, options)
        }
    }

    /**
     * A missing extra makes the Boolean cast throw, which is caught and gives false. onCreate
     * reads this before super.onCreate, so it may depend only on intent.
     */
    val isFromDeeplink: Boolean by lazy(LazyThreadSafetyMode.NONE) {
        try {
            intent.extras?.get("is_from_deeplink") as Boolean
        } catch (e: Exception) {
            LogUtils.d("parseExtraError extraName = is_from_deeplink msg = %s", e.message)
            false
        }
    }

    /**
     * Any failure, including a null extra, yields "{}", which Moshi then parses in onCreate.
     */
    private val recommendSubjectJson: String by lazy(LazyThreadSafetyMode.NONE) {
        val json = try {
            intent.extras?.get("recommendSubject") as String
        } catch (e: Exception) {
            LogUtils.d("parseExtraError extraName = recommendSubject msg = %s", e.message)
            "{}"
        }
        LogUtils.d("mRecommendSubjectJSON = $json")
        json
    }

    private val originalRecommendSubjectJson: String by lazy(LazyThreadSafetyMode.NONE) {
        val json = try {
            intent.extras?.get("originalRecommendSubject") as String
        } catch (e: Exception) {
            LogUtils.d("parseExtraError extraName = originalRecommendSubject msg = %s", e.message)
            "{}"
        }
        LogUtils.d("mOriginalRecommendSubjectJSON = $json")
        json
    }

    /**
     * Read only when isFromDeeplink is true. A missing code becomes "" and is still passed to
     * loadSubjectByCode.
     */
    private val deeplinkSubjectCode: String by lazy(LazyThreadSafetyMode.NONE) {
        try {
            intent.extras?.get("deeplink_jump_subject_code") as String
        } catch (e: Exception) {
            LogUtils.d("parseExtraError extraName = deeplink_jump_subject_code msg = %s", e.message)
            ""
        }
    }

    /**
     * onCreate gives this name to android.R.id.content, matching it with the card view tagged in
     * start.
     */
    private val transitionName: String by lazy(LazyThreadSafetyMode.NONE) {
        try {
            intent.extras?.get("transitionName") as String
        } catch (e: Exception) {
            LogUtils.d("parseExtraError extraName = transitionName msg = %s", e.message)
            ""
        }
    }

    /**
     * exposure maps it to a numeric source: home page "0", "RecommendPermanent" "1",
     * "kingKongBooth" "2", and anything else "0".
     */
    private val jumpSource: String by lazy(LazyThreadSafetyMode.NONE) {
        try {
            intent.extras?.get("jump_source") as String
        } catch (e: Exception) {
            LogUtils.d("parseExtraError extraName = jump_source msg = %s", e.message)
            ""
        }
    }

    private val spName: String by lazy(LazyThreadSafetyMode.NONE) {
        try {
            intent.extras?.get("sp_name") as String
        } catch (e: Exception) {
            LogUtils.d("parseExtraError extraName = sp_name msg = %s", e.message)
            ""
        }
    }

    private val spId: String by lazy(LazyThreadSafetyMode.NONE) {
        try {
            intent.extras?.get("sp_id") as String
        } catch (e: Exception) {
            LogUtils.d("parseExtraError extraName = sp_id msg = %s", e.message)
            ""
        }
    }

    /**
     * start always sends "10". The value "20" makes openServiceCard also send kingkong_id. The
     * value is passed to the adapter and into the event maps.
     */
    val fromFloor: String by lazy(LazyThreadSafetyMode.NONE) {
        try {
            intent.extras?.get("from_floor") as String
        } catch (e: Exception) {
            LogUtils.d("parseExtraError extraName = from_floor msg = %s", e.message)
            ""
        }
    }

    /**
     * start never sets this extra, so pages opened through start get "" and the kingkong fields
     * are left out of events.
     */
    val kingkongId: String by lazy(LazyThreadSafetyMode.NONE) {
        try {
            intent.extras?.get("kingkongId") as String
        } catch (e: Exception) {
            LogUtils.d("parseExtraError extraName = kingkongId msg = %s", e.message)
            ""
        }
    }

    val kingkongName: String by lazy(LazyThreadSafetyMode.NONE) {
        try {
            intent.extras?.get("kingkongName") as String
        } catch (e: Exception) {
            LogUtils.d("parseExtraError extraName = kingkongName msg = %s", e.message)
            ""
        }
    }

    /**
     * First read by refreshLayout in onCreate, after the binding exists. The add, open and close
     * actions it carries all hold this activity.
     */
    val suspendedCardHelper: SharedElementSuspendedCardHelper by lazy {
        SharedElementSuspendedCardHelper(mBinding).apply {
            addAction = SuspendedCardAddAction(this@RecommendSubjectDetailActivity)
            openAction = SuspendedCardOpenAction(this@RecommendSubjectDetailActivity)
            closeAction = SuspendedCardCloseAction(this@RecommendSubjectDetailActivity)
        }
    }

    /**
     * Built on the first read in initList. It shares this activity's suspendedCardHelper and
     * routes card clicks through ServiceCardClickCallback.
     */
    val adapter: ServiceAdapter by lazy {
        ServiceAdapter(this, fromFloor, kingkongId, kingkongName).apply {
            suspendedCardHelper = this@RecommendSubjectDetailActivity.suspendedCardHelper
            cardClickCallback = ServiceCardClickCallback(this@RecommendSubjectDetailActivity)
        }
    }

    /**
     * May be null when no config is registered under that key. Both springs then fall back to
     * their defaults.
     */
    private val animConfig: AnimConfig? by lazy {
        AnimConfigManager.getConfig("anim_recommend_suspended_card")
    }

    /**
     * Uses the configured cardIn values when present, otherwise stiffness 350 and damping 28.
     */
    private val suspendedCardInSpring by lazy {
        val stiffness = animConfig?.let {
            it.getAnimValue("recommendSuspendedCard", "cardIn", "stiffness", 3) as Float?
        } ?: 350f
        val damping = animConfig?.let {
            it.getAnimValue("recommendSuspendedCard", "cardIn", "damping", 3) as Float?
        } ?: 28f
        SpringConfig(stiffness, damping)
    }

    /**
     * Same lookup for cardOut, with stiffer defaults of 900 and 60.
     */
    private val suspendedCardOutSpring by lazy {
        val stiffness = animConfig?.let {
            it.getAnimValue("recommendSuspendedCard", "cardOut", "stiffness", 3) as Float?
        } ?: 900f
        val damping = animConfig?.let {
            it.getAnimValue("recommendSuspendedCard", "cardOut", "damping", 3) as Float?
        } ?: 60f
        LogUtils.d("out stiffness = $stiffness   damping = $damping")
        SpringConfig(stiffness, damping)
    }

    /**
     * Runs on every scroll. It always updates toolbar alpha, then decides whether the suspended
     * card should show and posts at most one animation per change of that decision.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val activity = this@RecommendSubjectDetailActivity
            // Total pixels scrolled from the top of the list, used both for toolbar fading and for
            // the header threshold.
            val offset = recyclerView.computeVerticalScrollOffset()
            LogUtils.d(" onScrolled  VerticalScrollOffset= " + mBinding.serviceList.computeVerticalScrollOffset())
            updateToolbarAlpha(offset)
            // Only type 1 subjects use the suspended card. Other types stop after the toolbar
            // update.
            if (viewModel.subject?.subjectType != 1) {
                return
            }
            val serviceCardList = viewModel.subject?.subjectDetail?.serviceCardList
            if (serviceCardList.isNullOrEmpty()) {
                return
            }
            val manager = mBinding.serviceList.layoutManager as? LinearLayoutManager
            // The suspended card shows once the header picture has scrolled under the toolbar,
            // unless the last item is already fully visible above the navigation bar
            var show = false
            if (manager != null) {
                // If the last item is completely visible, show stays false and the card hides.
                val lastPosition = manager.itemCount - 1
                if (manager.findLastCompletelyVisibleItemPosition() != lastPosition) {
                    var lastItemFullyShown = false
                    if (manager.findLastVisibleItemPosition() == lastPosition) {
                        val navigationBarHeight = if (BarUtils.hasNavigationBar(activity)) {
                            BarUtils.getNavigationBarHeight(activity)
                        } else {
                            0
                        }
                        val lastView = manager.findViewByPosition(lastPosition)
                        val lastViewBottom = if (lastView != null) {
                            lastView.getLocationOnScreen(location)
                            // The last item's bottom is measured without its bottom padding and a
                            // 6dp allowance. Example: top 2000, height 300, padding 20, 6dp = 18
                            // gives 2262, which is below 2400 − 120 nav bar = 2280, so it counts
                            // as fully shown and the card stays hidden.
                            val bottomInset = lastView.paddingBottom + activity.dp2px(6f)
                            location[1] + lastView.height - bottomInset
                        } else {
                            0
                        }
                        // A bottom of 0 means the view was not found, which is treated as not
                        // fully shown.
                        lastItemFullyShown = lastViewBottom != 0 &&
                            lastViewBottom < activity.getScreenHeight() - navigationBarHeight
                    }
                    if (!lastItemFullyShown) {
                        val firstVisibleItemPosition = manager.findFirstVisibleItemPosition()
                        LogUtils.d("firstVisibleItemPosition = $firstVisibleItemPosition")
                        // Once the header item is off screen, the card always shows.
                        if (firstVisibleItemPosition > 0) {
                            show = true
                        } else {
                            val headerPictureView = manager.findViewByPosition(0)
                            if (headerPictureView != null) {
                                // Shows once the header has scrolled under the toolbar. Example:
                                // header 600, toolbar bottom 150, offset 460 gives −10, which is ≤
                                // 0, so it shows.
                                show = headerPictureView.height - mBinding.toolbarView.bottom - offset <= 0
                                LogUtils.d("isNeedShowSuspendedContainer = $show")
                                // The add-button exposure runs while the card is hidden. When show
                                // flips, this stops or starts that timer. This happens only while
                                // the header item is still laid out.
                                if (isBtnAddExposed == show) {
                                    isBtnAddExposed = !show
                                    setBtnAddExposure(isBtnAddExposed)
                                }
                            } else {
                                LogUtils.d("headerPictureView is null")
                            }
                        }
                    }
                }
            }
            val isFirstShow = isFirstSuspendedShow
            // Without a suspended card view, nothing is animated and its exposure state is left as
            // it is.
            val cardView = headerBinding?.root ?: return
            LogUtils.d(
                "show = " + show + "  currentAnimalType = " + animalType +
                    " v.translationY = " + cardView.translationY
            )
            val type: Int
            if (show) {
                // Equal decisions in a row return here, so scroll frames that do not change
                // visibility cost no animation.
                if (animalType == 1) {
                    return
                }
                type = 1
            } else {
                if (animalType == 2) {
                    return
                }
                type = 2
            }
            animalType = type
            // Running animations are cancelled before the new direction is posted, so show and
            // hide never run at the same time.
            cardView.clearAnimation()
            animator?.removeAllUpdateListeners()
            animator?.cancel()
            // Posted rather than run inline, so it executes on the view's queue after this scroll
            // callback returns.
            cardView.post(SuspendedCardAnimRunnable(cardView, show, activity, isFirstShow))
            // Exposure timing changes only on an actual visibility change. Hiding reports the
            // elapsed exposure.
            if (isSuspendedCardShown != show) {
                isSuspendedCardShown = show
                setSuspendedCardExposure(show)
            }
        }
    }

    /**
     * The transition callbacks below are created on first use and each holds this activity.
     */
    private val enterTransitionCallback by lazy(LazyThreadSafetyMode.NONE) {
        EnterTransitionCallback(this)
    }

    private val returnTransitionCallback by lazy(LazyThreadSafetyMode.NONE) {
        ReturnTransitionCallback(this)
    }

    private val sharedElementCallback by lazy(LazyThreadSafetyMode.NONE) {
        SubjectSharedElementCallback(this)
    }

    private val exitSharedElementCallback by lazy(LazyThreadSafetyMode.NONE) {
        SubjectExitSharedElementCallback(this)
    }

    /**
     * Handles button taps on the notice (empty or error) view. Negative indices are ignored.
     */
    private val mNoticeViewClickListener = object : NoticeClickListener {
        override fun onClick(view: View, index: Int, state: Int) {
            LogUtils.d("notice state = %s index = %s", state, index)
            if (index < 0) {
                return
            }
            when (state) {
                // State 2 opens the platform wireless settings after a sensitive-info log entry.
                2 -> {
                    SensInfoLogUtils.printSensLog(
                        218110220, "servicecenter", "\u5feb\u670d\u52a1", "servicecenter",
                        "com.hihonor.servicecenter", "networkSettingDialog",
                        "\u5f00\u542f\u79fb\u52a8\u6570\u636e\u548cWLAN\u5f00\u5173"
                    )
                    try {
                        val intent = Intent()
                        intent.setAction(Settings.ACTION_WIRELESS_SETTINGS)
                        intent.putExtra("use_magic_ui", true)
                        this@RecommendSubjectDetailActivity.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        LogUtils.e(e.message)
                    }
                }

                // These are the three states configured in onCreate with a single button. Its tap
                // opens the main page through startCardService.
                5, 99, 100 -> {
                    startCardService(this@RecommendSubjectDetailActivity)
                }
            }
        }
    }

    private val isSupportTransition = TransitionHelper.supportsTransition()

    /**
     * Once back has been pressed, layout passes are dropped, so the list is not laid out again
     * while the activity finishes.
     */
    private val linearLayoutManager by lazy {
        object : LinearLayoutManager(this@RecommendSubjectDetailActivity) {
            override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
                if (isBackPressed) {
                    return
                }
                super.onLayoutChildren(recycler, state)
            }
        }
    }

    /**
     * Passed to SuspendedCardAnimRunnable with every animation request.
     */
    private var isFirstSuspendedShow = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // A non-null savedInstanceState means recreation, and then no shared-element transition is
        // set up.
        val needTransition = TransitionHelper.supportsTransition() && !isFromDeeplink && savedInstanceState == null
        LogUtils.d(
            "onCreate isFromDeeplink = " + isFromDeeplink + " ,savedInstanceState is null? = " +
                (savedInstanceState == null) + ",needTransition = " + needTransition
        )
        if (needTransition) {
            // Window features have to be requested before content is added, which is why this
            // block runs ahead of super.onCreate.
            window.requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS)
            setEnterSharedElementCallback(sharedElementCallback)
            // The start corners are rounded at 16dp. Enter morphs to square corners, and return
            // reverses the same two shapes.
            val roundedShape = ShapeAppearanceModel.Builder()
                .setAllCorners(RoundedCornerTreatment())
                .setAllCornerSizes(dp2px(16f).toFloat())
                .build()
            findViewById<View>(android.R.id.content).transitionName = transitionName
            window.sharedElementEnterTransition = MaterialContainerTransform().apply {
                addTarget(android.R.id.content)
                setDuration(400L)
                startShapeAppearanceModel = roundedShape
                endShapeAppearanceModel = ShapeAppearanceModel.Builder()
                    .setAllCorners(RoundedCornerTreatment())
                    .setAllCornerSizes(0f)
                    .build()
            }
            window.sharedElementReturnTransition = MaterialContainerTransform().apply {
                addTarget(android.R.id.content)
                setDuration(400L)
                startShapeAppearanceModel = ShapeAppearanceModel.Builder()
                    .setAllCorners(RoundedCornerTreatment())
                    .setAllCornerSizes(0f)
                    .build()
                endShapeAppearanceModel = roundedShape
            }
            // A single end action object serves both listener slots.
            val transitionEndAction = EnterTransitionEndAction(this)
            window.sharedElementEnterTransition.addListener(
                EnterTransitionListener(transitionEndAction, transitionEndAction, this)
            )
        }
        super.onCreate(savedInstanceState)
        val window = window
        // Changes window flags and adds bits to the decor's system UI visibility. Dark mode clears
        // the 0x2010 bits, and light mode sets 0x2000.
        window.clearFlags(0x04000000)
        window.addFlags(Int.MIN_VALUE)
        val visibility = window.decorView.systemUiVisibility or 0x500
        val uiFlags = if (DarkModeUtils.isDarkMode()) {
            LogUtils.d("isDarkMode true")
            visibility and 0x2010.inv()
        } else {
            LogUtils.d("isDarkMode false")
            visibility or 0x2000
        }
        window.decorView.systemUiVisibility = uiFlags
        // A color int of 0 is fully transparent, so content shows under the status bar.
        window.statusBarColor = 0
        mBinding = DataBindingUtil.setContentView(this, FeatureR.layout.activity_recommend_subject_detail)
        // Deeplink launches load by subject code alone. Otherwise the JSON extras seed the view
        // model before the detail load.
        if (isFromDeeplink) {
            viewModel.loadSubjectByCode(deeplinkSubjectCode, true)
        } else {
            try {
                val originalSubject = MoshiUtils.moshiBuild
                    .adapter<RecommendSubject>(object : TypeToken<RecommendSubject>() {}.type)
                    .fromJson(originalRecommendSubjectJson)
                val subject = MoshiUtils.moshiBuild
                    .adapter<RecommendSubject>(object : TypeToken<RecommendSubject>() {}.type)
                    .fromJson(recommendSubjectJson)
                viewModel.originalSubject = originalSubject
                viewModel.subject = subject
            } catch (e: Exception) {
                LogUtils.e(e, "json parse failure")
            }
            // Runs even when parsing failed.
            viewModel.loadSubjectDetail(true)
        }
        // Binds the subject as it is at this moment. Later changes arrive through detailLiveData.
        mBinding.setSubject(viewModel.subject)
        mBinding.setClickListener(this)
        mBinding.noticeView.setClickListener(mNoticeViewClickListener)
        // States 99 and 5 show the same does-not-exist notice, and state 100 shows the
        // discontinued notice. Each has one button at index 0, which the notice listener turns
        // into startCardService.
        val notExistConfig = NoticeConfig()
        notExistConfig.iconRes = R.drawable.ic_empty_data
        notExistConfig.textRes = FeatureR.string.service_does_not_exist
        notExistConfig.buttons = mutableMapOf(0 to FeatureR.string.view_other_services)
        mBinding.noticeView.setNoticeConfig(99, notExistConfig)
        val errorConfig = NoticeConfig()
        errorConfig.iconRes = R.drawable.ic_empty_data
        errorConfig.textRes = FeatureR.string.service_does_not_exist
        errorConfig.buttons = mutableMapOf(0 to FeatureR.string.view_other_services)
        mBinding.noticeView.setNoticeConfig(5, errorConfig)
        val offlineConfig = NoticeConfig()
        offlineConfig.iconRes = R.drawable.ic_empty_data
        offlineConfig.textRes = FeatureR.string.service_has_been_discontinued
        offlineConfig.buttons = mutableMapOf(0 to FeatureR.string.view_other_services)
        mBinding.noticeView.setNoticeConfig(100, offlineConfig)
        // Lays out the toolbar now. initList posts another refreshLayout for after the first
        // layout pass.
        refreshLayout()
        initList()
        TransitionHelper.observe(TransitionStateCallback(this), this)
        val detailObserver = SubjectDetailObserver(this)
        viewModel.detailLiveData.observe(this) { detailObserver.invoke(it) }
        if (needTransition) {
            mBinding.vTopSpacingHeaderPicFade.layoutParams.height =
                if (StatusBarUtils.getStatusBarHeight() <= 0) 1 else StatusBarUtils.getStatusBarHeight()
            val layoutParams = mBinding.ivHeaderPicFade.layoutParams as ConstraintLayout.LayoutParams
            // Header width comes from the column system: 6 columns in one device state, 8 on pads,
            // and 0 on phones. With both sides bound to the parent, 0 means match constraints, so
            // the phone header spans the full width.
            val headerWidth = if (DeviceUtils.isTahitiAndOpenStateOrPadVertical(this)) {
                HwColumnSystem(
                    this, "c4m24g16-c8m24g16-c12m24g16", getScreenWidth(), getScreenHeight(),
                    Resources.getSystem().displayMetrics.density
                ).getColumnWidth(6).toInt()
            } else if (!DeviceUtils.isPad()) {
                0
            } else {
                HwColumnSystem(
                    this, "c4m24g16-c8m24g16-c12m24g16", getScreenWidth(), getScreenHeight(),
                    Resources.getSystem().displayMetrics.density
                ).getColumnWidth(8).toInt()
            }
            layoutParams.width = headerWidth
            // A height of 0 lets dimensionRatio "h,…" derive the height from the width. For
            // example, width 1080 at 16:9 gives about 608.
            layoutParams.height = 0
            layoutParams.startToStart = 0
            layoutParams.endToEnd = 0
            // In ConstraintLayout, -1 unsets a constraint and 0 is the parent. Open or pad screens
            // hang the image under the top spacer, and others pin it to the parent's top.
            layoutParams.topToTop = if (DeviceUtils.isOpenTahitiOrPad()) -1 else 0
            layoutParams.topToBottom = if (DeviceUtils.isOpenTahitiOrPad()) {
                FeatureR.id.v_top_spacing_header_pic_fade
            } else {
                -1
            }
            layoutParams.dimensionRatio =
                if (viewModel.subject?.subjectType == 1 || viewModel.subject?.subjectType == 2) {
                    "h,16:9"
                } else {
                    "h,1.31:1"
                }
            mBinding.ivHeaderPicFade.layoutParams = layoutParams
            val cornerRadius = if (DeviceUtils.isOpenTahitiOrPad()) {
                resources.getDimensionPixelSize(R.dimen.magic_corner_radius_mediums)
            } else {
                0
            }
            mBinding.ivHeaderPicFade.loadImage(
                viewModel.subject?.coverPic, null, 0, 0, null, null, false, null, true, cornerRadius,
                ImageCornerTransform.CornerType.TOP, emptyArray<ImageTransformation>(), null, -2013265922, 1
            )
            // During the enter transition the list stays invisible and the content layout does not
            // draw.
            mBinding.serviceList.visibility = View.INVISIBLE
            mBinding.contentLayout.drawEnabled = false
        } else {
            (mBinding.headerTransitionLayout.parent as? ViewGroup)?.removeView(mBinding.headerTransitionLayout)
        }
    }

    /**
     * Start records the time. Stop reports only if a start was recorded, sending event type 0
     * through both exposure and exposureSp, then clears the time so a second stop sends nothing.
     */
    fun setSuspendedCardExposure(start: Boolean) {
        LogUtils.d("suspendedCardExposure: $start")
        if(start){
            suspendedCardExposureStartTime = System.currentTimeMillis()
        } else {
            if(suspendedCardExposureStartTime > 0){
                viewModel.subject?.let {
                    val map = buildSubjectEventMapBasic(0,it)
                    trackerManager.exposure(0,"880601121",map)
                    val mapExt = buildSubjectEventMap(0,it)
                    trackerManager.exposureSp("880601154",mapExt)
                }
                suspendedCardExposureStartTime = 0
            }
        }
    }

    /**
     * Same timer pattern as setSuspendedCardExposure, with the same events, but for the add
     * button.
     */
    fun setBtnAddExposure(start: Boolean) {
        LogUtils.d("btnAddExposure: $start")
        if(start){
            btnAddExposureStartTime = System.currentTimeMillis()
        } else {
            if(btnAddExposureStartTime > 0){
                viewModel.subject?.let {
                    val map =  buildSubjectEventMapBasic(0,it)
                    trackerManager.exposure(0,"880601121",map)
                    val mapExt = buildSubjectEventMap(0,it)
                    trackerManager.exposureSp("880601154",mapExt)
                }
                btnAddExposureStartTime = 0
            }
        }
    }

    /**
     * Opens this app's main page through its own deep link, restricted to this package and started
     * in a new task.
     */
    private fun startCardService( activity : RecommendSubjectDetailActivity) {
        LogUtils.d("startCardService")
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("servicecardcenter://com.hihonor.servicecenter/main"))
        intent.putExtra("from_tag", "SubjectDetail")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.setPackage(activity.packageName)
        activity.startActivity(intent)
    }

    fun openServiceCard(subject: RecommendSubject?, data: ServiceCard) {
        val jumpIntent = Intent().apply {
            putStringArrayListExtra("service_id", arrayListOf(data.serviceId))
            putExtra("card_id", data.card?.cardId)
            // A null subject produces the string "null".
            putExtra("subject_id", subject?.id.toString())
            putExtra("from_id", "S03")
            putExtra("from_tag", "sub_subject_page")
            putExtra("card_detail_jump_source", "SubjectDetailPage")
            putExtra("floor", fromFloor)
            if (fromFloor == "20") {
                putExtra("kingkong_id", kingkongId)
            }
        }
        // Sends event type 1 before launching the card page.
        subject?.let {
            trackerManager.exposureSp("880601154", buildSubjectEventMap(1,it))
            trackerManager.exposure(0, "880601121", buildSubjectEventMapBasic(1,it))
        }
        jumpIntent.component =
            ComponentName(
                "com.hihonor.servicecenter",
                "com.hihonor.servicecardcenter.feature.servicecard.presentation.ui.ServiceCardActivity"
            )
        // Starting from the application context, not an Activity, requires FLAG_ACTIVITY_NEW_TASK.
        jumpIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        AppContext.getAppContext().startActivity(jumpIntent)
    }

    override fun onBackPressed() {
        // Set before super so layout is frozen before the return transition starts.
        isBackPressed = true
        super.onBackPressed()
    }

    override fun onClick(v: View) {
        // Taps that DoubleClickUtils flags as repeated are ignored.
        if (DoubleClickUtils.isDoubleClick(v)) {
            return
        }
        if(v == mBinding.logoBtn){
            onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Stopping the timers here reports their exposure. The flags stay as they are, so onResume
        // restarts the same timers.
        exposureController?.pause()
        if (isBtnAddExposed) {
            setBtnAddExposure(false)
        }
        if(isSuspendedCardShown){
            setSuspendedCardExposure(false)
        }
        suspendedCardHelper.reset()
        // Scroll-to-top is disabled while paused and turned back on in onResume.
        mBinding.serviceList.setScrollTopEnable(false)
    }

    override fun onResume() {
        super.onResume()
        exposureController?.resume()
        if (isBtnAddExposed) {
            setBtnAddExposure(true)
        }
        if(isSuspendedCardShown){
            setSuspendedCardExposure(true)
        }
        mBinding.serviceList.setScrollTopEnable(true)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        LogUtils.d("onConfigurationChanged")
        super.onConfigurationChanged(newConfig)
        refreshLayout()
        // Rebinds every row so items recompute sizes for the new configuration. Extra work is
        // posted until after the next layout.
        adapter.notifyDataSetChanged()
        mBinding.root.post(ConfigurationChangedRunnable(this))
    }

    override fun exposure(eventMap: LinkedHashMap<String, String>) {
        // Adds page fields on top of what the base class put in the map.
        super.exposure(eventMap)
        eventMap["tp_id"] = "S03"
        eventMap["tp_name"] = "sub_subject_page"
        eventMap["sp_id"] = spId
        eventMap["sp_name"] = spName
        eventMap["subject_id"] = viewModel.subject?.id.toString()
        eventMap["subject_name"] = viewModel.subject?.subjectTitle ?: ""
        eventMap["subject_type"] = viewModel.subject?.subjectType.toString()
        if (kingkongId.isNotEmpty()) {
            eventMap["kingkong_id"] = kingkongId
            eventMap["floor"] = "20"
        }
        if (kingkongName.isNotEmpty()) {
            eventMap["kingkong_name"] = kingkongName
        }
        // Example: jumpSource "kingKongBooth" gives "2". An unknown source logs an error and
        // reports "0".
        val sourceValue = when(jumpSource){
            "home_recommended_service_page" ->"0"
            "RecommendPermanent" ->"1"
            "kingKongBooth" ->"2"
            else ->{
                "0".apply {
                    LogUtils.e("getSourceValue4JumpSource failure invalid jumpSource")
                }
            }
        }
        eventMap["subject_detail_jump_source"] = sourceValue
        eventMap["exposure_duration"] = exposureDuration.toString()
        trackerManager.exposure(0,"880601101",eventMap)
    }

    /**
     * 刷新layout
     */
    fun refreshLayout() {
        // Resets the helper, then sets toolbar padding. Horizontal padding is 32dp on deviceType 3
        // and 24dp otherwise. The start side subtracts the logo button's own start padding, so the
        // icon glyph lines up with the end padding. Example: 72 px − 24 px gives 48 px.
        suspendedCardHelper.reset()
        val horizontalPadding = dp2px(if (3 == DeviceInfo.deviceType) 32f else 24f)
        val leftPadding: Int = mBinding.logoBtn.paddingStart
        mBinding.toolbarView.setPadding(
            horizontalPadding - leftPadding,
            StatusBarUtils.getStatusBarHeight(),
            horizontalPadding,
            0
        )
        updateSuspendedCardLayout()
    }

    /**
     * Sizes the suspended card from screen width. For example, on a phone at density 3: 1080 − 2 ×
     * 72 + 2 × 36 = 1008 content, plus 2 × 24 shadow gives 1056.
     */
    fun updateSuspendedCardLayout() {
        headerBinding?.let {
            val context = it.root.context
            val shadowPadding = context.dp2px(8f)
            val paddingStart = resources.getDimensionPixelSize(R.dimen.magic_dimens_listcard_padding_start)
            var margin = 24f
            // Open or pad screens use a 24dp margin without the list padding. Other screens add
            // the padding back and widen the margin to 32dp on deviceType 3.
            val contentWidth = if (DeviceUtils.isOpenTahitiOrPad()) {
                getScreenWidth() - dp2px(24f) * 2
            } else {
                val screenWidth: Int
                if (3 == DeviceInfo.deviceType) {
                    screenWidth = getScreenWidth()
                    margin = 32f
                } else {
                    screenWidth = getScreenWidth()
                }
                screenWidth - dp2px(margin) * 2 + paddingStart * 2
            }
            val cardWidth = contentWidth + shadowPadding * 2
            val shadowLayout = it.shadowLayout
            shadowLayout.setCornerRadius(shadowLayout.resources.getDimensionPixelSize(R.dimen.magic_corner_radius_icon))
            shadowLayout.setPadding(shadowPadding, shadowPadding, shadowPadding, shadowPadding)
            shadowLayout.layoutParams.width = cardWidth
            // The shadow padding is subtracted so the visible card edge sits at the default bottom
            // distance.
            val bottomMargin = it.root.context.resources
                .getDimensionPixelSize(R.dimen.magic_dimens_default_bottom_fixed) - shadowPadding
            (it.shadowLayout.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = bottomMargin
            var verticalPadding = 0
            // Font scales above 1.0 add 8dp of vertical padding so larger text fits.
            if (resources.configuration.fontScale > 1.0f) {
                verticalPadding = dp2px(8f)
            }
            it.cardContainer.setBackgroundResource(R.color.card_background)
            it.cardContainer.setPadding(paddingStart, verticalPadding, paddingStart, verticalPadding)
            // Posted so the runnable runs after the new sizes have been laid out.
            it.root.post(SuspendedCardLayoutRunnable(this))
        }
    }

    /**
     * Maps scroll offset to toolbar opacity. At 0 or less the toolbar is transparent, it fades
     * linearly across the cover, and past the cover it is opaque. Example: cover 600, toolbar
     * bottom 150, offset 225 gives ratio 0.5 and background alpha 128.
     */
    private fun updateToolbarAlpha(offset : Int) {
        if(offset<=0){
            mBinding.screenTitle.alpha = 0f
            // mutate keeps the alpha change from reaching other users of the same drawable state.
            mBinding.toolbarView.background.mutate().alpha = 0
            val color = if (!DeviceUtils.isOpenTahitiOrPad()) {
                if (mBinding.noticeView.state == 0 && isAppBarTransparent) {
                    ContextCompat.getColor(this, R.color.magic_color_primary_translucent)
                } else {
                    ContextCompat.getColor(this, R.color.magic_appbar_title)
                }
            } else {
                ContextCompat.getColor(this, R.color.magic_appbar_title)
            }
            mBinding.logoBtn.setColorFilter(color)
            mBinding.logoBtn.alpha = 1f
            return
        }
        val coverView = mBinding.serviceList.layoutManager?.findViewByPosition(0)
            ?.findViewById<View>(FeatureR.id.cl_cover_container)
        // If the cover is not laid out, range becomes negative and the fully opaque branch
        // applies.
        val coverHeight = coverView?.height ?: 0
        val range = coverHeight - mBinding.toolbarView.bottom
        if (range >= offset) {
            val ratio = offset * 1.0f / range
            mBinding.screenTitle.alpha = ratio
            mBinding.toolbarView.background.mutate().alpha = min((255 * ratio).roundToInt(), 255)
            mBinding.logoBtn.setColorFilter(ContextCompat.getColor(this, R.color.magic_appbar_title))
            mBinding.logoBtn.alpha = ratio
            return
        }
        mBinding.screenTitle.alpha = 1f
        mBinding.toolbarView.background.mutate().alpha = 255
        mBinding.logoBtn.setColorFilter(ContextCompat.getColor(this, R.color.magic_appbar_title))
        mBinding.logoBtn.alpha = 1f
    }

    /**
     * Callers pass 0 when an exposure ends and 1 from openServiceCard. Service fields come only
     * from the first card. Without a card, app_scan_install is "null" and service_id is omitted.
     */
    fun buildSubjectEventMap(type : Int,subject: RecommendSubject) : LinkedHashMap<String,String>  {
        val map = LinkedHashMap<String,String>()
        map["event_type"] = type.toString()
        map["tp_id"] = "S03"
        map["tp_name"] = "sub_subject_page"
        map["subject_id"] = subject.id
        map["subject_name"] = subject.subjectTitle ?: ""
        map["subject_type"] = subject.subjectType.toString()
        map["service_type"] = subject.serviceType.toString()
        val firstCard =
            subject.subjectDetail?.serviceCardList?.getOrNull(0)
        firstCard?.serviceId?.let {
            map["service_id"] = it
        }
        map["app_scan_install"] = (firstCard?.supportAppRecall).toString()
        return map
    }

    /**
     * Like buildSubjectEventMap, but also carries floor, the kingkong fields when non-empty, and
     * the first card's service_name.
     */
    fun buildSubjectEventMapBasic(type : Int,subject: RecommendSubject) : LinkedHashMap<String,String>  {
        val map = LinkedHashMap<String,String>()
        map["event_type"] = type.toString()
        map["tp_id"] = "S03"
        map["tp_name"] = "sub_subject_page"
        map["subject_id"] = subject.id
        map["subject_name"] = subject.subjectTitle ?: ""
        map["subject_type"] = subject.subjectType.toString()
        map["service_type"] = subject.serviceType.toString()
        map["floor"] = fromFloor
        if (kingkongId.isNotEmpty()) {
            map["kingkong_id"] = kingkongId
        }
        if (kingkongName.isNotEmpty()) {
            map["kingkong_name"] = kingkongName
        }
        val firstCard =
            subject.subjectDetail?.serviceCardList?.getOrNull(0)
        firstCard?.serviceId?.let {
            map["service_id"] = it
        }
        firstCard?.serviceName?.let {
            map["service_name"] = it
        }
        map["app_scan_install"] = (firstCard?.supportAppRecall).toString()
        return map
    }

    private fun initList() {
        mBinding.serviceList.let { list ->
            list.layoutManager = linearLayoutManager
            list.addOnScrollListener(scrollListener)
            // Keeps up to 10 recycled views for each of view types 3 and 4.
            list.recycledViewPool.setMaxRecycledViews(3, 10)
            list.recycledViewPool.setMaxRecycledViews(4, 10)
            list.adapter = adapter
        }
        // Runs after the first layout pass, when the views have real sizes.
        mBinding.root.post {
            refreshLayout()
        }
    }

}
