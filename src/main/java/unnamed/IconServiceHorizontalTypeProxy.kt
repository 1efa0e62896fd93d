/*
 * Turns a home-page shelf item into a titled, horizontally scrolling row of service icons.
 * createBinding sets the title padding once per view and installs a HorizontalListAdapter with
 * this proxy as its action handler. Both bind paths go through refreshShelf, which turns the shelf
 * model's filtered list into UiService entries for that adapter. Icon taps (updateProgress) and
 * long presses (handleClick) rebuild the domain model through the shared IconShelfUseCase to open
 * the item or a pop menu, while the more button opens a page chosen by resource type.
 * getActionState builds each icon's exposure reporting, and the managers are resolved lazily from
 * the application DI container.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.toOperationResource
import com.hihonor.servicecardcenter.commonui.category.model.UiService
import com.hihonor.servicecardcenter.commonui.category.model.UiService.AdSdkService
import com.hihonor.servicecardcenter.commonui.category.model.UiService.ShelfService
import com.hihonor.servicecardcenter.commonui.category.model.UnifiedCategoryModel
import com.hihonor.servicecardcenter.commonui.category.model.UnifiedUIInfo
import com.hihonor.servicecardcenter.feature.mainpage.data.bean.toCategory
import com.hihonor.servicecardcenter.feature.mainpage.data.bean.toCategoryBeanObj
import com.hihonor.servicecardcenter.feature.mainpage.databinding.CardShelfTypeItemLayoutBinding
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.AdSDKModel
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.FastServiceModel
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeShelfModel
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.MiniGameModel
import com.hihonor.servicecenter.feature_mainpage.R
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.DoubleClickUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.Logger
import org.kodein.di.DIAware
import org.kodein.di.DI
import org.kodein.di.DIContext
import org.kodein.di.DITrigger
import org.kodein.di.instance
import unnamed.SmallGameManager
import com.hihonor.servicecardcenter.contract.fastapp.IFastAppManager
import unnamed.TrackManagerImpl as AnalyticsReporter

/**
 * Functional Description:横滑服务类型适配器
 */
