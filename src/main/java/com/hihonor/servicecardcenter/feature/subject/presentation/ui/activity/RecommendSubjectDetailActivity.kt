/*
 * Shows a recommended subject's detail page as a scrolling list, optionally entered through a
 * shared-element container transform from the tapped view. The companion's start packs the subject
 * as JSON plus tracking extras into the intent. onCreate reads them back through lazy intent
 * properties, decodes the subject with Moshi (or has the view model load it by deeplink code), and
 * wires up the list, notice view, blur backgrounds and uiState observer. While the list scrolls,
 * the scroll listener fades the toolbar in over the cover and, for type 1 subjects with service
 * cards, slides a suspended card in or out, keeping the current direction in animalType. Exposure
 * start times for the main button and the suspended card are recorded when they appear or on
 * resume, and reported as events when they disappear or on pause.
 */
package com.hihonor.servicecardcenter.feature.subject.presentation.ui.activity

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsets

import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.shape.RoundedCornerTreatment
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.transition.platform.MaterialContainerTransform
import com.hihonor.servicecardcenter.activity.BaseDialogActivity
import com.hihonor.servicecardcenter.activity.LauncherActivity
import com.hihonor.servicecardcenter.feature.subject.data.bean.ChannelBean
import com.hihonor.servicecardcenter.feature.subject.data.bean.RecommendSubject
import com.hihonor.servicecardcenter.feature.subject.data.bean.ServiceCard
import com.hihonor.servicecardcenter.feature.subject.databinding.ActivityRecommendSubjectDetailBinding
import com.hihonor.servicecardcenter.feature.subject.databinding.LayoutRecommendCardHorizontalBarBinding
import com.hihonor.servicecenter.R
import com.hihonor.servicecenter.feature_subject.R as SubjectR
import com.hihonor.servicecore.utils.BarUtils
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.DoubleClickUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.extension.dp2px
import com.hihonor.servicecore.utils.extension.getScreenHeight
import com.hihonor.servicecore.utils.extension.getScreenWidth
import com.hihonor.servicecore.utils.startActivitySafely
import com.hihonor.servicecore.utils.toJson
import com.hihonor.uikit.hnblurswitch.widget.HnBlurSwitch
import com.hihonor.uikit.hwcolumnsystem.widget.HwColumnSystem
import com.squareup.moshi.Types
import com.tencent.mmkv.MMKV

import kotlin.math.roundToInt

import unnamed.AnimSceneParams
import unnamed.AppContext
import unnamed.BlurUtils
import unnamed.CardAnimationTask
import unnamed.CardAnimatorListener
import unnamed.CardLayoutTask
import unnamed.ConfigChangedTask
import unnamed.CornerTransformation
import unnamed.EnterTransitionCallback
import unnamed.EnterTransitionListener
import unnamed.ExposureHelper
import unnamed.ExposureObserver
import unnamed.ImageLoader
import unnamed.ImageTransformation
import unnamed.InitLayoutTask
import com.hihonor.servicecardcenter.base.listener.NetworkStateManager
import unnamed.ViewPositionClickListener as NoticeClickListener
import unnamed.ConfigValues
import unnamed.RecallUtils
import unnamed.RecommendContentAdapter as RecommendSubjectDetailAdapter
import unnamed.RecommendDetailViewModel as RecommendSubjectDetailViewModel
import unnamed.ScreenAdaptUtils
import unnamed.SpringParams
import unnamed.StatusBarUtils
import unnamed.SubjectResultHandler
import unnamed.SubjectResultObserver
import unnamed.DarkModeChecker
import unnamed.ToolbarHelper
import unnamed.TrackManagerImpl

/**
 * The activity is its own click listener, but onClick only acts on the back icon, and every click
 * first passes DoubleClickUtils.isDoubleClick.
 */
@SuppressLint("NotifyDataSetChanged", "ClickableViewAccessibility")
class RecommendSubjectDetailActivity : BaseDialogActivity(), View.OnClickListener {
    /**
     * Companion state is shared by every instance of the page: navigationBarHeight is updated by
     * onApplyWindowInsets, and blurSwitch is assigned in onCreate and read by updateToolbarAlpha.
     */
    companion object Launcher {
        /**
         * sharedLiveDataRef exposes this same MutableLiveData object, so outside callers can
         * observe it and also post to it.
         */
        private val sharedLiveData = MutableLiveData<Int>()
        val sharedLiveDataRef = sharedLiveData

        // 导航栏高度
        private var navigationBarHeight: Int = ScreenAdaptUtils.navigationBarHeight

        /**
         * Stays null when BlurUtils.isBlurEnabled is false, and updateToolbarAlpha then relies
         * only on the toolbar background alpha. onDestroy clears it only while it still refers to
         * the switch that instance created.
         */
        private var blurSwitch: HnBlurSwitch? = null

        /**
         * 打开专题详情页，可用时带共享元素转场
         */
        fun start(context: Context?, subject: RecommendSubject?, originalSubject: RecommendSubject?, view: View, position: Int) {
            // The caller must pass an Activity, because a null or non-Activity context makes this
            // cast throw before anything is started.
            val activity = context as Activity
            // The position makes each list item's name distinct; for example, position 3 gives
            // "share_recommend3". The same string travels in the extras so onCreate can put it on
            // the content view.
            val transitionName = "share_recommend$position"
            // The scene transition is built only when the network is available; otherwise options
            // stays null and the page opens without it. onCreate repeats this network check when
            // deciding whether to request transitions, so both sides agree.
            val options = if (NetworkStateManager.checkNetworkAvailable()) {
                view.transitionName = transitionName
                ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view, transitionName)
            } else {
                null
            }
            val optionsBundle = options?.toBundle()
            val intent = Intent(activity, RecommendSubjectDetailActivity::class.java)
            // The subjects go in as JSON strings and come back through subjectJson and
            // originalSubjectJson. is_from_deeplink false sends onCreate down the JSON path, and
            // from_floor "10" means jumpToServiceCard will not add kingkong_id, which it adds only
            // for "20".
            intent.putExtras(
                bundleOf(
                    "recommendSubject" to subject?.toJson(),
                    "originalRecommendSubject" to originalSubject?.toJson(),
                    "is_from_deeplink" to false,
                    "transitionName" to transitionName,
                    "jump_source" to "home_recommended_service_page",
                    "sp_id" to "S02",
                    "sp_name" to "home_recommended_service_page",
                    "from_floor" to "10"
                )
            )
            activity.startActivitySafely(intent, optionsBundle)
        }

