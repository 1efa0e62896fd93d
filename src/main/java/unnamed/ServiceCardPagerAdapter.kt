/*
 * Builds one pager page for each ServiceCardData entry and fills it with a real card view, a
 * loaded preview image or an auto-flipping set of fixed drawables. instantiateItem inflates
 * card_item and works out a pixel size from the card's size letter and the device type. It then
 * hands that size to addRealCard, loadCardImage or an inline ViewFlipper and attaches track
 * parameters from buildTrackParams, which copies the constructor's context strings. A touch
 * callback registered per page reports clicks and errors and passes the error status on to
 * recallListener. cornerRadius is rewritten on every instantiation, cardFlipper keeps only the
 * latest flipper, and layoutMode must be set before pages are built to affect their size.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.PathInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ViewFlipper

import com.hihonor.servicecardcenter.contracts.monitorlink.IMonitorLinkManager
import com.hihonor.servicecardcenter.widget.shadowlayout.CustomShadowLayout
import com.hihonor.servicecenter.feature_service_card.R
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.HnFrameworkUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.extension.dp2px
import com.hihonor.servicecore.utils.extension.getScreenWidth
import com.hihonor.uikit.hwcolumnsystem.widget.HwColumnSystem
import com.hihonor.uikit.hwimageview.widget.HwImageView
import com.hihonor.uikit.hwviewpager.widget.HwPagerAdapter

import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance

import unnamed.CardTrackMapper.toTrackParams

import java.util.Locale

/**
 * serviceCards is a public var and getCount reads its size live, so callers that replace it must
 * notify the pager. Every constructor string except tag, switchFlag and the helper objects ends up
 * in buildTrackParams output; tag is only logged, and switchFlag "1" turns off the flipper page.
 */