class IconServiceHorizontalTypeProxy(
    private val activity: FragmentActivity,
    private val containerView: ViewGroup,
) : BaseBindingAdapter<Any, ViewDataBinding>(),
    DIAware,
    BinderLazyProvider.ClickBinder,
    UiServiceActionHandler {
    /**
     * The layout must inflate to CardShelfTypeItemLayoutBinding, because every binding method
     * below casts to that type.
     */
    override fun getLayoutId(): Int {
        return R.layout.card_shelf_type_item_layout
    }

    /**
     * Registers this proxy as the click binder for the more_layout view of each item.
     */
    override fun onItemHelperAttached(provider: BinderLazyProvider<Any>) {
        provider.addClickListener(R.id.more_layout, this)
    }

    /**
     * The application context provider must be DIAware; the cast fails otherwise, on first use.
     */
    override val di: DI by lazy {
        (AppContext.getInstance() as DIAware).di
    }
    /**
     * diContext keeps the DIAware default. A null diTrigger means each `by instance()` property is
     * resolved on its first access, not when the proxy is built.
     */
    override val diContext: DIContext<*>
        get() = super.diContext
    override val diTrigger: DITrigger?
        get() = null
    /**
     * Both managers are looked up by type in the container on first use, and that lookup fails if
     * the container has no binding for the type.
     */
    private val fastServiceManager: BlurFragmentHost by instance()
    private val mSmallGameManager: SmallGameManager by instance()
    /**
     * Built lazily, so the two injected managers are resolved only when a pop menu first needs
     * this helper.
     */
    private val serviceHelper: IconServiceClickHandler by lazy {
        IconServiceClickHandler(fastServiceManager, mSmallGameManager)
    }
    /**
     * Bottom padding of the title row, read once from resources on the first createBinding.
     */
    private val spacing8Dip: Int by lazy {
        activity.resources.getDimensionPixelSize(com.hihonor.servicecenter.R.dimen.ui_8_dip)
    }
    /** The home list's exposure helper, set by the page after the proxy is registered. */
    var exposureHelper: RecyclerViewExposureHelper3<Any>? = null
    /**
     * There is one IconShelfUseCase per proxy, and the tap, long-press and exposure paths all
     * reach it through getCategoryModel.
     */
    private val categoryModelLazy: IconShelfUseCase by lazy {
        IconShelfUseCase()
    }
    /**
     * Start and end padding of the title: 24dip normally, 24+8dip when isCardModeThree is true. At
     * density 3 that is 72px or 96px. It is computed once, so a later mode change does not affect
     * views created afterwards.
     */
    private val paddingStart: Int by lazy {
        if (HiboardUtils.isCardModeThree()) {
            activity.resources.getDimensionPixelSize(com.hihonor.servicecenter.R.dimen.ui_24_dip) +
            activity.resources.getDimensionPixelSize(com.hihonor.servicecenter.R.dimen.ui_8_dip)
        } else {
            activity.resources.getDimensionPixelSize(com.hihonor.servicecenter.R.dimen.ui_24_dip)
        }
    }

    /**
     * 长按服务图标的处理
     */
    override fun handleClick(service: UiService, view: View): Boolean {
        // Only ShelfService entries get a menu; any other UiService, such as an AdSdkService,
        // returns true with no action.
        val shelfService = service as? ShelfService ?: return true
        // The result's runtime type picks the menu: a mini game menu, a fast service menu, or only
        // an error log.
        val icon = getCategoryModel().createCategoryService(shelfService.category, shelfService)
        when (icon) {
            is MiniGameModel -> {
                // Snapshots the pressed icon for the pop menu. If createBitmap throws, for example
                // on a zero width or height before layout, the bitmap stays null and the menu is
                // still shown.
                var bitmap: Bitmap? = null
                try {
                    val created = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(created)
                    view.draw(canvas)
                    bitmap = created
                } catch (exception: Exception) {
                    LogUtils.e("viewToBitmap(), Exception = $exception")
                }
                IconServiceClickUtils.showMiniGamePopMenu(
                    bitmap,
                    serviceHelper,
                    icon,
                    view,
                    containerView,
                    "24"
                )
            }
            is FastServiceModel -> {
                // The same snapshot as the mini game branch, where a failure also leaves the
                // bitmap null.
                var bitmap: Bitmap? = null
                try {
                    val created = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(created)
                    view.draw(canvas)
                    bitmap = created
                } catch (exception: Exception) {
                    LogUtils.e("viewToBitmap(), Exception = $exception")
                }
                // A missing shelf position is passed as 0. Unlike the mini game menu, this one
                // also receives the activity.
                IconServiceClickUtils.showFastServicePopMenu(
                    bitmap,
                    serviceHelper,
                    icon,
                    view,
                    containerView,
                    shelfService.position ?: 0,
                    activity
                )
            }
            else -> {
                Logger.e(
                    "IconServiceHorizontalTypeProxy ->",
                    "resourceType error,so can not handle longClick event.")
            }
        }
        // Returns true for every handled or unmatched service type.
        return true
    }

    override fun onMoreClick(o: Any?, view: View, position: Int) {
        // The item must be a HomeShelfModel; any other type throws here, before the double-click
        // guard runs.
        val mHomeShelfModel = o as HomeShelfModel
        // Drops a tap that isDoubleClick reports as a repeat, so a quick second tap opens no
        // second page.
        if (DoubleClickUtils.isDoubleClick()) {
            return
        }
        // "1" opens the fast service page, "3" and "5" share the game page, and a null or any
        // other type is only logged.
        when (mHomeShelfModel.resourceType) {
            "1" -> {
                IconServiceClickUtils.openFastServiceMorePage(activity, mHomeShelfModel)
            }
            "3", "5" -> {
                IconServiceClickUtils.openGameMorePage(
                    activity,
                    mHomeShelfModel,
                    null,
                    mHomeShelfModel.displayedIdx
                )
            }
            else -> {
                Logger.i("IconServiceHorizontalTypeProxy ->", "invalid resource type: ${mHomeShelfModel.resourceType}")
            }
        }
    }

    override fun createBinding(
        parent: ViewGroup,
        inflater: LayoutInflater,
    ): ViewDataBinding {
        // super inflates the view; the setup below then runs once per created view, not on each
        // bind.
        return super.createBinding(parent, inflater).also {
            val vb = it as CardShelfTypeItemLayoutBinding
            // 调整标题区域的内边距
            vb.titleItemLayout.setPaddingRelative(
                paddingStart,
                0,
                paddingStart,
                spacing8Dip,
            )
            // The starting width comes from the list's own context, and refreshShelf replaces it
            // with the activity's width on every bind.
            vb.recyclerview.adapter = HorizontalListAdapter(
                UnifiedUIInfo(0),
                ColumnSystemManager.getAvailableWidth(vb.recyclerview.context),
                this
            )
            // The listener gets a lambda instead of the helper itself, so it reads exposureHelper
            // at scroll time and sees a value set after this view was created.
            vb.recyclerview.addOnScrollListener(ShelfPageScrollListener { exposureHelper })
            // With no item animator, refreshShelf's data updates redraw icons without change
            // animations.
            vb.recyclerview.itemAnimator = null
        }
    }

    override fun bindItem(
        vbInner: ViewDataBinding,
        o: Any,
        position: Int,
        skippedState: Parcelable?,
    ) {
        val vb = vbInner as CardShelfTypeItemLayoutBinding
        val mHomeShelfModel = o as HomeShelfModel
        val categoryName = mHomeShelfModel.category?.categoryName
        val preVersionCode = mHomeShelfModel.preVersionCode
        val currentVersionCode = mHomeShelfModel.currentVersionCode
        Logger.d(
            "IconServiceHorizontalTypeProxy ->",
            "onBindView and categoryName = $categoryName, preVersionCode = $preVersionCode, " + "currentVersionCode = $currentVersionCode"
        )
        // A full bind passes an empty payload list and shares refreshShelf with the payload bind,
        // so the saved scroll state reaches the list on both paths.
        refreshShelf(vb, mHomeShelfModel, emptyList(), skippedState)
    }

    override fun bindItemWithPayloads(
        vbInner: ViewDataBinding,
        o: Any,
        position: Int,
        payloadsInner: List<Any?>,
        skippedState: Parcelable?,
    ) {
        val vb = vbInner as CardShelfTypeItemLayoutBinding
        val mHomeShelfModel = o as HomeShelfModel
        // Partial rebinds get exactly the same refresh as full binds, including the saved state.
        refreshShelf(vb, mHomeShelfModel, payloadsInner, skippedState)
    }

    override fun onViewAttached(vbInner: ViewDataBinding) {
        val vb = vbInner as CardShelfTypeItemLayoutBinding
    }

    override fun onViewDetached(vbInner: ViewDataBinding) {
        val vb = vbInner as CardShelfTypeItemLayoutBinding
    }

    fun refreshShelf(
        vb: CardShelfTypeItemLayoutBinding,
        mHomeShelfModel: HomeShelfModel,
        payloadsInner: List<Any?>,
        skippedState: Parcelable?,
    ) {
        val categoryName = mHomeShelfModel.category?.categoryName
        val preVersionCode = mHomeShelfModel.preVersionCode
        val currentVersionCode = mHomeShelfModel.currentVersionCode
        val adModelsFastApp = mHomeShelfModel.adModelsFastApp
        Logger.d(
            "IconServiceHorizontalTypeProxy ->",
            "refresh and categoryName = $categoryName, preVersionCode = $preVersionCode, " + "currentVersionCode = $currentVersionCode,${adModelsFastApp?.size}"
        )
        mHomeShelfModel.category?.categoryName?.let {
            vb.serviceTitle.text = it
        }
        mHomeShelfModel.category?.categoryName?.let {
            vb.serviceTitle.text = it
        }
        // On a fully unfolded folding screen the more entry shows only when the filtered list has
        // at least 8 items; 7 items, or a null list counted as 0, hide it. On other screens it is
        // always visible.
        if (DeviceUtils.isFoldingScreenFull()) {
            vb.moreLayout.visibility =
                if ((mHomeShelfModel.serviceListAfterFilter?.size ?: 0) >= 8) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        } else {
            vb.moreLayout.visibility = View.VISIBLE
        }
        val titleItemBinding = vb.titleItemLayout
        // The title row is exposure-tracked with the category, its mapped resource type and its
        // displayed index, at a required visible share of 100.
        titleItemBinding.exposureBindData = CategoryModel(mHomeShelfModel.category, IconServiceUtils.mapResourceType(mHomeShelfModel), mHomeShelfModel.displayedIdx)
        titleItemBinding.exposurePercent = 100
        // If the list holds another adapter, the method stops after the title update and leaves
        // the icons unchanged.
        val adapter = vb.recyclerview.adapter as? HorizontalListAdapter ?: return
        // The width is taken again from the activity on each bind, so the adapter lays out against
        // the current screen size.
        adapter.setAvailableWidth(ColumnSystemManager.getAvailableWidth(activity))
        val uiServiceList = mutableListOf<UiService>()
        val resourceType = mHomeShelfModel.resourceType
        // Type "1" accepts fast services and ad items, "3" and "5" accept mini games only, and any
        // other type leaves the list empty. Shelf services get the 1-based position index+1 and ad
        // items the raw index, so the item at index 2 gets 3 or 2. Both get displayedIdx+1 as
        // their category index.
        when (resourceType) {
            "1" -> {
                mHomeShelfModel.serviceListAfterFilter?.forEachIndexed { index, item ->
                    val fastServiceModel = item as? FastServiceModel
                    // A fast service without a uniformModel falls through to the ad check. Items
                    // that are neither are skipped but keep their index, so later positions still
                    // follow the filtered list.
                    fastServiceModel?.uniformModel?.let { model ->
                        uiServiceList.add(ShelfService(model, index + 1, mHomeShelfModel.category?.toCategory(), mHomeShelfModel.displayedIdx + 1))
                    } ?: run {
                        (item as? AdSDKModel)?.let { adItem ->
                            adItem.bindProperties(mHomeShelfModel.category, index, mHomeShelfModel.displayedIdx + 1, index, 12.toString())
                            // The ad model is bound to its category, index and layout code "12"
                            // before being wrapped, so its later exposure report carries them.
                            uiServiceList.add(AdSdkService(adItem.expressAd, index, mHomeShelfModel.category?.toCategory(), mHomeShelfModel.displayedIdx + 1, adItem))
                        }
                    }
                }
            }
            "3", "5" -> {
                // Non-game items and games without a uniformModel are skipped, leaving gaps in the
                // positions.
                mHomeShelfModel.serviceListAfterFilter?.forEachIndexed { index, item ->
                    (item as? MiniGameModel)?.uniformModel?.let { model ->
                        uiServiceList.add(ShelfService(model, index + 1, mHomeShelfModel.category?.toCategory(), mHomeShelfModel.displayedIdx + 1))
                    }
                }
            }
        }
        val data = UnifiedCategoryModel(category = mHomeShelfModel.category?.toCategory(), shelfServices = uiServiceList)
        // The runnable receives the saved scroll state together with the binding for this update.
        adapter.updateData(data, CardShelfRestoreRunnable(skippedState, vb))
    }

    override fun saveItemState(vbInner: ViewDataBinding): Parcelable? {
        val vb = vbInner as CardShelfTypeItemLayoutBinding
        val textInView = vb.serviceTitle.text
        val layoutManager = vb.recyclerview.layoutManager
        Logger.d(
            "IconServiceHorizontalTypeProxy ->",
            "onViewBingRecycled: serviceTitle = $textInView, layoutManager = $layoutManager"
        )
        // Returns the inner list's own saved instance state; the title and layout manager are read
        // only for the log line.
        return vb.recyclerview.onSaveInstanceState()
    }

    fun getCategoryModel(): IconShelfUseCase {
        return categoryModelLazy
    }

    /**
     * Serves as the icon tap handler and opens the game or fast service. A game's category index
     * is passed as categoryIndex+2 (4 becomes 6), or 0 when absent, with a missing position as 0.
     */
    override fun updateProgress(service: UiService, percent: Int) {
        val shelfService = service as? ShelfService ?: return
        val icon = getCategoryModel().createCategoryService(shelfService.category, shelfService)
        when (icon) {
            is MiniGameModel -> {
                IconServiceClickUtils.openMiniGame(
                    activity,
                    icon,
                    shelfService.category?.categoryCode,
                    Pair(
                        shelfService.categoryIndex?.plus(2) ?: 0,
                        shelfService.position ?: 0
                    ),
                    getCategoryModel().buildReportParams(shelfService.category, shelfService, "1", "24")
                )
            }
            is FastServiceModel -> {
                IconServiceClickUtils.openFastService(
                    activity,
                    icon,
                    shelfService.category?.categoryCode,
                    shelfService.category?.expInfo?.expPolicyCode,
                    getCategoryModel().buildReportParams(shelfService.category, shelfService, "1", "25")
                )
            }
            else -> {
                Logger.e(
                    "IconServiceHorizontalTypeProxy ->",
                    "resourceType error,so can not handle click event.")
            }
        }
    }

    override fun dismiss(service: UiService) {

    }

    /**
     * Gives each icon a handle for exposure tracking: getData returns the service, getParams is
     * null, and putCount does the reporting.
     */
    override fun getActionState(service: UiService): EventParams {
        return object : EventParams {

            override fun getData(): Any {
                return service
            }

            override fun getParams(): Map<String, Any>? {
                return null
            }

            override fun putCount(validTime: String?, persent: Int?) {
                Logger.d("IconServiceHorizontalTypeProxy ->", "createExposureEvent")
                when (val data = service) {
                    is ShelfService -> {
                        val category = data.category
                        // Maps "3"/"5" to 24 and "1" to 25. Any other type becomes null, whose
                        // toString() is the text "null". A missing category or type leaves
                        // resourceType as Kotlin null. For example, "5" gives "24".
                        val resourceType = data.category?.resourceType?.let {
                            when (it) {
                                "3", "5" -> 24
                                "1" -> 25
                                else -> null
                            }.toString()
                        }
                        val event = getCategoryModel().buildReportParams(category, data, "0", resourceType)
                        // A missing duration or ratio is recorded as a single space, not left out.
                        event["exposure_duration"] = validTime ?: " "
                        event["exposure_ratio"] = persent?.toString() ?: " "
                        val resource = data.service.toOperationResource("ServiceCenterHomePageCardShelf")
                        // The same event is tracked under one id, then filtered and sent at once
                        // under a second id.
                        AnalyticsReporter.instance.trackEvent(0, "880601114", event)
                        // 曝光事件上报
                        AnalyticsReporter.instance.trackEventNow(0, "880601149", IconServiceClickUtils.filterReportParams(event))
                        // 资源位曝光上报
                        if (resource != null) {
                            // The resource-slot exposure is recorded only when the service
                            // converts to an operation resource.
                            IconServiceClickUtils.recordHosExposureEvent(resource, validTime)
                        }
                    }
                    is AdSdkService -> {
                        (data.extra as? AdSDKModel)?.apply {
                            val bean = data.category?.toCategoryBeanObj()
                            // The ad model is rebound from the service's own fields, and the
                            // service position serves as both position and ordinal index. Missing
                            // values become -1, and a missing layout type becomes "".
                            val position = data.position ?: -1
                            val categoryIndex = data.categoryIndex ?: -1
                            val ordinalIndex = data.position ?: -1
                            val layoutType = (data.category?.layoutInfo?.layoutType) ?: ""
                            bindProperties(bean, position, categoryIndex, ordinalIndex, layoutType)
                        } ?: return
                        // This runs only when extra is an AdSDKModel, since the apply block
                        // returns otherwise. Here a missing duration becomes "" and a missing
                        // ratio -1, unlike the space used for shelf services.
                        IconServiceClickUtils.reportFastServiceExposure((data.extra as AdSDKModel), validTime ?: "", persent ?: -1)
                    }
                }
            }
        }
    }
}