        /**
         * Has three cases. An offset of zero or less gives a clear toolbar. An offset within the
         * cover height fades the toolbar proportionally. A larger offset makes it opaque. Example:
         * a cover 600 px tall with the toolbar bottom at 200 gives coverContainerHeight 400. An
         * offset of 100 then gives alpha 0.25 and a background alpha of round(63.75) = 64. An
         * offset of 500 takes the opaque branch.
         */
        fun updateToolbarAlpha(activity: RecommendSubjectDetailActivity, verticalScrollOffset: Int) {
            val coverContainerHeight: Int
            // At the top, or in overscroll: title hidden, toolbar background transparent, back
            // icon fully opaque. Its tint depends on the device check and the notice state.
            if (verticalScrollOffset <= 0) {
                //不滑动
                activity.binding.tvTitle.alpha = 0f
                activity.binding.llToolbarContainer.background.mutate().alpha = 0
                activity.binding.ivBack.setColorFilter(
                    if (DeviceUtils.isOpenTahitiOrPad()) {
                        ContextCompat.getColor(activity, R.color.magic_appbar_title)
                    } else {
                        // The translucent tint is used only when the notice view is in state 0 and
                        // hasTranslucentNotice is set; otherwise the normal app bar title colour
                        // is used.
                        if (activity.binding.noticeView.state == 0 && activity.hasTranslucentNotice) {
                            ContextCompat.getColor(activity, R.color.magic_color_primary_translucent)
                        } else {
                            ContextCompat.getColor(activity, R.color.magic_appbar_title)
                        }
                    }
                )
                activity.binding.ivBack.alpha = 1f
                return
            }
            //首图滑出toolbar前标题和背景透明度渐变
            coverContainerHeight =
                (activity.binding.rvSubjectContent.layoutManager?.findViewByPosition(0)?.findViewById<View>(SubjectR.id.cl_cover_container)?.height
                    ?: 0) - activity.binding.llToolbarContainer.bottom

            // When position 0 is no longer attached, the elvis yields 0, so coverContainerHeight
            // goes negative and the opaque branch runs. The fade branch needs coverContainerHeight
            // >= offset > 0, so its division never sees zero.
            if (coverContainerHeight >= verticalScrollOffset) {
                // Blur is switched off during the fade so the mutated background alpha is what the
                // user sees.
                blurSwitch?.setViewBlurEnable(false)
                val alpha =
                    verticalScrollOffset.toFloat() / coverContainerHeight.toFloat() // 计算透明度
                activity.binding.tvTitle.alpha = alpha
                // alpha is at most 1 here, so the cap at 255 just guards rounding.
                activity.binding.llToolbarContainer.background.mutate().alpha = (255 * alpha).roundToInt().coerceAtMost(255)
                activity.binding.ivBack.setColorFilter(
                    ContextCompat.getColor(activity, R.color.magic_appbar_title)
                )
                activity.binding.ivBack.alpha = alpha
            } else {
                // 完全不透明
                activity.binding.tvTitle.alpha = 1f
                // The background is first made fully opaque. When a blur switch exists, blur is
                // enabled and the background is then made transparent, so the blur replaces the
                // solid fill. Without blur, the 255 stays.
                activity.binding.llToolbarContainer.background.mutate().alpha = 255

                blurSwitch?.apply {
                    setViewBlurEnable(true)
                    activity.binding.llToolbarContainer.background.mutate().alpha = 0
                }
                activity.binding.ivBack.setColorFilter(
                    ContextCompat.getColor(activity, R.color.magic_appbar_title)
                )
                activity.binding.ivBack.alpha = 1f
            }
        }

        /**
         * 根据卡片点击跳转到对应卡片商详页面
         */
        fun jumpToServiceCard(activity: RecommendSubjectDetailActivity, subject: RecommendSubject?, card: ServiceCard) {
            // Opens the card detail screen by an explicit component. It starts from the
            // application context returned by AppContext.getContext, so FLAG_ACTIVITY_NEW_TASK is
            // set below. When a subject is given, events with event type 1 are sent first, through
            // both trackEventNow and trackEvent.
            val jumpIntent = Intent()
            jumpIntent.putStringArrayListExtra(
                "service_id", arrayListOf(card.serviceId)
            )
            jumpIntent.putExtra("card_id", card.card?.cardId)
            // When subject is null, this sends the literal string "null".
            jumpIntent.putExtra("subject_id", subject?.id.toString())
            jumpIntent.putExtra("from_id", "S03")
            jumpIntent.putExtra("from_tag", "sub_subject_page")
            jumpIntent.putExtra("card_detail_jump_source", "SubjectDetailPage")
            jumpIntent.putExtra("floor", activity.floor)
            // kingkong_id is attached only for floor "20", and channel only when it is non-empty,
            // so the target sees no empty values.
            if (activity.floor == "20") {
                jumpIntent.putExtra("kingkong_id", activity.kingkongId)
            }
            if (activity.channel.isNotEmpty()) {
                jumpIntent.putExtra("channel", activity.channel)
            }
            if (subject != null) {
                val eventMap1 = activity.buildSimpleEventMap(1, subject)
                TrackManagerImpl.instance.trackEventNow(0, "880601154", eventMap1)
                val eventMap2 = activity.buildEventMap(1, subject)
                TrackManagerImpl.instance.trackEvent(0, "880601121", eventMap2)
            }
            jumpIntent.component = ComponentName(
                "com.hihonor.servicecenter",
                "com.hihonor.servicecardcenter.feature.servicecard.presentation.ui.ServiceCardActivity"
            )
            jumpIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            AppContext.getContext().startActivity(jumpIntent)
        }