class ServiceCardPagerAdapter(
    private val activity: Activity,
    var serviceCards: List<ServiceCardData>,
    private val spName: String,
    private val spId: String,
    private val bannerId: String,
    private val bannerName: String,
    private val subjectId: String,
    private val subjectType: String,
    private val cityId: String,
    private val categoryName: String,
    private val floor: String,
    private val recallListener: CardChangeCallback,
    private val tag: String?,
    private val helper: CardDisplayHelper,
    private var subjectChannel: String?,
    private val sourceType: String,
    private val kingKongId: String,
    private val kingKongName: String,
    private val subCategoryName: String,
    private val subCategoryId: String,
    private val algoId: String,
    private val algoTraceId: String,
    private val algoGroupId: String,
    private val switchFlag: String?
) : HwPagerAdapter(), DIAware {

    /**
     * Every inflated card view gets this value under R.id.card_item_key, and getItemPosition
     * compares against it.
     */
    private val cardItemTag = "itemChangedTag"
    /**
     * Read only in the "L" branch when the tablet-style flag is true, where 2 picks the smaller
     * scale. Pages built earlier keep their old size until they are recreated.
     */
    var layoutMode = 1
    /**
     * Recomputed on each instantiateItem as 85% of corner_radius_large, truncated; for example a
     * 40px dimension gives 34. It is also passed to loadCardImage, which forwards it as
     * sampleThumbnailSize.
     */
    private var cornerRadius = 0
    /**
     * Resolved lazily by casting the activity, so an activity that is not DIAware throws
     * ClassCastException when di is first needed.
     */
    override val di: DI by lazy { (activity as DIAware).di }
    /**
     * Each flipper page overwrites this, so it points at the newest flipper only; destroyItem
     * never clears it.
     */
    var cardFlipper: ViewFlipper? = null

    /**
     * Queried per position in instantiateItem. needShowDownloadIcon decides whether
     * getDownloadIcon is called at all, and the returned view becomes the bubble passed to
     * bindCard.
     */
    interface CardDisplayHelper {
        fun shouldShowShadow(position: Int): Boolean
        fun getDownloadIcon(): View
        fun needShowDownloadIcon(position: Int): Boolean
    }

    /**
     * Builds a page in four steps: choose a size and placeholder by card size, pick a content path
     * by previewType and cardType, register callbacks, then add the view to the container and
     * return it as the page key.
     */
    @SuppressLint("MissingInflatedId")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        Logger.d("instantiateItem runs and position is$position")
        // Throws IndexOutOfBoundsException if position is at or beyond serviceCards.size, for
        // example when the list shrank without a notify.
        val serviceCardData = serviceCards[position]
        // Inflated with a null root, so the root's own layout params come from the container when
        // addView runs at the end.
        val cardView = LayoutInflater.from(activity).inflate(R.layout.card_item, null)
        val shadowLayout = cardView.findViewById<CustomShadowLayout>(R.id.image_shadow_layout)
        cornerRadius =
            (shadowLayout.resources.getDimensionPixelSize(R.dimen.corner_radius_large) * 0.85f).toInt()
        val width: Int
        val margin: Int
        // Base width for the non-tablet path. At density 3 on a 1080px screen, and assuming dp2px
        // multiplies by density, card mode three gives (1080-168-48)/2 = 432; the other mode gives
        // (1080-168)/2 = 456.
        if (HiboardUtils.isCardModeThree()) {
            width = activity.getScreenWidth() - activity.dp2px(56f)
            margin = activity.dp2px(16f)
        } else {
            margin = activity.dp2px(56f)
            width = activity.getScreenWidth()
        }
        var itemWidth = (width - margin) / 2

        val s = serviceCardData
        var itemHeight = 0
        // When true, every size branch replaces the screen-based itemWidth with column widths from
        // HwColumnSystem scaled by 1.15.
        val flag = DeviceUtils.isOpenTahitiOrPad()
        shadowLayout.setShadowType(1)
        shadowLayout.cornerRadius = cornerRadius
        val cardData = s.card
        // Uppercasing with Locale.ENGLISH matches "m" as well as "M" in any device locale; a null
        // card or null size falls to else. Each branch also tags a size code on shadowLayout: XS
        // 0, S 1, M 2, L 3, and 2 for the fallback.
        val placeholder = when (cardData?.size?.uppercase(Locale.ENGLISH)) {
            "M" -> {
                if (flag) {
                    val hwColumnSystem = HwColumnSystem(activity)
                    val mBaseWidth = (hwColumnSystem.getColumnWidth(4) * 1.15f).toInt()
                    val hwColumnSystem1 = HwColumnSystem(activity)
                    val mBaseHeight = (hwColumnSystem1.getColumnWidth(2) * 1.15f).toInt()
                    itemWidth = mBaseWidth
                    itemHeight = mBaseHeight
                } else {
                    // the height is derived from the width before it is widened
                    val mBaseWidth = ((activity.dp2px(16f) + itemWidth * 2) * 0.95f).toInt()
                    // Example with itemWidth 432 and 16dp = 48px: height = 410, then width =
                    // (48+864)*0.95 = 866.
                    itemHeight = (itemWidth * 0.95f).toInt()
                    itemWidth = mBaseWidth
                }
                shadowLayout.setTag(R.id.card_preview_card_size, 2)
                cardView.setTag(R.id.card_item_key, cardItemTag)
                com.hihonor.servicecenter.R.drawable.placeholder_m_1
            }

            "S" -> {
                if (flag) {
                    val widthColumnSystem = HwColumnSystem(activity)
                    itemWidth = (widthColumnSystem.getColumnWidth(2) * 1.15f).toInt()
                    val heightColumnSystem = HwColumnSystem(activity)
                    itemHeight = (heightColumnSystem.getColumnWidth(2) * 1.15f).toInt()
                } else {
                    // Small cards are square on the non-tablet path.
                    itemHeight = itemWidth
                }
                shadowLayout.setTag(R.id.card_preview_card_size, 1)
                cardView.setTag(R.id.card_item_key, cardItemTag)
                com.hihonor.servicecenter.R.drawable.placeholder_s
            }

            "L" -> {
                if (flag) {
                    // All three tablet sub-cases make height 1.05 times width. layoutMode 2
                    // shrinks both by 0.85*0.9 and a fully unfolded screen shrinks them by 0.95.
                    if (layoutMode == 2) {
                        val widthColumnSystem = HwColumnSystem(activity)
                        itemWidth = ((widthColumnSystem.getColumnWidth(4) * 0.85f * 1.15f) * 0.9f).toInt()
                        val heightColumnSystem = HwColumnSystem(activity)
                        itemHeight = ((heightColumnSystem.getColumnWidth(4) * 1.05f * 0.85f * 1.15f) * 0.9f).toInt()
                    } else if (DeviceUtils.isFoldingScreenFull()) {
                        val widthColumnSystem = HwColumnSystem(activity)
                        itemWidth = (widthColumnSystem.getColumnWidth(4) * 1.15f * 0.95f).toInt()
                        val heightColumnSystem = HwColumnSystem(activity)
                        itemHeight = ((heightColumnSystem.getColumnWidth(4) * 1.05f) * 1.15f * 0.95f).toInt()
                    } else {
                        val widthColumnSystem = HwColumnSystem(activity)
                        itemWidth = (widthColumnSystem.getColumnWidth(4) * 1.15f).toInt()
                        val heightColumnSystem = HwColumnSystem(activity)
                        itemHeight = ((heightColumnSystem.getColumnWidth(4) * 1.05f) * 1.15f).toInt()
                    }
                } else {
                    // Example with itemWidth 432: doubled is 864, plus 48 is 912, so width = 866
                    // and height = 909.
                    val doubleWidth = itemWidth * 2
                    itemWidth = ((doubleWidth + activity.dp2px(16f)) * 0.95f).toInt()
                    itemHeight =
                        ((doubleWidth + activity.dp2px(16f)) * 1.05f * 0.95f).toInt()
                }
                shadowLayout.setTag(R.id.card_preview_card_size, 3)
                cardView.setTag(R.id.card_item_key, cardItemTag)
                com.hihonor.servicecenter.R.drawable.placeholder_l_1
            }

            "XS" -> {
                if (flag) {
                    val widthColumnSystem = HwColumnSystem(activity)
                    val mBaseWidth = (widthColumnSystem.getColumnWidth(2) * 1.15f).toInt()
                    val heightColumnSystem = HwColumnSystem(activity)
                    val mBaseHeight = (heightColumnSystem.getColumnWidth(2) * 0.45f * 1.15f).toInt()
                    itemWidth = mBaseWidth
                    itemHeight = mBaseHeight
                } else {
                    // Example with itemWidth 432: (432-48)/2 = 192, so the card is a wide strip.
                    itemHeight = (itemWidth - activity.dp2px(16f)) / 2
                }
                shadowLayout.setTag(R.id.card_preview_card_size, 0)
                cardView.setTag(R.id.card_item_key, cardItemTag)
                com.hihonor.servicecenter.R.drawable.placeholder_xs
            }

            else -> {
                if (flag) {
                    val widthColumnSystem = HwColumnSystem(activity)
                    itemWidth = (widthColumnSystem.getColumnWidth(2) * 1.15f).toInt()
                    val heightColumnSystem = HwColumnSystem(activity)
                    itemHeight = (heightColumnSystem.getColumnWidth(2) * 1.15f).toInt()
                } else {
                    // An unknown or missing size gets a fixed 174.8dp square, size tag 2 and the
                    // small placeholder.
                    itemWidth = activity.dp2px(174.8f)
                    itemHeight = activity.dp2px(174.8f)
                }
                shadowLayout.setTag(R.id.card_preview_card_size, 2)
                cardView.setTag(R.id.card_item_key, cardItemTag)
                com.hihonor.servicecenter.R.drawable.placeholder_s
            }
        }
        // density, densityDpi and the column values are only written to the log.
        val displayMetrics = activity.resources.displayMetrics
        val density = displayMetrics.density
        val densityDpi = displayMetrics.densityDpi
        val columnSystem = HwColumnSystem(activity)
        Logger.i("card ColumnWidth=" + columnSystem.getColumnWidth(1) + " ，totalColumnCount=" + HwColumnSystem(
            activity
        ).totalColumnCount + "，density=" + density + " ，densityDPI=" + densityDpi
        )

        // The helper's icon view is fetched only when the position needs it; otherwise bindCard
        // gets null.
        val bubbleView = if (helper.needShowDownloadIcon(position)) {
            Logger.i("needShowDownLoadIcon and the position is: $position")
            helper.getDownloadIcon()
        } else {
            null
        }
        shadowLayout.downloadRecommend = helper.shouldShowShadow(position)

        // Only real-card pages and the flipper page set track info from buildTrackParams; every
        // image-based page sets it to null. Content is always added before bindCard runs.
        when (cardData?.previewType) {
            "1" -> {
                when (cardData?.cardType) {
                    "1" -> {
                        // Here a real card is used only when serviceKey is "6" and preView exists,
                        // and bindCard still gets false even in that case.
                        if (serviceCardData.serviceKey == "6") {
                            if (cardData.preView != null) {
                                // addRealCard moves the preView object held in cardData into this
                                // page, detaching it from any earlier parent.
                                addRealCard(
                                    shadowLayout,
                                    cardData.preView!!,
                                    itemWidth,
                                    itemHeight,
                                    cardData.cardId
                                )
                                shadowLayout.setTrackEventInfo(buildTrackParams(serviceCardData))
                            } else {
                                loadCardImage(
                                    cardData.preViewUri,
                                    itemHeight,
                                    itemWidth,
                                    placeholder,
                                    cornerRadius,
                                    shadowLayout,
                                    cardData.cardId
                                )
                                shadowLayout.setTrackEventInfo(null)
                            }
                        } else {
                            loadCardImage(
                                cardData?.preViewUri,
                                itemHeight,
                                itemWidth,
                                placeholder,
                                cornerRadius,
                                shadowLayout,
                                cardData?.cardId
                            )
                            shadowLayout.setTrackEventInfo(null)
                        }
                        shadowLayout.bindCard(
                            serviceCardData.toRecord(),
                            serviceCardData.appInfoData?.appIconUrl,
                            false,
                            bubbleView
                        )
                    }

                    "2", "3" -> {
                        // For cardType "2" or "3", a present preView is enough, and bindCard gets
                        // true only on this path.
                        if (cardData?.preView != null) {
                            addRealCard(
                                shadowLayout,
                                cardData.preView!!,
                                itemWidth,
                                itemHeight,
                                cardData.cardId
                            )
                            shadowLayout.bindCard(
                                serviceCardData.toRecord(),
                                serviceCardData.appInfoData?.appIconUrl,
                                true,
                                bubbleView
                            )
                            shadowLayout.setTrackEventInfo(buildTrackParams(serviceCardData))
                        } else {
                            loadCardImage(
                                cardData?.preViewUri,
                                itemHeight,
                                itemWidth,
                                placeholder,
                                cornerRadius,
                                shadowLayout,
                                cardData?.cardId
                            )
                            shadowLayout.bindCard(
                                serviceCardData.toRecord(),
                                serviceCardData.appInfoData?.appIconUrl,
                                false,
                                bubbleView
                            )
                            shadowLayout.setTrackEventInfo(null)
                        }
                    }

                    else -> {
                        loadCardImage(
                            cardData?.preViewUri,
                            itemHeight,
                            itemWidth,
                            placeholder,
                            cornerRadius,
                            shadowLayout,
                            cardData?.cardId
                        )
                        shadowLayout.bindCard(
                            serviceCardData.toRecord(),
                            serviceCardData.appInfoData?.appIconUrl,
                            false,
                            bubbleView
                        )
                        shadowLayout.setTrackEventInfo(null)
                    }
                }
            }

            else -> {
                // The flipper page needs previewType "0", serviceKey "7" and a switchFlag other
                // than "1"; a null previewType fails the check and loads an image instead.
                if (cardData?.previewType == "0" && serviceCardData.serviceKey == "7" && switchFlag != "1") {
                    // Tablets always take the four-image set. Otherwise the property must parse as
                    // a number in [6.0, 7.0): "6.0" gives true, "7.0" false, and a null or
                    // non-numeric value gives false.
                    val magic6 = if (!DeviceUtils.isTablet()) {
                        val ret =
                            HnFrameworkUtils.getSystemProperty("msc.config.magic.version")
                        try {
                            val magic_version = ret?.toDouble()
                            magic_version != null && (magic_version < 7.0 && magic_version >= 6.0)
                        } catch (exception: NumberFormatException) {
                            false
                        }
                    } else {
                        true
                    }
                    val cards = if (magic6) {
                        intArrayOf(
                            R.drawable.card_weather_transparent, R.drawable.card_flight,
                            R.drawable.card_express, R.drawable.card_weather
                        )
                    } else {
                        intArrayOf(
                            R.drawable.card_weather_healthy, R.drawable.card_subway_express,
                            R.drawable.card_flight
                        )
                    }
                    val flipper = ViewFlipper(activity)
                    cardFlipper = flipper
                    // The flipper uses the computed item size, while its ImageViews fill it with
                    // default params.
                    flipper.layoutParams = FrameLayout.LayoutParams(itemWidth, itemHeight)
                    for (card in cards) {
                        val view = ImageView(activity)
                        view.setImageResource(card)
                        flipper.addView(view)
                    }

                    val inAnimation =
                        AnimationUtils.loadAnimation(activity, R.anim.yoyo_card_anim_in)
                    inAnimation.interpolator =
                        PathInterpolator(0.2f, 0.0f, 0.2f, 1.0f)
                    val outAnimation =
                        AnimationUtils.loadAnimation(activity, R.anim.yoyo_card_anim_out)
                    outAnimation.interpolator =
                        PathInterpolator(0.2f, 0.0f, 0.2f, 1.0f)
                    flipper.setInAnimation(inAnimation)
                    flipper.setOutAnimation(outAnimation)
                    // Auto-start begins flipping once the flipper is attached to a window, with no
                    // explicit startFlipping call.
                    flipper.setAutoStart(true)
                    flipper.inAnimation.setAnimationListener(
                        FlipAnimationListener(flipper)
                    )
                    // The flipper is added straight to shadowLayout with no bindCard call, and the
                    // shadow is turned off for this page.
                    shadowLayout.addView(flipper)
                    shadowLayout.setShowShadow(false)
                    shadowLayout.setTrackEventInfo(buildTrackParams(serviceCardData))

                } else {
                    loadCardImage(
                        cardData?.preViewUri,
                        itemHeight,
                        itemWidth,
                        placeholder,
                        cornerRadius,
                        shadowLayout,
                        cardData?.cardId
                    )
                    shadowLayout.bindCard(
                        serviceCardData.toRecord(),
                        serviceCardData.appInfoData?.appIconUrl,
                        false,
                        bubbleView
                    )
                    shadowLayout.setTrackEventInfo(null)
                }
            }
        }
        // Each page's callback captures that page's serviceCardData and shadowLayout, so events
        // report the card shown on that page.
        shadowLayout.setActivityCallback(activity, object : CustomShadowLayout.TouchCallback {
            override fun onCardTouchUp() {
            }

            override fun onDownloadRequested() {
                val card = serviceCardData.card
                // These three reports differ only in the last argument: "1" for a download
                // request, null when the dialog is shown, and "0" when recall is dismissed.
                shadowLayout.reportCardClick(
                    "S30", "service_card", floor,
                    card?.cardId, card?.name, card?.cardType.toString(),
                    card?.size, serviceCardData.serviceId,
                    serviceCardData.serviceName, "1"
                )
            }

            override fun onDialogShown() {
                val card = serviceCardData.card
                shadowLayout.reportCardClick(
                    "S30", "service_card", floor,
                    card?.cardId, card?.name, card?.cardType.toString(),
                    card?.size, serviceCardData.serviceId,
                    serviceCardData.serviceName, null
                )
            }

            override fun onRecallDismissed() {
                val card = serviceCardData.card
                shadowLayout.reportCardClick(
                    "S30", "service_card", floor,
                    card?.cardId, card?.name, card?.cardType.toString(),
                    card?.size, serviceCardData.serviceId,
                    serviceCardData.serviceName, "0"
                )
            }

            override fun onRecallRequested() {
                val data =
                    serviceCardData.toTrackParams(5, "S30", "service_card", floor = floor)
                TrackManagerImpl.INSTANCE.trackEvent(0, "880601102", data)
                // Copies a subset of the tracked map. Missing ids default to "" and
                // app_scan_install to "0", while floor, card_name and the algo and channel keys
                // stay null when absent and are removed by filterValues, so the cast to
                // Map<String, String> holds.
                val recallData = mapOf(
                    "tp_id" to (data["tp_id"] ?: ""),
                    "event_type" to (data["event_type"] ?: ""),
                    "card_id" to (data["card_id"] ?: ""),
                    "card_type" to (data["card_type"] ?: ""),
                    "card_size" to (data["card_size"] ?: ""),
                    "service_id" to (data["service_id"] ?: ""),
                    "app_scan_install" to (data["app_scan_install"] ?: "0"),
                    "floor" to data["floor"],
                    "card_name" to data["card_name"],
                    "algo_trace_id" to (data["algo_trace_id"]),
                    "algo_id" to (data["algo_id"]),
                    "channel_id" to (data["channel_id"])
                ).filterValues { it != null } as Map<String, String>
                TrackManagerImpl.trackEventNow(0, "880601150", recallData)
            }

            override fun onJsCardViewClick() {

            }

            override fun onCardError(status: Int) {
                // card_name, app_name and package_name default to "", while card_id, card_type,
                // card_size, service_id and service_name are added only when non-null.
                val data = mutableMapOf(
                    "tp_id" to "S30",
                    "tp_name" to "service_card",
                    "floor" to floor
                )
                serviceCardData.card?.cardId?.let { data["card_id"] = it }
                data["card_name"] = serviceCardData.card?.name ?: ""
                serviceCardData.card?.cardType?.let { data["card_type"] = it }
                serviceCardData.card?.size?.let { data["card_size"] = it }
                serviceCardData.serviceId?.let { data["service_id"] = it }
                serviceCardData.serviceName?.let { data["service_name"] = it }
                data["add_type"] = "2"
                data["app_name"] = serviceCardData.appInfoData?.appName ?: ""
                data["package_name"] = serviceCardData.appInfoData?.packageName ?: ""
                data["scan_install_status"] = status.toString()
                TrackManagerImpl.INSTANCE.trackEvent(0, "880601110", data)
                // Only status 0 records a recall success with the monitor manager, and only when
                // serviceId is non-null.
                if (status == 0) {
                    serviceCardData.serviceId?.let {
                        Logger.d("trackMonitorLinkEvent serviceId=$it")
                        monitorManager.trackRecall(it, "recall_success")
                    }
                }
                // The listener is told on every status, success or not.
                recallListener.onCardChanged(status)
            }
        })
        // Runs as a posted task, so count is read when it runs and the spoken position is 1-based;
        // for example page 0 of 5 reads as "1" of "5".
        AccessibilityHelper.postAccessibilityTask(activity) {
            serviceCardData.card?.preView?.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
            val tvCardName =
                activity.resources.getString(
                    com.hihonor.servicecenter.R.string.str_barrier_free_tab, serviceCardData.serviceName,
                    (position + 1).toString(), count.toString()
                )
            shadowLayout.contentDescription = tvCardName
        }
        // Adding to the container and returning the same view lets isViewFromObject match pages by
        // plain equality.
        shadowLayout.setNeedAnimator(false)
        container.addView(cardView)
        return cardView
    }

    /**
     * Starts from toMap with the sp values, forces event_type to "4", then writes the
     * constructor's context strings over any keys that share a name. app_name comes from
     * appInfoData, or from card.appName when appInfoData has none.
     */
    fun buildTrackParams(serviceCardData: ServiceCardData): LinkedHashMap<String, String> {
        val trackParams =
            serviceCardData.toMap(4, "S30", "service_card", spId, spName, "")
        trackParams["event_type"] = "4"
        serviceCardData.appInfoData?.appName?.let {
            trackParams["app_name"] = it
        }
        if (serviceCardData.appInfoData?.appName == null && serviceCardData.card?.appName != null) {
            serviceCardData.card?.appName?.let { last ->
                trackParams["app_name"] = last
            }
        }
        trackParams["banner_id"] = bannerId
        trackParams["banner_name"] = bannerName
        trackParams["subject_id"] = subjectId
        trackParams["subject_type"] = subjectType
        trackParams["city_id"] = cityId
        trackParams["category_name"] = categoryName
        trackParams["s_floor"] = floor
        trackParams["source_type"] = sourceType
        trackParams["kingkong_id"] = kingKongId
        trackParams["kingkong_name"] = kingKongName
        trackParams["sub_category_name"] = subCategoryName
        trackParams["sub_category_id"] = subCategoryId
        trackParams["algo_id"] = algoId
        trackParams["algo_trace_id"] = algoTraceId
        trackParams["algo_group_id"] = algoGroupId
        // subject_channel is added only when it is neither null nor empty, so the key can be
        // absent.
        if (subjectChannel.isNullOrEmpty() == false) {
            trackParams["subject_channel"] = subjectChannel!!
        }
        return trackParams
    }

    /**
     * Moves an existing card view into shadowLayout centred, then fixes it to the given pixel
     * size. cardId is used only in the log line.
     */
    fun addRealCard(
        shadowLayout: CustomShadowLayout,
        cardView: View,
        width: Int,
        height: Int,
        cardId: String?
    ) {

        Logger.d("loading real card $tag $cardId")
        val viewParent = cardView.parent
        if (viewParent != null) {
            // Clearing the old parent's layoutTransition before removeView keeps the removal from
            // being animated, so the view leaves its parent at once.
            val viewGroup = viewParent as ViewGroup
            viewGroup.layoutTransition = null
            viewGroup.removeView(cardView)
        }
        // Any other first child is cleared away, so the page holds this card alone.
        if(shadowLayout.getChildAt(0) != null && shadowLayout.getChildAt(0) != cardView){
            shadowLayout.removeAllViews()
        }
        shadowLayout.setVisibility(View.VISIBLE)

        // A failing addView is logged and swallowed; the size is still applied below, and
        // layoutParams may be null if the view never got attached.
        try {
            val layoutParams =
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            layoutParams.gravity = Gravity.CENTER
            shadowLayout.addView(cardView, layoutParams)
        } catch (e: Exception) {
            Logger.d("addView failed!")
        }
        // The WRAP_CONTENT params used for addView are then replaced with the exact item size.
        val layoutParams = cardView.layoutParams
        layoutParams?.width = width
        layoutParams?.height = height
        cardView.layoutParams = layoutParams
    }

    /**
     * Clears the page's children, sets up a centred CENTER_CROP HwImageView at the given size and
     * starts an async load. The same placeholder serves as both the default and the error image.
     */
    fun loadCardImage(
        imageUrl: String?,
        height: Int,
        width: Int,
        placeholderDrawable: Int,
        radius: Int,
        shadowLayout: CustomShadowLayout,
        cardId: String?
    ) {
        Logger.d("loading card image $tag $cardId")
        shadowLayout.removeAllViews()
        val imageView: HwImageView
        if (shadowLayout.childCount > 0 && (shadowLayout.getChildAt(0) is HwImageView)) {
            imageView = shadowLayout.getChildAt(0) as HwImageView
        } else {
            // Built with the application context from AppContext rather than the activity.
            imageView = HwImageView(AppContext.getContext())
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            val layoutParams =
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            layoutParams.gravity = Gravity.CENTER
            shadowLayout.addView(imageView, layoutParams)
            val imgLayoutParams = imageView.layoutParams
            imgLayoutParams.width = width
            imgLayoutParams.height = height
            imageView.layoutParams = imgLayoutParams
        }
        ImageLoader.load(
            imageView, imageUrl,
            scaleType = null, defaultImage = placeholderDrawable, errorImage = placeholderDrawable,
            placeholderImage = null, drawableTransformation = null, requestListener = null,
            internalLoadEnable = false, asGif = false, autoPlayAnimation = false,
            cacheOption = null, priority = false, sampleThumbnailSize = radius,
            bitmapTransformation = null,
            transformations = emptyArray(), loadFinishListener = null
        )
    }

    /**
     * Removes the page view only; nothing is recycled, so a later instantiateItem inflates a new
     * view.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getCount(): Int {
        return serviceCards.size
    }

    /**
     * Works because instantiateItem returns the inflated view itself as the key.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    /**
     * Every size branch in instantiateItem tags its view, so pages from this adapter return -2 and
     * are rebuilt on each notifyDataSetChanged. An untagged ViewGroup yields the string "null" and
     * returns -1, and a key that is not a ViewGroup throws ClassCastException.
     */
    override fun getItemPosition(`object`: Any): Int {
        // -2: position none, -1: position unchanged
        return if ((`object` as ViewGroup).getTag(R.id.card_item_key).toString().equals(
                cardItemTag
            )
        ) -2 else -1
    }

    /**
     * Resolved through di, so it depends on the activity cast above, and it is read only when
     * onCardError gets status 0.
     */
    private val monitorManager: IMonitorLinkManager by instance()
}
