/*
 * Feeds a looping banner carousel. getCount pads the banner list with extra edge pages, and
 * instantiateItem maps each pager position back to a banner index. It reuses views that
 * destroyItem cached where it can. setItemData inflates one page into the shared currentView field
 * and binds the cover image, accessibility action, click listener and an optional one-touch add
 * button, so it must run right before instantiateItem reads currentView. The remaining methods
 * report clicks and card picks to tracking, and add a card to the launcher or HiBoard or query its
 * add status off the main thread.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.hihonor.android.widget.HwTextView
import com.hihonor.hos.api.operation.views.MonitorView
import com.hihonor.servicecardcenter.click.BaseActionClick
import com.hihonor.servicecardcenter.click.landingTrackMap
import com.hihonor.servicecardcenter.feature.banner.domain.model.Banner
import com.hihonor.servicecardcenter.feature.banner.domain.model.BannerBindService
import com.hihonor.servicecardcenter.feature.banner.domain.model.BannerCard
import com.hihonor.servicecardcenter.widget.exposure.view.ExposureScaleConstraintLayout
import com.hihonor.servicecenter.feature_banner.R
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.extension.dp2px
import com.hihonor.uikit.hwbutton.widget.HwButton
import com.hihonor.uikit.hweffect.engine.HnShadowLayout
import com.hihonor.uikit.hwviewpager.widget.HwPagerAdapter
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView
import com.tencent.mmkv.MMKV
import com.hihonor.servicecardcenter.bean.CardInfo
import com.hihonor.servicecardcenter.bean.LauncherCardInfo
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance

class BannerPagerAdapter(
    val context: Context
): HwPagerAdapter(), DIAware {
    /**
     * Resolves the DI container only on first access to di, through DiProvider, so the application
     * context is not touched while the adapter is constructed.
     */
    private val diLazy = lazy(DiProvider)

    override val di: DI
        get() = diLazy.value

    var banners: ArrayList<Banner> = ArrayList()

    private lateinit var itemLayout: ExposureScaleConstraintLayout
    private lateinit var btnAdd: HwButton
    private lateinit var relativeLayout: RelativeLayout
    /**
     * Together with isPadLandScape this selects both the padding in getCount and the
     * position-to-banner mapping in instantiateItem, so both must be set before the pager first
     * asks for pages; views already in viewCache keep the layout they were built with.
     */
    var isPhone = true
    var isPadLandScape = true
    /**
     * Keeps detached page views by pager position; instantiateItem returns a hit before any
     * mapping or inflation, so a cached view is reused even after banners change.
     */
    val viewCache = HashMap<Int, View>()
    internal val serviceInfoManager: IServiceInfoManager by instance()
    /**
     * Read once when the adapter is built, from the "APP_CONFIG_FILE" MMKV store, giving "1" when
     * the key is absent.
     */
    internal val jumpToLauncherValue: String? =
        MMKV.mmkvWithID("APP_CONFIG_FILE").decodeString("jump_to_launcher_key", "1")
    /**
     * Set to true on each instantiateItem call; while it is true and count is below 20,
     * destroyItem stores removed views in viewCache.
     */
    var cacheViews = true
    /**
     * Written by setItemData and read straight after by instantiateItem; it starts as an empty
     * View so the field always holds a view.
     */
    var currentView: View = View(context)

    /**
     * Phone pages add one copy at each end when there are at least two banners: 3 banners give 5
     * pages, with page 0 showing the last banner and page 4 the first.
     */
    override fun getCount(): Int {
        if (isPhone) {
            return if (banners.size > 1) {
                banners.size + 2
            } else {
                banners.size
            }
        }
        // Pads add 10 extra pages in landscape (4 before, 6 after) when there are more than 3
        // banners, and 7 in portrait (3 before, 4 after) when there are more than 2; smaller lists
        // get no padding.
        if (isPadLandScape) {
            if (banners.size > 3) {
                return banners.size + 10
            }
        } else {
            if (banners.size > 2) {
                return banners.size + 7
            }
        }
        return banners.size
    }

    override fun isViewFromObject(view: View, obj: Any) = view == obj

    /**
     * Builds or reuses the view for one pager position, adds it to the container and returns it as
     * the page key that isViewFromObject compares against.
     */
    override fun instantiateItem(viewGroup: ViewGroup, position: Int): Any {
        // 开启缓存
        cacheViews = true
        // 如果存在静态缓存View,则返回
        val cachedView = viewCache[position]
        // A cached view can still be attached to a container from an earlier use, so it is
        // detached before being added here.
        cachedView?.apply {
            // 每次显示的Item都不可能有parent，这里将parent移除，否则调用addView()的时候发生崩溃
            (parent as ViewGroup?)?.removeView(this)
            viewGroup.addView(this)
            // 返回静态缓存View
            return this
        }
        // 如果不存在静态缓存，则重新创建
        val itemCount = count
        when (isPhone) {
            true -> {
                // Example with 3 banners (5 pages): position 0 maps to banner 2, position 4 to
                // banner 0, and positions 1 to 3 to banners 0 to 2. Edge copies pass false, so
                // they use the plain layout.
                when {
                    banners.size <= 1 -> setItemData(position)
                    position == 0 -> setItemData(banners.size - 1, false)
                    position == itemCount - 1 -> setItemData(0, false)
                    else -> setItemData(position - 1)
                }
            }

            else -> {
                when {
                    isPadLandScape.not() -> {
                        // Portrait example with 4 banners (11 pages): positions 0 to 2 show
                        // banners 1 to 3, positions 3 to 6 show banners 0 to 3, and positions 7 to
                        // 10 show banners 0 to 3 again.
                        when {
                            banners.size <= 2 -> setItemData(position)
                            position == 0 -> setItemData(banners.size - 3, false)
                            position == 1 -> setItemData(banners.size - 2, false)
                            position == 2 -> setItemData(banners.size - 1, false)
                            position == itemCount - 4 -> setItemData(0, false)
                            position == itemCount - 3 -> setItemData(1, false)
                            position == itemCount - 2 -> setItemData(2, false)
                            position == itemCount - 1 -> {
                                when {
                                    banners.size == 3 -> setItemData(0, false)
                                    else -> setItemData(3, false)
                                }
                            }

                            else -> setItemData(position - 3)
                        }
                    }

                    else -> {
                        // Landscape example with 4 banners (14 pages): positions 0 to 3 show
                        // banners 0 to 3, positions 4 to 7 show banners 0 to 3, and positions 8 to
                        // 13 show banners 0, 1, 2, 3, 0, 1. The size checks in the last two
                        // branches wrap the index for 4 or 5 banners.
                        when {
                            banners.size <= 3 -> setItemData(position)
                            position == 0 -> setItemData(banners.size - 4, false)
                            position == 1 -> setItemData(banners.size - 3, false)
                            position == 2 -> setItemData(banners.size - 2, false)
                            position == 3 -> setItemData(banners.size - 1, false)
                            position == itemCount - 6 -> setItemData(0, false)
                            position == itemCount - 5 -> setItemData(1, false)
                            position == itemCount - 4 -> setItemData(2, false)
                            position == itemCount - 3 -> {
                                when {
                                    banners.size == 3 -> setItemData(0, false)
                                    else -> setItemData(3, false)
                                }
                            }

                            position == itemCount - 2 -> {
                                when {
                                    banners.size == 4 -> setItemData(0, false)
                                    else -> setItemData(4, false)
                                }
                            }

                            position == itemCount - 1 -> {
                                when {
                                    banners.size == 4 -> setItemData(1, false)
                                    banners.size == 5 -> setItemData(0, false)
                                    else -> setItemData(5, false)
                                }
                            }

                            else -> setItemData(position - 4)
                        }
                    }
                }
            }
        }

        // At this point currentView is the page just built by setItemData, so this padding applies
        // only to new views; cached views returned earlier skip this block.
        val shadowLayout = currentView.findViewById<HnShadowLayout>(R.id.banner_HnShadowLayout)

        when {
            isPhone -> {
                // Phone pages get 20dp side insets when HiboardUtils.isCardModeThree() is true and
                // 12dp otherwise, plus an 8dp shadow margin; pad pages get no insets and a 6dp
                // shadow margin.
                val horizontalPadding = if (HiboardUtils.isCardModeThree()) 20f else 12f
                currentView.setPadding(
                    context.dp2px(horizontalPadding), 0,
                    context.dp2px(horizontalPadding), 0
                )
                shadowLayout.setPadding(
                    context.dp2px(8f),
                    context.dp2px(8f),
                    context.dp2px(8f),
                    context.dp2px(8f)
                )
            }

            else -> {
                currentView.setPadding(
                    0, 0, 0, 0
                )
               shadowLayout.setPadding(
                    context.dp2px(6f),
                    context.dp2px(6f),
                    context.dp2px(6f),
                    context.dp2px(6f)
                )
            }
        }
        viewGroup.addView(currentView)
        return currentView
    }

    /**
     * Views are cached under the destroyed position only while count is below 20 and cacheViews is
     * true; with more pages they are dropped and rebuilt when needed again.
     */
    override fun destroyItem(viewGroup: ViewGroup, i: Int, obj: Any) {
        (obj as View).also {
            viewGroup.removeView(it)
            if (count < 20 && cacheViews) {
                viewCache[i] = it
            }
        }
    }

    /**
     * Inflates a fresh page for banner index i (not the pager position) into currentView and
     * rebinds itemLayout, btnAdd and relativeLayout to it, so these fields always point at the
     * last page built.
     */
    fun setItemData(i: Int, ignoreOnClick: Boolean? = true) {
        LogUtils.d("setItemData() pos=$i")
        // With no banners, currentView keeps its previous view.
        if (banners.isEmpty()) {
            return
        }
        // The operation layout with MonitorView is used only when the banner has an operation
        // resource and ignoreOnClick is true; edge copies pass false and always get the plain
        // layout.
        when (banners[i].operationResource != null && ignoreOnClick == true) {
            true -> {
                val view =
                    LayoutInflater.from(context).inflate(R.layout.banner_operation_viewpager_item, null)
                currentView = view
                val monitorView =
                    currentView.findViewById<MonitorView>(R.id.banner_operation_monitorView)
                banners[i].operationResource?.run {
                    monitorView.setOperationResource(this)
                }
                currentView.findViewById<TextView>(R.id.test_text).visibility = View.GONE
            }

            else -> {
                val view =
                    LayoutInflater.from(context).inflate(R.layout.banner_viewpager_item, null)
                currentView = view
            }
        }

        itemLayout = currentView.findViewById(R.id.item_layout)
        val simpleDraweeView = currentView.findViewById<HwImageView>(R.id.banner_viewPager_image)
        // The accessibility action is registered again on each call, with the banner index
        // captured in the lambda.
        AccessibilityHelper.setAccessibilityAction(
            context,
            { BannerAccessibilityAction(this@BannerPagerAdapter, i, simpleDraweeView).invoke() }
        )
        val item: Banner = banners[i]
        itemLayout.exposureBindData = item
        btnAdd = currentView.findViewById(R.id.bt_add)
        relativeLayout = currentView.findViewById(R.id.rl_add_card)

        val iv_banner_image = currentView.findViewById<HwImageView>(R.id.iv_banner_image)
        val tv_banner_name = currentView.findViewById<HwTextView>(R.id.tv_banner_name)
        item.bannerBindService?.also { service ->
            val cardList = item.bannerBindService?.cardList
            // The add row shows only for the first card of size "M" with oneTouchAddType 1 or 2
            // whose type is not "1"; with no such card, or no bound service, the row is hidden.
            cardList?.firstOrNull {
                it.size == "M" && (it.oneTouchAddType == 1 || it.oneTouchAddType == 2) && it.type.toString() != "1"
            }?.also { card ->
                relativeLayout.visibility = View.VISIBLE
                ImageLoader.load(
                    iv_banner_image,
                    service.picIconSmallUrl,
                    roundCorner = true,
                    cornerRadius = context.dp2px(8f)
                )
                tv_banner_name.text = service.serviceName
                // Type 1 labels the button for the launcher and type 2 for HiBoard, each with its
                // own icon; bounds are set because setCompoundDrawables expects drawables that
                // already have bounds.
                when (card.oneTouchAddType) {
                    1 -> {
                        val drawable =
                            AppContext.getContext().resources.getDrawable(com.hihonor.servicecenter.R.drawable.ic_add_launcher)
                        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                        btnAdd.setCompoundDrawables(drawable, null, null, null)
                        btnAdd.setText(AppContext.getContext().resources.getString(com.hihonor.servicecenter.R.string.launcher))
                    }

                    2 -> {
                        val drawable =
                            AppContext.getContext().resources.getDrawable(com.hihonor.servicecenter.R.drawable.ic_add_hiboard)
                        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                        btnAdd.setCompoundDrawables(drawable, null, null, null)
                        btnAdd.setText(AppContext.getContext().resources.getString(com.hihonor.servicecenter.R.string.hiboard))
                    }
                }

                // 类型为 2 的卡片，包检查不通过时不展示添加按钮
                if (!HiboardUtils.isPackageInstalled(card.showPackageName.orEmpty()) && card.type.toString() == "2") {
                    relativeLayout.visibility = View.GONE
                }

            } ?: run {
                relativeLayout.visibility = View.GONE
            }
        } ?: run {
            relativeLayout.visibility = View.GONE
        }

        ImageLoader.load(
            simpleDraweeView,
            item.coverPicUrl,
            crossFade = true,
            roundCorner = true,
            cornerRadius = context.dp2px(16f)
        ) { centerCrop = true }

        // The listener gets the banner index, so reported clicks use banners[i] rather than the
        // pager position.
        itemLayout.setOnClickListener(BannerItemClickListener(i, this))

        // Repeats the card choice made for the add row above; the button listener is set only when
        // that card exists.
        val cardList = banners[i].bannerBindService?.cardList
        val item1 = banners[i].bannerBindService
        val firstOrNull = if (item1 != null && cardList != null) {
            cardList.firstOrNull {
                it.size == "M" && (it.oneTouchAddType == 1 || it.oneTouchAddType == 2) && it.type.toString() != "1"
            }
        } else {
            null
        }

        if (firstOrNull != null) {
            val oneTouchAddType = firstOrNull.oneTouchAddType
            btnAdd.setOnClickListener(
                BannerCardClickListener(
                    oneTouchAddType,
                    this,
                    i,
                    firstOrNull
                )
            )
        }
        LogUtils.d("setItemData, imageView.width=${simpleDraweeView.width}")
    }

    /**
     * Because instantiateItem checks viewCache first, a page dropped after a refresh can still
     * come back as its cached view for the same position.
     */
    override fun getItemPosition(obj: Any): Int {
        // 每次刷新都重新实例化页面
        return -2
    }

    /**
     * Pages are full width unless DeviceUtils.isOpenTahitiOrPad() is true. Then they are half
     * width, narrowed on a pad to 0.3333 (three pages across) when networkStateLiveData holds 2.
     * The result never depends on position.
     */
    override fun getPageWidth(position: Int): Float {
        var width = 1f
        if (!DeviceUtils.isOpenTahitiOrPad()) {
            width = 1f
        } else if (DeviceUtils.isPad()) {
            width = 0.5f
            if (NetworkStateHolder.networkStateLiveData.value == 2) {
                width = 0.3333f
            }
        } else {
            width = 0.5f
        }
        LogUtils.d("getPageWidth, position=$position, width=$width, isPhone=$isPhone, isPadLandScape=$isPadLandScape")
        return width
    }

    /**
     * Initialiser for diLazy; the application context must implement DIAware, or the cast fails on
     * the first access to di.
     */
    private object DiProvider: Function0<DI> {
        override fun invoke() = (AppContext.getContext() as DIAware).di
    }

    
    /**
     * Builds one card-choice event. Optional fields appear only when non-null, card_name is always
     * empty, result_code is "0" on success and "-1" otherwise, and one_touch_type carries dialog
     * (addServiceToBanner passes 1).
     */
    fun reportCardSelect(
        service: BannerBindService, card: BannerCard,
        dialog: Int, result: Boolean
    ) {
        val analyticMap = LinkedHashMap<String, String>().apply {
            put("tp_id", "SA5")
            put("tp_name", "card_choice_page")
            put("floor", "1")
            card.cardId?.let { put("card_id", it.toInt().toString()) }
            put("card_name", "")
            card.type?.let { put("card_type", it.toInt().toString()) }
            card.size?.let { put("card_size", it) }
            service.serviceId?.let { put("service_id", it) }
            service.serviceName?.let { put("service_name", it) }
            put("result_code", if (result) "0" else "-1")
            put(
                "one_touch_type",
                dialog.toString()
            )
        }

        // The same fields go to two events; the second call gets its own copy, so the two calls
        // never share one map.
        val trackParam = LinkedHashMap<String, String>(analyticMap)
        TrackManagerImpl.INSTANCE.trackEvent(0, "880601132", analyticMap)
        TrackManagerImpl.INSTANCE.trackEventNow(0, "880601152", trackParam)

        
    }

    
    /**
     * Runs the content-provider call on the IO dispatcher and returns false when the call yields
     * no bundle.
     */
    suspend fun queryCardAddStatus(queryArg: String): Boolean =
        withContext(Dispatchers.IO) {
            val callStatus = ContentProviderHelper.call(
                AppContext.getContext(), "content://com.hihonor.hiboard.provider.cardoperation",
                "METHOD_QUERY_CARD_ADD_STATUS", queryArg, null
            )
            callStatus?.getBoolean("METHOD_QUERY_CARD_ADD_STATUS") ?: false
        }

    /** Reports a banner tap that opens no link (detail page, service card page, download). */
    fun performItemClick(position: Int) = reportBannerClick(position)

    /** One-touch add (type 2) of the banner's card to HiBoard. */
    suspend fun addCardToHiBoard(card: BannerCard, service: BannerBindService) =
        AddCardToHiBoardCoroutine(this, card, service).addCard()

    /**
     * One-touch add (type 1) of the banner's card to the launcher: the card goes to the launcher
     * through the service-info manager, then the pick is reported (code 0 in "result" = added).
     */
    suspend fun addServiceToBanner(service: BannerBindService, card: BannerCard) {
        // The card info is serialised to JSON with a Moshi instance built on each call, then
        // handed to convertToLauncher off the main thread.
        val result = withContext(Dispatchers.IO) {
            val cardInfo = LauncherCardInfo(
                serviceId = service.serviceId,
                serviceName = service.serviceName,
                serviceBrief = service.brief,
                card = CardInfo(
                    cardId = card.cardId?.toString(), cardType = card.type, size = card.size,
                    widgetPackage = card.showPackageName, widgetClass = card.showClassName,
                    versionCode = card.versionCode, minPlatformVersion = card.minPlatformVersion,
                    showUrl = card.showUrl
                ),
                serviceSmallIcon = service.picIconSmallUrl
            )
            val json = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                .adapter(LauncherCardInfo::class.java).toJson(cardInfo)
            ServiceInfoManager.convertToLauncher(json)
        }
        // Only a non-null bundle whose "result" reads 0 counts as success; a null bundle reports
        // false.
        reportCardSelect(service, card, 1, result?.getInt("result") == 0)
    }

    /**
     * position must be a banner index, since it indexes banners directly; the default
     * ClickResult(1) leaves out the landing-page fields.
     */
    fun reportBannerClick(
        position: Int,
        clickResult: BaseActionClick.ClickResult = BaseActionClick.ClickResult(1)
    ) {
        BannerExposureReporter.fillBannerTracking(banners[position], position)
        val param = banners[position].toMap(1, "SA5", "card_choice_page", floor = "1")
        // Landing-page tracking fields are merged only when isSuccess is 0.
        if (clickResult.isSuccess == 0) {
            param.putAll(clickResult.clickAction.landingTrackMap)
        }
        val trackManager = TrackManagerImpl.instance
        trackManager.trackEvent(0, "880601103", param)
        // bi trackNow
        trackManager.trackEventNow(
            0,
            "880601155",
            BannerExposureReporter.buildExposureParams(1, "", param)
        )
    }
}