        /**
         * setPackage limits resolution of the deep link URI to this app's own package. The notice
         * listener calls this for the states registered in onCreate.
         */
        fun startCardService(activity: RecommendSubjectDetailActivity) {
            LogUtils.d("startCardService")
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("servicecardcenter://com.hihonor.servicecenter/main"))
            intent.putExtra("from_tag", "SubjectDetail")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.setPackage(activity.packageName)
            activity.startActivitySafely(intent)
        }
    }

    /**
     * Assigned in onCreate right after super.onCreate. The scroll listener, updateToolbarAlpha,
     * toolbarHelper and the lifecycle overrides all read it, so none of them may run before then.
     */
    lateinit var binding: ActivityRecommendSubjectDetailBinding

    /**
     * While this is null, adjustCardLayout and the scroll listener's card animation both do
     * nothing.
     */
    internal var cardBinding: LayoutRecommendCardHorizontalBarBinding? = null

    /**
     * Filled in onCreate only when channel is non-empty and MMKV holds the list JSON. While it is
     * null or empty, onBackPressed never redirects.
     */
    private var channelList: List<ChannelBean>? = null

    // 主按钮是否处于曝光中
    private var isBtnExposed = false
    private var btnExposeStart = 0L // 主按钮曝光开始时间
    private var isSuspendedExposed = false
    private var suspendedExposeStart = 0L // 悬浮卡片曝光开始时间
    private var isBackPressed=false
    private var btnName: String? = null
    /**
     * Before each new card animation is posted, the scroll listener cancels this animator and
     * strips its update listeners.
     */
    internal var animator: ValueAnimator? = null

    @JvmField internal var exposureHelper: ExposureHelper<Any>? = null

    private var isFirstLoad = false

    // noticeView 状态为0时，返回按钮是否使用半透明颜色
    private var hasTranslucentNotice = false

    // 本页面创建的toolbar模糊开关
    private var toolbarBlurSwitch: HnBlurSwitch? = null

    /**
     * requestedSubject drives tracking, the suspended card rules and the header aspect ratio;
     * showingRecommendSubject is filled from the other JSON extra.
     */
    val viewModel: RecommendSubjectDetailViewModel by viewModels()

    /**
     * The scroll listener returns early when the requested direction equals this value, so
     * repeated scroll callbacks do not restart the same animation.
     */
    @JvmField internal var animalType = -1                                     // -1 无效值；1 出现卡片动画；2隐藏卡片动画

    /**
     * Reused as the getLocationOnScreen output buffer, so no array is allocated on each scroll
     * callback.
     */
    private val tmpLocation: IntArray by lazy { IntArray(2) }
    /**
     * These lazies read the launch intent on first access. isFromDeeplink is read in onCreate
     * before super.onCreate, which works because the activity's intent is already set by then.
     */
    internal val isFromDeeplink: Boolean by lazy { intent.getBooleanExtra("is_from_deeplink", false) }
    private val subjectJson: String? by lazy { intent.getStringExtra("recommendSubject") }
    private val originalSubjectJson: String? by lazy { intent.getStringExtra("originalRecommendSubject") }
    /**
     * A missing code becomes the empty string, which is then passed to
     * refreshSubjectDetail4Deeplink.
     */
    internal val deeplinkCode: String by lazy { intent.getStringExtra("deeplink_jump_subject_code") ?: "" }
    private val transitionName: String? by lazy { intent.getStringExtra("transitionName") }
    private val jumpSource: String? by lazy { intent.getStringExtra("jump_source") }
    private val spName: String by lazy { intent.getStringExtra("sp_name") ?: "" }
    private val spId: String by lazy { intent.getStringExtra("sp_id") ?: "" }

    /**
     * start() puts "10" here. jumpToServiceCard compares the value against "20", and buildEventMap
     * copies it into every event.
     */
    private val floor: String by lazy { intent.getStringExtra("from_floor") ?: "" }
    private val kingkongId: String by lazy { intent.getStringExtra("kingkongId") ?: "" }
    private val kingkongName: String by lazy { intent.getStringExtra("kingkongName") ?: "" }
    private val channel: String by lazy { intent.getStringExtra("channel") ?: "" }

    /**
     * Built from binding, so its first access (updateBarLayout in onCreate) must come after
     * setContentView. Its three actions each hold this activity.
     */
    private val toolbarHelper: ToolbarHelper by lazy {
        ToolbarHelper(binding).apply {
            scrollToItemTop = ScrollToTopAction(this@RecommendSubjectDetailActivity)
            showCardAnimation = ShowCoverAnimationAction(this@RecommendSubjectDetailActivity)
            resetAnimDelay = ResetAnimDelayAction(this@RecommendSubjectDetailActivity)
        }
    }

    private val isNetworkOnline = NetworkStateManager.checkNetworkAvailable()

    /**
     * Gets the same floor, kingkong and channel values that the activity's own events use, and
     * shares toolbarHelper, so both report the same context.
     */
    internal val adapter by lazy {
        RecommendSubjectDetailAdapter(this, floor, kingkongId, kingkongName, channel).apply {
            toolbarHelper = this@RecommendSubjectDetailActivity.toolbarHelper
            imageLoadCompleteCallback = ImageLoadCompleteHandler(this@RecommendSubjectDetailActivity)
        }
    }

    /**
     * This is the instance installed on rvSubjectContent; the scroll listener casts the
     * RecyclerView's manager back to LinearLayoutManager to query positions.
     */
    private val layoutManager by lazy { object : LinearLayoutManager(this@RecommendSubjectDetailActivity) {} }

    // 场景下发的动效参数
    private val sceneParams: AnimSceneParams? by lazy { AnimRecommendSuspendedCardProvider.instance() as AnimSceneParams? }

    //出现动效的弹簧参数
    internal val cardInSpring: SpringParams by lazy {
        // Each spring value is looked up by its path through RecallUtils.invokeSafely; a null
        // result falls back, giving stiffness 350 and damping 28 for the card-in spring.
        val stiffness = sceneParams?.let {
           RecallUtils.invokeSafely(it, "recommendSuspendedCard", "cardIn", "stiffness", 3) as Float?
        } ?: 350f
        val damping = sceneParams?.let {
            RecallUtils.invokeSafely(it, "recommendSuspendedCard", "cardIn", "damping", 3) as Float?
        } ?: 28f
        SpringParams(stiffness, damping)
    }

    //消失动画的弹簧参数
    internal val cardOutSpring: SpringParams by lazy {
        // The card-out defaults are stiffness 900 and damping 60, so the hide motion settles
        // faster than the show motion.
        val stiffness = sceneParams?.let {
            RecallUtils.invokeSafely(it, "recommendSuspendedCard", "cardOut", "stiffness", 3) as Float?
        } ?: 900f
        val damping = sceneParams?.let {
            RecallUtils.invokeSafely(it, "recommendSuspendedCard", "cardOut", "damping", 3) as Float?
        } ?: 60f
        LogUtils.d("out stiffness = $stiffness   damping = $damping")
        SpringParams(stiffness, damping)
    }
    @JvmField internal val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        /**
         * 滑动时根据滑动距离更新toolbar透明度，并判断悬浮卡片的显示与隐藏
         */
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // This one offset drives both the toolbar fade and the header-passed test further
            // down.
            val verticalScrollOffset = recyclerView.computeVerticalScrollOffset()
            LogUtils.d(" onScrolled  VerticalScrollOffset= ${binding.rvSubjectContent.computeVerticalScrollOffset()}")

            updateToolbarAlpha(this@RecommendSubjectDetailActivity, verticalScrollOffset)

            // The toolbar is updated for every subject, but the suspended card is handled only for
            // subject type 1, and only when there are service cards.
            if (viewModel.requestedSubject?.subjectType != 1) {
                return
            }
            // Despite its name, serviceId holds whether the card list is null or empty.
            val serviceId = viewModel.requestedSubject?.subjectDetail?.serviceCardList.isNullOrEmpty()
            if (serviceId) {
                return
            }
            // show starts false, so every case below that does not set it to true hides the card,
            // including when the last item is completely visible.
            var show = false
            val linearLayoutManager = binding.rvSubjectContent.layoutManager as? LinearLayoutManager
            if (linearLayoutManager != null) {
                val lastVisibleItem = linearLayoutManager.itemCount - 1
                //判断是否滚到底部
                if (linearLayoutManager.findLastCompletelyVisibleItemPosition() != lastVisibleItem) {
                    var reachBottom = false
                    // The last item is only partly visible, so its on-screen bottom is measured
                    // without its bottom padding and 6 dp. Example: top 1800, height 500, padding
                    // 20 and 6 dp = 18 px give 2262. On a 2400 px screen with a 100 px bar, 2262 <
                    // 2300, so the bottom counts as reached and the card stays hidden. A bottom of
                    // 0 (view missing) counts as not reached.
                    if (linearLayoutManager.findLastVisibleItemPosition() == lastVisibleItem) {
                        val currentItem = linearLayoutManager.findViewByPosition(lastVisibleItem)
                        var itemBottomInScreen = 0
                        // 获取 最后一个 Item 的位置信息
                        currentItem?.let { item ->
                            item.getLocationOnScreen(tmpLocation)
                            val listCardPaddingBottom = item.paddingBottom + this@RecommendSubjectDetailActivity.dp2px(6f)
                            itemBottomInScreen = tmpLocation[1] + item.height - listCardPaddingBottom
                        }
                        // 最后一个 Item 底部已在导航栏之上时不显示悬浮卡片
                        reachBottom = itemBottomInScreen != 0 &&
                            itemBottomInScreen < this@RecommendSubjectDetailActivity.getScreenHeight() - navigationBarHeight
                    }

                    if (!reachBottom) {
                        val firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()
                        LogUtils.d("firstVisibleItemPosition = $firstVisibleItemPosition")
                        // 不在第一个
                        if (firstVisibleItemPosition > 0) {
                            show = true
                        } else {
                            val headerPictureView = linearLayoutManager.findViewByPosition(0)
                            if (headerPictureView != null) {
                                //itembottom小于 toolbar的bottom
                                val itembottom = headerPictureView.height - binding.llToolbarContainer.bottom - verticalScrollOffset
                                show = itembottom <= 0
                                LogUtils.d("isNeedShowSuspendedContainer = $show")
                                // The main button's exposure is the inverse of the card's. When
                                // the flag equals show, it flips: showing the card ends the button
                                // exposure, and hiding the card starts it. This happens only while
                                // the first item is visible.
                                if (isBtnExposed == show) {
                                    isBtnExposed = !show
                                    updateBtnExposure(!show)
                                }
                            } else {
                                show = false
                                LogUtils.d("headerPictureView is null")
                            }
                        }
                    }
                }
            }
            // The value of isReady at this moment is what CardAnimationTask receives.
            val postAnimation = isReady
            cardBinding?.root?.run {
                LogUtils.d("show = $show  currentAnimalType = $animalType v.translationY = ${translationY}")
                when (show) {
                    true -> {
                        // The return leaves onScrolled itself (run is inline), so a repeated
                        // request also skips the exposure update below.
                        if (animalType == 1) {
                            return
                        } else {
                            animalType = 1
                        }
                    }

                    false -> {
                        if (animalType == 2) {
                            return
                        } else {
                            animalType = 2
                        }
                    }
                }
                // Any in-flight animation is stopped before the new one is posted, so two
                // animations never drive the card's translation at once.
                clearAnimation()
                animator?.removeAllUpdateListeners()
                animator?.cancel()

                post(CardAnimationTask(this, show, this@RecommendSubjectDetailActivity, postAnimation))
                // The suspended card's exposure follows show, starting its timer on show and
                // reporting on hide.
                if (isSuspendedExposed != show) {
                    isSuspendedExposed = show
                    updateSuspendedExposure(show)
                }
            }
        }
    }
    /**
     * LazyThreadSafetyMode.NONE skips locking, so each of these must be initialised from a single
     * thread.
     */
    private val exposureObserver by lazy(LazyThreadSafetyMode.NONE) {
        ExposureObserver(this)
    }
    internal val animatorListener by lazy(LazyThreadSafetyMode.NONE) {
        CardAnimatorListener(this)
    }
    private val sharedCallback by lazy(LazyThreadSafetyMode.NONE) {
        SharedElementTimeoutCallback(this)
    }
    private val detailListener by lazy(LazyThreadSafetyMode.NONE) {
        DetailAnimatorListener(
            this
        )
    }

    /**
     * Negative ids are ignored. States 5, 99, 100 and 101 (the ones given options in onCreate)
     * open the main page through startCardService, state 2 opens mobile data settings, and any
     * other state does nothing.
     */
    private val noticeListener: NoticeClickListener = object : NoticeClickListener {
        override fun onClick(v: View, id: Int, state: Int) {
            LogUtils.d("noticeClick state = %s index = %s", state, id)
            if (id < 0) {
                return
            }
            when (state) {
                5, 99, 100, 101 -> {
                    startCardService(this@RecommendSubjectDetailActivity)
                }
                2 -> ScreenAdaptUtils.openMobileDataSettings(this@RecommendSubjectDetailActivity)
            }
        }
    }
    /**
     * Defaults to true. The scroll listener captures its value each time it posts a card
     * animation.
     */
    @JvmField internal var isReady = true

    // Set by the enter shared element callback once the shared element transition ends.
    internal var isTransitionError = false

    // Read by the detail animator listener: a root shown once the running animation ends.
    @JvmField internal var pendingRootVisible = false
    /**
     * Holds a binding of unspecified type, so users must cast it to the binding they expect.
     */
    @JvmField internal var contentBinding: androidx.databinding.ViewDataBinding? = null
    /**
     * Adds page, subject and source fields to the base class's exposure map, then tracks it.
     * jumpSource maps "RecommendPermanent" to "1", "kingKongBooth" to "2", and
     * "home_recommended_service_page" (what start sets) to "0"; any other value, including null,
     * logs an error and also gives "0".
     */
    override fun exposure(eventMap: LinkedHashMap<String, String>) {
        super.exposure(eventMap)
        eventMap["tp_id"] = "S03"
        eventMap["tp_name"] = "sub_subject_page"
        eventMap["sp_id"] = spId
        eventMap["sp_name"] = spName
        // With no requestedSubject yet, subject_id and subject_type become the string "null", and
        // subject_name becomes empty.
        eventMap["subject_id"] = viewModel.requestedSubject?.id.toString()
        eventMap["subject_name"] = viewModel.requestedSubject?.subjectTitle ?: ""
        eventMap["subject_type"] = viewModel.requestedSubject?.subjectType.toString()
        // A non-empty kingkongId forces floor to "20" in this event, whatever from_floor held.
        if (kingkongId.isNotEmpty()) {
            eventMap["kingkong_id"] = kingkongId
            eventMap["floor"] = "20"
        }
        if (kingkongName.isNotEmpty()) {
            eventMap["kingkong_name"] = kingkongName
        }
        eventMap["subject_detail_jump_source"] = when (jumpSource) {
            "RecommendPermanent" -> "1"
            "kingKongBooth" -> "2"
            "home_recommended_service_page" -> "0"
            else -> {
                LogUtils.e("getSourceValue4JumpSource failure invalid jumpSource")
                "0"
            }
        }
        eventMap["exposure_duration"] = exposureDuration.toString()

        if (channel.isNotEmpty()) {
            eventMap["subject_channel"] = channel
            eventMap["dp_channel"] = channel
        }

        // Notice states map 0 to "1", 2 to "2" and 5 to "3"; every other state, including 99 to
        // 101, reports "0".
        eventMap["page_state"] = when (binding.noticeView.state) {
            0 -> "1"
            2 -> "2"
            5 -> "3"
            else -> "0"
        }
        TrackManagerImpl.instance.trackEvent(0, "880601101", eventMap)
    }

    /**
     * true only records the start time. false reports events with event type 0 only when a start
     * time was recorded and a subject exists, then resets the start to 0 either way, so a second
     * false sends nothing.
     */
    private fun updateBtnExposure(add: Boolean) {
        LogUtils.d("btnAddExposure: $add")
        if (add) {
            btnExposeStart = System.currentTimeMillis()
        } else {
            if (btnExposeStart > 0) {
                viewModel.requestedSubject?.let { subject ->
                    val eventMap = buildEventMap(0, subject)
                    TrackManagerImpl.instance.trackEvent(
                        0,
                        "880601121",
                        eventMap
                    )
                    val eventMap1 = buildSimpleEventMap(0, subject)
                    TrackManagerImpl.instance.trackEventNow(
                        0,
                        "880601154",
                        eventMap1
                    )
                }
                btnExposeStart = 0L
            }
        }
    }

    /**
     * Sizes, pads and optionally blurs the suspended card. It is called from updateBarLayout (on
     * create and on configuration change) and from onApplyWindowInsets when the navigation bar
     * height changes.
     */
    internal fun adjustCardLayout() {

        cardBinding?.let { cardBinding->

            val context = cardBinding.root.context
            //阴影的大小固定dp8
            val shadowPadding = context.dp2px(8f)
            // 卡片padding起始点距离屏幕外接间距
            val cardPaddingStart = resources.getDimensionPixelSize(R.dimen.magic_dimens_listcard_padding_start)
            // 页面边距
            val pageMarginPx = with(DeviceUtils) {
                // Card width is the screen width minus the page margins, with the list card
                // padding added back outside pad mode. Example: a 1080 px screen at density 3 with
                // wide margins and cardPaddingStart 36 gives 1080 - 192 + 72 = 960.
                when {
                    // Pad 模式下，左右边距各dp24
                    isOpenTahitiOrPad() -> {
                        getScreenWidth() - dp2px(24f) * 2
                    }
                    // 左右各dp32
                    ScreenAdaptUtils.useWideMargin() -> {
                        getScreenWidth() - dp2px(32f) * 2 + cardPaddingStart * 2
                    }
                    else -> {
                        getScreenWidth() - dp2px(24f) * 2 + cardPaddingStart * 2
                    }
                }
            }
            cardBinding.slRoot.apply {
                setCornerRadius(resources.getDimensionPixelSize(R.dimen.magic_corner_radius_icon).toFloat())
                setPadding(shadowPadding, shadowPadding, shadowPadding, shadowPadding)

                this.layoutParams.width = pageMarginPx
            }

            //设置卡片底margin
            val bottomFix = cardBinding.root.context.resources.getDimensionPixelSize(R.dimen.magic_dimens_default_bottom_fixed)
            val marginLayoutParams: ViewGroup.MarginLayoutParams =
                cardBinding.slRoot.layoutParams as ViewGroup.MarginLayoutParams
            // Adding the navigation bar height keeps the card above the bar, so a stale companion
            // height shifts the card.
            marginLayoutParams.bottomMargin = bottomFix + navigationBarHeight

            // For font scales above 1.0, 8 dp of extra vertical padding gives larger text room;
            // otherwise there is no extra padding.
            val contentMargin = if (resources.configuration.fontScale > 1.0f) {
                dp2px(8f)
            } else {
                0
            }
            //设置卡片内边距
            //卡片根布局背景色
            cardBinding.rlRoot.apply {
                setBackgroundResource(R.color.card_background)
                // The 8 dp shadow padding is added on every side, so content stays inside the area
                // drawn by the shadow layout.
                setPadding(
                    cardPaddingStart + shadowPadding,
                    contentMargin + shadowPadding,
                    cardPaddingStart + shadowPadding,
                    contentMargin + shadowPadding
                )
            }
            //开启模糊
            if (BlurUtils.isBlurEnabled()) {
                // When blur is on, both card backgrounds are made transparent and the shadow is
                // zeroed, so the blur is the card's only backdrop. The switch is kept only in this
                // local.
                val blurSwitch = if (DarkModeChecker.isDarkMode()) {
                    HnBlurSwitch(this@RecommendSubjectDetailActivity, cardBinding.slRoot, 105)
                } else {
                    HnBlurSwitch(this@RecommendSubjectDetailActivity, cardBinding.slRoot, 101)
                }
                cardBinding.rlRoot.apply {
                    background.mutate().alpha = 0
                }
                cardBinding.slRoot.apply {
                    background.mutate().alpha = 0
                    setShadowElevation(0f)
                    setShadowOffsetY(0f)
                    setShadowOffsetX(0f)
                    setShadowColor(R.color.colorPrimary)
                }

                blurSwitch.setViewBlurEnable(true)
            }

            // Posted so CardLayoutTask runs after the new sizes have been laid out.
            cardBinding.root.post(CardLayoutTask(this))

        }
    }

    /**
     * Works the same way as updateBtnExposure, but for the suspended card: true stamps the start
     * time, and false reports once and then resets.
     */
    private fun updateSuspendedExposure(add: Boolean) {
        LogUtils.d("suspendedCardExposure: $add")
        if (add) {
            suspendedExposeStart = System.currentTimeMillis()
        } else {
            if (suspendedExposeStart > 0) {
                viewModel.requestedSubject?.let { subject ->
                    val eventMap = buildEventMap(0, subject)
                    TrackManagerImpl.instance.trackEvent(
                        0,
                        "880601121",
                        eventMap
                    )
                    val eventMap1 = buildSimpleEventMap(0, subject)
                    TrackManagerImpl.instance.trackEventNow(
                        0,
                        "880601154",
                        eventMap1
                    )
                }
                suspendedExposeStart = 0L
            }
        }
    }
    /**
     * btnName keeps "subject_detail_left_back" when onClick set it, and otherwise becomes the
     * system-back name. The redirect to LauncherActivity happens only when channel is non-empty
     * and appears in channelList. super.onBackPressed still runs afterwards in every case.
     */
    override fun onBackPressed() {
        isBackPressed = true
        btnName =
            if (btnName == null) {
                "subject_detail_system_back"
            } else {
                btnName
            }
        if (channel.isNotEmpty()) {
            if (channelList.isNullOrEmpty() == false) {
                val bean = channelList?.find { it.channel == channel }
                if (bean != null) {
                    val intent = Intent(this, LauncherActivity::class.java)
                    // CLEAR_TASK together with NEW_TASK replaces the whole task with the launcher
                    // page before the back navigation completes.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivitySafely(intent)
                    overridePendingTransition(SubjectR.anim.anim_translate_left_in, SubjectR.anim.anim_translate_right_out)
                    // 点击按钮埋点上报
                    val eventMap = LinkedHashMap<String, String>().apply {
                        put("tp_id", "S03")
                        put("tp_name", "sub_subject_page")
                        btnName?.let { put("btn_name", it) }
                        put("extra", ChannelBean(channel).toJson(ChannelBean::class.java))
                    }
                    TrackManagerImpl.instance.trackEvent(0, "880601118", eventMap)
                }
            }
        }
        super.onBackPressed()
    }

    /**
     * Sets up transitions before super.onCreate, because requestFeature must come before any
     * content is set. Then it binds the layout, starts loading data, and configures the notices,
     * list, blur, observers, transition placeholder and channel list.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Uses the same network test as start, and skips the transition for deeplink launches and
        // for recreation from saved state.
        val needTransition = NetworkStateManager.checkNetworkAvailable() && !isFromDeeplink && savedInstanceState == null
        LogUtils.d("onCreate isFromDeeplink = $isFromDeeplink ,savedInstanceState is null? = ${savedInstanceState == null},needTransition = $needTransition")
        if (needTransition) {
            // 请求Activity转场功能
            window.requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS)
            // sharedCallback is created lazily here, on the first call.
            setEnterSharedElementCallback(sharedCallback)
            //构建相应的图形外观模型 容器的圆角数
            val shapeAppearanceModel = ShapeAppearanceModel.Builder()
                .setAllCorners(RoundedCornerTreatment())
                .setAllCornerSizes(dp2px(16f).toFloat())
                .build()
            // 设置共享元素名称
            findViewById<View>(android.R.id.content).transitionName = transitionName
            // 进入时 设置元素共享转场动画的进入方式为 变形 = 目标视图的圆角数 -> 0f 扩张
            window.sharedElementEnterTransition = MaterialContainerTransform().apply {
                // The enter transform morphs from 16 dp rounded corners to square corners over 400
                // ms; the return transform below reverses it.
                addTarget(android.R.id.content)
                setDuration(400L)
                startShapeAppearanceModel = shapeAppearanceModel
                endShapeAppearanceModel = ShapeAppearanceModel.Builder()
                    .setAllCorners(RoundedCornerTreatment())
                    .setAllCornerSizes(0f)
                    .build()
            }
            // 返回时 设置元素共享转场动画的 返回 方式为 = 目标原视图圆角数 0f 收缩
            window.sharedElementReturnTransition = MaterialContainerTransform().apply {
                addTarget(android.R.id.content)
                setDuration(400L)
                startShapeAppearanceModel = ShapeAppearanceModel.Builder()
                    .setAllCorners(RoundedCornerTreatment())
                    .setAllCornerSizes(0f)
                    .build()
                endShapeAppearanceModel = shapeAppearanceModel
            }

            // The same EnterTransitionCallback object fills both callback slots of the listener.
            val transitionListener = EnterTransitionCallback(
                this
            )
            //添加 转场动画 状态回调
            window.sharedElementEnterTransition.addListener(EnterTransitionListener(
                transitionListener, transitionListener, this@RecommendSubjectDetailActivity
            )
            )
        }
        // Comes only after the window feature and transitions are in place, as requestFeature
        // requires.
        super.onCreate(savedInstanceState)
        // update status bar text color
        BarUtils.updateStatusBar(this, true)
        //绑定 布局；控制器，数据类
        binding = DataBindingUtil.setContentView(this, SubjectR.layout.activity_recommend_subject_detail)

        // 请求专题数据
        if (isFromDeeplink) {
            // Deeplink launches carry no subject JSON, so the subject is fetched by its code
            // instead.
            viewModel.refreshSubjectDetail4Deeplink(deeplinkCode, true)
        } else {
            // If parsing fails, the error is logged and the view model fields keep their previous
            // values, but refreshSubject still runs.
            try{
                val subject = MoshiUtils.getMoshiBuild()
                    .adapter<RecommendSubject>(RecommendSubject::class.java).fromJson(subjectJson)
                val originalSubject = MoshiUtils.getMoshiBuild()
                    .adapter<RecommendSubject>(RecommendSubject::class.java).fromJson(originalSubjectJson)
                // The two extras fill different fields: recommendSubject fills
                // showingRecommendSubject, and originalRecommendSubject fills requestedSubject.
                viewModel.showingRecommendSubject = subject
                viewModel.requestedSubject = originalSubject
            }catch(e:Exception){
                LogUtils.e(e,"json parse failure")
                }

            viewModel.refreshSubject(true)
        }
        // 绑定数据和布局
        binding.setSubject(viewModel.requestedSubject)
        // 设置点击事件监听器
        binding.setClickListener(this)

        // Notice clicks go to noticeListener, which turns them into navigation.
        binding.noticeView.clickListener = noticeListener
        // Bottom padding equal to the navigation bar height keeps the notice's content clear of
        // the bar.
        val bottomPadding = BarUtils.getNavigationBarHeight(this)
        binding.noticeView.setPadding(0, 0, 0, bottomPadding)

        val ready20Info = ConfigValues().apply {
            limit = R.drawable.ic_empty_data
            count = SubjectR.string.service_does_not_exist
            indexByKey = mapOf(0 to SubjectR.string.view_other_services)
        }

        // States 99 and 5 get identical options; 101 supplies a list of ids instead of count, and
        // 100 uses a different count string.
        binding.noticeView.putOption(99, ready20Info)

        val ready30Info = ConfigValues().apply {
            limit = R.drawable.ic_empty_data
            count = SubjectR.string.service_does_not_exist
            indexByKey = mapOf(0 to SubjectR.string.view_other_services)
        }
        binding.noticeView.putOption(5, ready30Info)
        val ready50Info = ConfigValues().apply {
            limit = R.drawable.ic_empty_data
            ids = listOf(SubjectR.string.feature_subject_low_version_not_view_tips, SubjectR.string.feature_subject_upgrade_path)
            indexByKey = mapOf(0 to SubjectR.string.view_other_services)
        }
        binding.noticeView.putOption(101, ready50Info)
        val ready15Info = ConfigValues().apply {
            limit = R.drawable.ic_empty_data
            count = SubjectR.string.service_has_been_discontinued
            indexByKey = mapOf(0 to SubjectR.string.view_other_services)
        }
        binding.noticeView.putOption(100, ready15Info)

        // This is the first access to toolbarHelper, so it must follow setContentView above.
        updateBarLayout()

        binding.rvSubjectContent.apply {
            layoutManager = this@RecommendSubjectDetailActivity.layoutManager
            addOnScrollListener(scrollListener)
            // 列表视图缓存加大为10
            recycledViewPool.setMaxRecycledViews(3, 10)
            // Raises the recycled view cache for view types 3 and 4 to 10 each, before the adapter
            // is attached.
            recycledViewPool.setMaxRecycledViews(4, 10)
            this.adapter = this@RecommendSubjectDetailActivity.adapter
        }

        // Posted so InitLayoutTask runs after the first layout pass.
        binding.root.post(InitLayoutTask(this))
        //通过代码设置导航栏高度
        binding.hnBlurBottom.minimumHeight = navigationBarHeight

        //设置模糊背景
        if (BlurUtils.isBlurEnabled()) {
            // The bottom bar's own background is made transparent so the blur behind it shows.
            binding.hnBlurBottom.background.mutate().alpha = 0

            blurSwitch = if (DarkModeChecker.isDarkMode()) HnBlurSwitch(this@RecommendSubjectDetailActivity, binding.llToolbarContainer, 104) else HnBlurSwitch(
                this@RecommendSubjectDetailActivity, binding.llToolbarContainer, 100
            )
            // The toolbar switch is stored both in the companion and on this instance, so
            // onDestroy can tell whether the shared one is still its own.
            toolbarBlurSwitch = blurSwitch
            //设置模糊背景
            val hnBlurBottom =
                if (DarkModeChecker.isDarkMode()) HnBlurSwitch(this@RecommendSubjectDetailActivity, binding.hnBlurBottom, 104)
                else HnBlurSwitch(this@RecommendSubjectDetailActivity, binding.hnBlurBottom, 100)

            hnBlurBottom.setViewBlurEnable(true)
        }

        // 设置监听器和观察者
        NetworkStateManager.observeNetworkChangeCallback(NetworkChangeHandler(this), this)

        // Observed with this activity as lifecycle owner, so updates stop when the activity is
        // destroyed.
        viewModel.uiState.observe(this, SubjectResultObserver(SubjectResultHandler(this)))

        // For the transition, the fade header is set up and the list is made INVISIBLE (it keeps
        // its layout) with spring-back off; without the transition, the fade container is removed.
        // The spacer is at least 1 px even when the status bar height is 0 or below.
        if (needTransition) {
            binding.vTopSpacingHeaderPicFade.layoutParams.height =
                if (StatusBarUtils.getStatusBarHeight() <= 0) 1 else StatusBarUtils.getStatusBarHeight()
            //首图配置渐入View
            val headerLayoutParams = binding.ivHeaderPicFade.layoutParams as ConstraintLayout.LayoutParams
            // The header width is six columns on an open or vertical pad, eight on other pads, and
            // 0 on phones, where the start and end constraints below stretch it across the screen.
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
            headerLayoutParams.apply {
                // 顶部布局适配
                width = headerWidth
                // Height 0 with an "h," ratio derives the height from the width. Types 1 and 2 use
                // 16:9, so 1080 px wide gives 607.5 px tall; other types use 1.31:1, about 824 px.
                height = 0 // 高度按比例计算
                startToStart = 0
                endToEnd = 0
                // -1 is ConstraintLayout's unset value, so exactly one of the two top constraints
                // applies: parent top on phones, the spacer view on open or pad devices.
                topToTop = if (DeviceUtils.isOpenTahitiOrPad()) -1 else 0
                topToBottom = if (DeviceUtils.isOpenTahitiOrPad()) SubjectR.id.v_top_spacing_header_pic_fade else -1
                dimensionRatio =
                    if (viewModel.requestedSubject?.subjectType == 1) "h,16:9" else if (viewModel.requestedSubject?.subjectType == 2) "h,16:9" else "h,1.31:1"
            }
            binding.ivHeaderPicFade.layoutParams = headerLayoutParams
            // Top corners are rounded only on open or pad devices, where the header does not reach
            // the screen edges.
            val topCornerRadius: Int = if (DeviceUtils.isOpenTahitiOrPad()) {
                resources.getDimensionPixelSize(R.dimen.magic_corner_radius_mediums)
            } else {
                0
            }
            // Loads the requested subject's cover into the fade image with top-corner rounding, so
            // the transition has a picture before the list appears.
            ImageLoader.loadImage(
                binding.ivHeaderPicFade, viewModel.requestedSubject?.coverPic, null, 0, null, 0, null, null, null,
                false, false, false, null, true, topCornerRadius, CornerTransformation.CornerType.TOP,
                emptyArray<ImageTransformation>(), null, -2013265922, 1
            )
            binding.rvSubjectContent.visibility = View.INVISIBLE
            binding.springBackView.springEnabled = false
        } else {
            (binding.clCoverContainerFade.parent as? ViewGroup)?.removeView(binding.clCoverContainerFade)
        }
        // The return-home channel list is read only when a channel was passed. A null parse result
        // becomes an empty list, while a parse failure leaves channelList null.
        if (channel.isNotEmpty()) {
            LogUtils.i("initChannelList-> channel: $channel")
            val channelListJson = MMKV.mmkvWithID("APP_CONFIG_FILE")
                .decodeString("subject_page_return_home_channel_list", null)
            if (channelListJson != null) {
                try {
                     val list = MoshiUtils.fromJson(
                         channelListJson,
                         Types.newParameterizedType(List::class.java, ChannelBean::class.java)
                     ) as List<ChannelBean>? ?: ArrayList()
                     channelList = list
                     LogUtils.i("initChannelList-> channelList: $list")
                }catch(e:Exception){
                     LogUtils.e("channelList data conversion failed: $e")
                }

            }
        }
    }

    /**
     * Uses only the first service card. Without one, service fields are omitted and
     * app_scan_install becomes "null".
     */
    private fun buildEventMap(eventType: Int, subject: RecommendSubject): LinkedHashMap<String, String> {
        val map: LinkedHashMap<String, String> = LinkedHashMap<String, String>()
        map["event_type"] = eventType.toString()
        map["tp_id"] = "S03"
        map["tp_name"] = "sub_subject_page"
        map["subject_id"] = subject.id
        map["subject_name"] = subject.subjectTitle ?: ""
        map["subject_type"] = subject.subjectType.toString()
        map["service_type"] = subject.serviceType.toString()
        map["floor"] = floor
        if (kingkongId.isNotEmpty()) {
            map["kingkong_id"] = kingkongId
        }
        if (kingkongName.isNotEmpty()) {
            map["kingkong_name"] = kingkongName
        }
        if  (channel.isNotEmpty()) {
            map["subject_channel"] = channel
        }
        val card = subject.subjectDetail?.run {
            serviceCardList?.getOrNull(0)
        }
        card?.run {
            serviceId?.let {
                map["service_id"] = it
            }
            serviceName?.let {
                map["service_name"] = it
            }
        }
        map["app_scan_install"] = card?.supportAppRecall.toString()
        return map
    }

    /**
     * Leaves out floor, the kingkong fields and service_name from the fields buildEventMap sends;
     * only subject_channel is kept, and only when non-empty.
     */
    private fun buildSimpleEventMap(eventType: Int, subject: RecommendSubject): LinkedHashMap<String, String> {
        val map: LinkedHashMap<String, String> = LinkedHashMap<String, String>()
        map["event_type"] = eventType.toString()
        map["tp_id"] = "S03"
        map["tp_name"] = "sub_subject_page"
        map["subject_id"] = subject.id
        map["subject_name"] = subject.subjectTitle ?: ""
        map["subject_type"] = subject.subjectType.toString()
        map["service_type"] = subject.serviceType.toString()
        if  (channel.isNotEmpty()) {
            map["subject_channel"] = channel
        }
        val card = subject.subjectDetail?.run {
            serviceCardList?.getOrNull(0)
        }
        card?.run {
            serviceId?.let {
                map["service_id"] = it
            }
        }
        map["app_scan_install"] = card?.supportAppRecall.toString()
        return map
    }

    /**
     * Resets the toolbar helper, pads the toolbar and then lays out the card. Subtracting the back
     * icon's start padding lines its visible edge up with the content margin. Example: 24 dp at
     * density 3 is 72 px, and a 12 px icon padding gives 60.
     */
    private fun updateBarLayout() {
        //状态栏，toolbar，卡片，阴影，内边距
        toolbarHelper.reset()

        val contentPaddingPx = dp2px(if (ScreenAdaptUtils.useWideMargin()) 32f else 24f)
        val leftMatch = contentPaddingPx - binding.ivBack.paddingStart

        binding.llToolbarContainer.setPadding(
            leftMatch, StatusBarUtils.getStatusBarHeight(), contentPaddingPx, 0
        )

        adjustCardLayout()
    }

    /**
     * Setting btnName before onBackPressed lets the back event tell the toolbar button apart from
     * system back.
     */
    override fun onClick(view: View) {
        if (DoubleClickUtils.isDoubleClick(view)) {
            return
        }
        when (view) {
            binding.ivBack -> {
                btnName = "subject_detail_left_back"
                onBackPressed()
            }
        }
    }

    /**
     * Recomputes the bar and card layout and rebinds every item. ConfigChangedTask is then posted
     * so it runs after the new layout.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        LogUtils.d("onConfigurationChanged")
        super.onConfigurationChanged(newConfig)
        updateBarLayout()
        adapter.notifyDataSetChanged()

        binding.root.post(ConfigChangedTask(this))
    }

    /**
     * The shared blurSwitch is cleared only while it is still this instance's switch, so a newer
     * instance's switch stays in place.
     */
    override fun onDestroy() {
        if (blurSwitch === toolbarBlurSwitch) {
            blurSwitch = null
        }
        toolbarBlurSwitch = null
        super.onDestroy()
    }

    /**
     * Open exposures are reported without clearing their flags, so onResume can start timing them
     * again.
     */
    override fun onPause() {
        super.onPause()
        exposureHelper?.pause()
        if (isBtnExposed) {
            updateBtnExposure(false)
        }
        if (isSuspendedExposed) {
            updateSuspendedExposure(false)
        }
        toolbarHelper.reset()
        binding.rvSubjectContent.setScrollTopEnable(false)
    }

    /**
     * Restarts exposure timers for whatever was still marked exposed when the page paused.
     */
    override fun onResume() {
        super.onResume()
        exposureHelper?.resume()
        if (isBtnExposed) {
            updateBtnExposure(true)
        }
        if (isSuspendedExposed) {
            updateSuspendedExposure(true)
        }
        binding.rvSubjectContent.setScrollTopEnable(true)
    }

    /**
     * Acts only when the bottom inset changes. It updates the shared height, the bottom blur's
     * minimum height and the card layout, which all depend on it.
     */
    override fun onApplyWindowInsets(bottomInset: Int, windowInsets: WindowInsets ) {
        if (navigationBarHeight != bottomInset) {
            navigationBarHeight = bottomInset
            binding.hnBlurBottom.minimumHeight = bottomInset
            adjustCardLayout()
        }
    }
}
