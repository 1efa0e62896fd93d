/*
 * Turns a shelf's CategoryService entries into RecyclerView rows. The shelf's layoutType chooses
 * list, grid or material rows, and for list shelves the entry's class (service, ad-SDK or AG ad)
 * chooses the row family. setData fills items and the shelf index. getItemViewType and
 * onCreateViewHolder then pick, build and size each row, and onBindViewHolder fills the views,
 * stamps each model with its position indices and attaches exposure data. The adItemClickAction
 * and adItemVisibilityAction lambdas hold the open, download and pop-menu logic, keyed by adapter
 * position. Download and install updates arrive through refreshAppStatus and are posted to a
 * main-looper handler, which rebinds the row stored in AgAdUtils.viewHolders.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.updateLayoutParams
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.hihonor.adsdk.picturetextad.PictureTextAdRootView
import com.hihonor.hos.api.operation.views.MonitorView
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.getMaterialImgUrl
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.isRecallOrDownload
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.getLandingPage
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.getRecallOrDownloadPkg
import com.hihonor.servicecardcenter.contract.fastapp.IFastAppManager
import unnamed.SmallGameManager
import com.hihonor.servicecardcenter.feature.mainpage.databinding.CategoryItemGridBinding
import com.hihonor.servicecardcenter.feature.mainpage.databinding.CategoryItemListAdsBinding
import com.hihonor.servicecardcenter.feature.mainpage.databinding.CategoryItemListAdsBottomBinding
import com.hihonor.servicecardcenter.feature.mainpage.databinding.CategoryItemListAdsTopBinding
import com.hihonor.servicecardcenter.feature.mainpage.databinding.CategoryItemListAgBinding
import com.hihonor.servicecardcenter.feature.mainpage.databinding.CategoryItemListAgBottomBinding
import com.hihonor.servicecardcenter.feature.mainpage.databinding.CategoryItemListAgTopBinding
import com.hihonor.servicecardcenter.feature.mainpage.databinding.CategoryItemListBinding
import com.hihonor.servicecardcenter.feature.mainpage.databinding.CategoryItemListBottomBinding
import com.hihonor.servicecardcenter.feature.mainpage.databinding.CategoryItemListTopBinding
import com.hihonor.servicecardcenter.feature.mainpage.databinding.CategoryItemMaterialHorBinding
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.AdSDKModel
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.AgAdModel
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.CategoryService
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.FastServiceModel
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeShelfModel
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.MiniGameModel
import com.hihonor.servicecore.iconview.view.DownloadIconView
import com.hihonor.servicecore.utils.AppUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.ResourceUtils
import com.hihonor.servicecore.utils.ToastUtils
import com.hihonor.servicecore.utils.extension.dp2px
import com.hihonor.uikit.hwprogressbutton.widget.HwProgressButton
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView
import com.huawei.appmarket.framework.coreservice.Status
import com.tencent.mmkv.MMKV

import org.json.JSONObject
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance

import com.hihonor.adsdk.base.R as AdR
import com.hihonor.servicecenter.R as AppR
import com.hihonor.servicecenter.feature_mainpage.R as MainPageR
import org.kodein.di.bind

/**
 * columnCount is multiplied by getSpanCount() and added to a row position to build the absolute
 * index sent with clicks and exposures. itemWidth sizes grid titles and material row width, and
 * itemHeight sizes list rows. The adapter is its own AgDownloadCallback and Handler.Callback, so
 * download results and main-thread messages come back to this instance.
 */
class IconServiceItemAdapter(
    val activity: FragmentActivity,
    val rootView: ViewGroup,
    val columnCount: Int,
    val shelfModel: HomeShelfModel,
    val itemWidth: Int,
    val itemHeight: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), DIAware, AgDownloadCallback,
    Handler.Callback {
    /**
     * Resolved on first use by casting the application object to DIAware; the two by instance()
     * fields below depend on it, and the cast throws if the application does not implement
     * DIAware.
     */
    override val di: DI by lazy { (AppContext.application as DIAware).di }
    /**
     * Backing list for getItemCount and getService; replaced as a whole by setData and scanned by
     * refreshAppStatus to find AG entries by package name.
     */
    val items = ArrayList<CategoryService>()
    /**
     * Set by setData and -1 until then, so a mini game bound before setData gets 0 as its
     * one-based shelf position.
     */
    var shelfPosition = -1
    /**
     * Largest pixel text size at which the title template fits in itemWidth minus 80dp; computed
     * once and applied to every grid title created in onCreateViewHolder.
     */
    val titleTextSizeLazy = lazy {
        val defaultSize = ResourceUtils.getDimensionPixelSizeSafely(
            activity,
            AppR.dimen.magic_text_size_subtitle2
        ).toFloat()
        val maxWidth = itemWidth - activity.dp2px(80f)
        val paint = Paint()
        val template = activity.getString(MainPageR.string.home_page_grid_item_title_template)
        paint.textSize = defaultSize
        var size = defaultSize
        // Shrink the text size until the template title fits into the item width
        while (paint.measureText(template) > maxWidth) {
            // Steps down one pixel per loop. Example: with a default of 42px, a template that
            // measures 300px and a maxWidth of 260px, the size keeps dropping until measureText
            // returns 260 or less.
            size -= 1
            paint.textSize = size
            // If itemWidth is 80dp or narrower, maxWidth is zero or negative and nothing fits;
            // once the size reaches zero the default is restored rather than keeping a zero size.
            if (size <= 0f) {
                size = defaultSize
                break
            }
        }
        Logger.d(TAG, "textsize = $size ,defaultSize = $defaultSize,itemWidth = $itemWidth")
        size
    }

    /**
     * Frequency-control reporter, used only when a fast service is opened through
     * adItemClickAction.
     */
    val exposureReporter = FreqCtrlReporter()
    /**
     * Bound to the main looper with this adapter as callback, so status stored in refreshAppStatus
     * is applied to views in handleMessage on the main thread.
     */
    val handler = Handler(Looper.getMainLooper(), this)
    /**
     * Read once at construction from the MMKV store. A missing key counts as enabled because of
     * the "1" default, and any stored value other than "1" disables blur.
     */
    val blurEnabled = MMKV.mmkvWithID("APP_CONFIG_FILE")
        .decodeString("downloadIconViewBlur", "1") == "1"

    /**
     * Both are resolved lazily through di and handed only to IconServiceClickHandler.
     */
    private val fastServiceManager: BlurFragmentHost by instance()
    private val mSmallGameManager: SmallGameManager by instance()

    /**
     * Created on the first getTouchHelper() call. The one instance supplies the touch animation
     * listeners in onCreateViewHolder and is passed to both pop menus.
     */
    private val touchHelperLazy = lazy {
        IconServiceClickHandler(fastServiceManager, mSmallGameManager)
    }
    /**
     * Maps layoutType to the multiplier for columnCount in absolute indices: 7 gives 3, 6 gives 4,
     * 8 gives 2 and anything else 0, which leaves the plain position. Example: layoutType 6,
     * columnCount 2 and position 1 give 2 * 4 + 1 = 9.
     */
    private val spanCountLazy =
        lazy {
            when (shelfModel.layoutType) {
                7 -> 3
                6 -> 4
                8 -> 2
                else -> 0
            }
        }

    /**
     * An index outside items makes getService return null, and the call falls through to the log
     * branch. Each branch passes the absolute index columnCount * getSpanCount() + position as the
     * last exposure argument.
     */
    val adItemClickAction: (Int, Context) -> Unit = { position, context ->
        when (val service = getService(position)) {
            is MiniGameModel -> {
                IconServiceClickUtils.openMiniGame(
                    context,
                    service,
                    service.category?.categoryCode,
                    Pair(service.positionInList, service.position),
                    IconServiceClickUtils.buildIconExposureParams(
                        service.uniformModel,
                        shelfModel,
                        position,
                        columnCount * getSpanCount() + position
                    )
                )
            }

            is FastServiceModel -> {
                IconServiceClickUtils.openFastService(
                    context,
                    service,
                    service.category?.categoryCode,
                    service.category?.expInfo?.expPolicyCode,
                    IconServiceClickUtils.buildIconExposureParams(
                        service.uniformModel,
                        shelfModel,
                        position,
                        columnCount * getSpanCount() + position
                    )
                )
                // Sent after the open call and only for fast services; mini games and AG ads skip
                // the frequency-control report.
                exposureReporter.report("1", service.getResourceFreqCtrlList(), "")
            }

            is AgAdModel -> {
                // Without a network only a toast is shown: no download starts and no click is
                // recorded.
                if (NetworkMonitor.isNetworkAvailable2()) {
                    // The adapter itself is the callback, so the results of this download come
                    // back through refreshStatus and refreshAppStatus.
                    IconServiceClickUtils.handleAgDownload(
                        "1200",
                        service,
                        IconServiceClickUtils.buildShelfExposureParams(
                            service.resource,
                            shelfModel,
                            position,
                            columnCount * getSpanCount() + position
                        ),
                        this@IconServiceItemAdapter
                    )
                    // Click type 3 is written as "icon" in the custom data that reportClick
                    // builds.
                    reportClick(service, 3)
                } else {
                    val message = activity.resources.getString(AppR.string.appupdate_toast_no_network)
                    ToastUtils.showMessage(activity, message, 0)
                }
            }

            else -> Logger.i(TAG, "type not match.")
        }
    }

    /**
     * Long-press logic keyed by position. It returns whether this lambda took the gesture: ad-SDK
     * entries, AG entries and any type other than mini games and fast services return false.
     */
    val adItemVisibilityAction: (Int, View) -> Boolean = { position, view ->
        val service = getService(position)
        var handled = true
        if (service !is AdSDKModel && service !is AgAdModel) {
            if (service is MiniGameModel) {
                // Snapshots the row into a bitmap for the pop menu. createBitmap throws when the
                // view has zero width or height, for example before layout, and the menu then gets
                // null.
                val bitmap: Bitmap? = try {
                    Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                        .also { view.draw(Canvas(it)) }
                } catch (e: Exception) {
                    LogUtils.e("viewToBitmap(), Exception = $e")
                    null
                }
                IconServiceClickUtils.showMiniGamePopMenu(
                    bitmap,
                    getTouchHelper(),
                    service,
                    view,
                    rootView,
                    IconServiceUtils.mapResourceType(shelfModel)
                )
            } else if (service is FastServiceModel) {
                // The menu opens only when the service is not a recall/download entry or its
                // package is installed. Otherwise no menu appears, but handled still stays true.
                if (!service.uniformModel.isRecallOrDownload() ||
                    AppUtils.isAppInstalled(service.uniformModel.getRecallOrDownloadPkg())
                ) {
                    val bitmap: Bitmap? = try {
                        Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                            .also { view.draw(Canvas(it)) }
                    } catch (e: Exception) {
                        LogUtils.e("viewToBitmap(), Exception = $e")
                        null
                    }
                    // The menu receives a one-based position (position + 1), while the click
                    // actions above work with the zero-based one.
                    IconServiceClickUtils.showFastServicePopMenu(
                        bitmap,
                        getTouchHelper(),
                        service,
                        view,
                        rootView,
                        position + 1,
                        activity
                    )
                }
            } else {
                handled = false
            }
        } else {
            handled = false
        }
        handled
    }

    /**
     * Pixel radii. 12dp is used for list, ad and AG logos through getCornerRadius, 8dp for grid
     * and material logos, and 12dp for the top corners of material images.
     */
    private val cornerRadiusLazy = lazy { 12f.dpToPx() }
    private val logoRadiusLazy = lazy { 8f.dpToPx() }
    private val materialRadiusLazy = lazy { 12f.dpToPx() }

    /**
     * For layoutType 7 the family follows the entry's class, and the position chooses the variant:
     * 0 gives top, 2 gives bottom, and any other position gives the middle variant. Example: an
     * AgAdModel at position 2 gives LIST_AG_BOTTOM (5002). Layout 8 gives MATERIAL, while 6 and
     * every other value give GRID.
     */
    override fun getItemViewType(position: Int): Int {
        return when (shelfModel.layoutType) {
            7 -> {
                if (getService(position) is AdSDKModel) {
                    when (position) {
                        0 -> BindViewHolderType.LIST_AD_TOP
                        2 -> BindViewHolderType.LIST_AD_BOTTOM
                        else -> BindViewHolderType.LIST_AD
                    }
                } else if (getService(position) is AgAdModel) {
                    Logger.d(TAG, "ag position = $position")
                    when (position) {
                        0 -> BindViewHolderType.LIST_AG_TOP
                        2 -> BindViewHolderType.LIST_AG_BOTTOM
                        else -> BindViewHolderType.LIST_AG
                    }
                } else {
                    when (position) {
                        0 -> BindViewHolderType.LIST_TOP
                        2 -> BindViewHolderType.LIST_BOTTOM
                        else -> BindViewHolderType.LIST
                    }
                }

            }

            6 -> BindViewHolderType.GRID
            8 -> BindViewHolderType.MATERIAL
            else -> BindViewHolderType.GRID
        }
    }

    /**
     * Binding runs in three passes: fill the views by holder type, stamp the model with position
     * indices, then attach exposure data. A position with no item only logs. isLast hides the
     * divider on the final row.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        getService(i)?.also { item ->
            val isLast = i == itemCount - 1
            when (holder) {
                is AdViewHolder -> {
                    val view = holder.binding.adRootContainer
                    val holderView = holder.binding.run {
                        ListHolderView(
                            divider = viewDivider,
                            tvTitle = tvTitle,
                            tvCategory = tvCategory,
                            tvDesc = tvDesc,
                            downloadIcon = null,
                            ivLogo = ivLogo,
                            root = adRootContainer,
                            btnOpen = btnOpen
                        )
                    }
                    bindAdItem(view, holderView, item, isLast)
                }

                is AdTopViewHolder -> {
                    val view = holder.binding.adRootContainer
                    val holderView = holder.binding.run {
                        ListHolderView(
                            divider = viewDivider,
                            tvTitle = tvTitle,
                            tvCategory = tvCategory,
                            tvDesc = tvDesc,
                            downloadIcon = null,
                            ivLogo = ivLogo,
                            root = adRootContainer,
                            btnOpen = btnOpen
                        )
                    }
                    bindAdItem(view, holderView, item, isLast)
                }

                is AdBottomViewHolder -> {
                    val view = holder.binding.adRootContainer
                    val holderView = holder.binding.run {
                        ListHolderView(
                            divider = null,
                            tvTitle = tvTitle,
                            tvCategory = tvCategory,
                            tvDesc = tvDesc,
                            downloadIcon = null,
                            ivLogo = ivLogo,
                            root = adRootContainer,
                            btnOpen = btnOpen
                        )
                    }
                    bindAdItem(view, holderView, item, isLast)
                }

                is AgViewHolder, is AgTopViewHolder, is AgBottomViewHolder -> {
                    (item as? AgAdModel)?.packageName?.let { packageName ->
                        AgAdUtils.viewHolders[packageName] = holder
                    }
                    // The holder has just been stored under the model's package name in the shared
                    // AgAdUtils.viewHolders map, where handleMessage looks it up. A later bind of
                    // the same package overwrites that entry.
                    bindAgItem(isLast, holder, item)
                }

                is ListViewHolder, is ListTopViewHolder, is ListBottomViewHolder -> {
                    bindListItem(isLast, holder, item)
                }

                is GridViewHolder -> {
                    // Grid rows bind only fast services and mini games; for any other entry the
                    // recycled views keep their old content. Fast services show brandName and fall
                    // back to the leaf category name when it is null.
                    when (item) {
                        is FastServiceModel -> {
                            holder.binding.run {
                                bindDownloadIcon(downloadIcon, item)
                                serviceCategory.text =
                                    item.uniformModel.iconInfo?.presentInfo?.brandName.takeIf { it != null }
                                        ?: item.uniformModel.iconInfo?.iconBaseInfo?.categoryInfo?.leafCategoryName
                                serviceName.text =
                                    item.uniformModel.iconInfo?.presentInfo?.serviceName
                                val url = item.uniformModel.iconInfo?.presentInfo?.iconUrl
                                loadImageHolder(serviceIcon, url, logoRadiusLazy.value)
                                root.setOnClickListener(IconItemClickListener(this@IconServiceItemAdapter, holder))
                                root.setOnLongClickListener(
                                    IconItemLongClickListener(
                                        this@IconServiceItemAdapter, holder
                                    )
                                )
                            }
                        }

                        is MiniGameModel -> {
                            holder.binding.run {
                                // Mini games never show the download icon, in grid, material or
                                // list rows.
                                downloadIcon.setGone(true)
                                serviceCategory.text =
                                    item.uniformModel.iconInfo?.iconBaseInfo?.categoryInfo?.leafCategoryName
                                serviceName.text =
                                    item.uniformModel.iconInfo?.presentInfo?.serviceName
                                val url = item.uniformModel.iconInfo?.presentInfo?.iconUrl
                                loadImageHolder(serviceIcon, url, logoRadiusLazy.value)
                                root.setOnClickListener(IconItemClickListener(this@IconServiceItemAdapter, holder))
                                root.setOnLongClickListener(
                                    IconItemLongClickListener(
                                        this@IconServiceItemAdapter, holder
                                    )
                                )
                            }
                        }
                    }
                }

                is MaterialViewHolder -> {
                    Logger.d(TAG, "bindMaterialHolder $itemWidth $item ")
                    when (item) {
                        is FastServiceModel -> {
                            holder.binding.run {
                                bindDownloadIcon(downloadIcon, item)
                                serviceCategory.text =
                                    item.uniformModel.iconInfo?.presentInfo?.brandName.takeIf { it != null }
                                        ?: item.uniformModel.iconInfo?.iconBaseInfo?.categoryInfo?.leafCategoryName
                                serviceName.text =
                                    item.uniformModel.iconInfo?.presentInfo?.serviceName

                                val presentInfoUrl = item.uniformModel.iconInfo?.presentInfo?.iconUrl
                                loadImageHolder(ivLogo, presentInfoUrl, logoRadiusLazy.value)
                                // The material image rounds only its top corners with the 12dp
                                // radius, while the logo above rounds all corners with 8dp.
                                ImageLoader.loadImage(
                                    ivMaterial,
                                    item.uniformModel.getMaterialImgUrl()
                                ) { roundCorners = true; cornerRadius = materialRadiusLazy.value; topCornersOnly = true }

                                root.setOnClickListener(IconItemClickListener(this@IconServiceItemAdapter, holder))
                                root.setOnLongClickListener(
                                    IconItemLongClickListener(
                                        this@IconServiceItemAdapter, holder
                                    )
                                )
                            }
                        }

                        is MiniGameModel -> {
                            holder.binding.run {
                                downloadIcon.setGone(true)
                                serviceCategory.text =
                                    item.uniformModel.iconInfo?.iconBaseInfo?.categoryInfo?.leafCategoryName
                                serviceName.text =
                                    item.uniformModel.iconInfo?.presentInfo?.serviceName
                                val presentInfoUrl = item.uniformModel.iconInfo?.presentInfo?.iconUrl
                                loadImageHolder(ivLogo, presentInfoUrl, logoRadiusLazy.value)

                                ImageLoader.loadImage(
                                    ivMaterial,
                                    item.uniformModel.getMaterialImgUrl()
                                ) { roundCorners = true; cornerRadius = materialRadiusLazy.value; topCornersOnly = true }

                                root.setOnClickListener(IconItemClickListener(this@IconServiceItemAdapter, holder))
                                root.setOnLongClickListener(
                                    IconItemLongClickListener(
                                        this@IconServiceItemAdapter, holder
                                    )
                                )
                            }
                        }
                    }
                }
            }
            // Mini games and fast services get one-based item, shelf and absolute indices; ad-SDK
            // and AG entries get zero-based ones. Example: i = 0, displayedIdx = 2, columnCount =
            // 1 and layoutType 7 give a mini game 1, 3 and 4, and an AdSDKModel 0, 2 and 3. Only
            // mini games also get shelfPosition + 1, and a null layoutType is passed as an empty
            // string.
            if (item is MiniGameModel) {
                item.bindProperties(
                    shelfModel.category,
                    i + 1,
                    shelfModel.displayedIdx + 1,
                    columnCount * getSpanCount() + i + 1,
                    shelfModel.layoutType?.toString() ?: "",
                    shelfPosition + 1
                )
            } else if (item is FastServiceModel) {
                item.bindProperties(
                    shelfModel.category,
                    i + 1,
                    shelfModel.displayedIdx + 1,
                    columnCount * getSpanCount() + i + 1,
                    shelfModel.layoutType?.toString() ?: ""
                )
            } else if (item is AdSDKModel) {
                item.bindProperties(
                    shelfModel.category,
                    i,
                    shelfModel.displayedIdx,
                    columnCount * getSpanCount() + i,
                    shelfModel.layoutType?.toString() ?: ""
                )
            } else if (item is AgAdModel) {
                item.bindProperties(
                    shelfModel.category,
                    i,
                    shelfModel.displayedIdx,
                    columnCount * getSpanCount() + i,
                    shelfModel.layoutType?.toString() ?: ""
                )
            }
            // Exposure target and percent differ by row. List, ad and AG rows use eflIconContainer
            // with 1, grid rows use flImgContainer with 1, and material rows use
            // eclMaterialContainer with 50. AG rows also feed their monitor view through
            // reportExposure.
            when (holder) {
                is AdViewHolder -> {
                    holder.binding.eflIconContainer.exposureBindData = item
                    holder.binding.eflIconContainer.exposurePercent = 1
                }

                is AdTopViewHolder -> {
                    holder.binding.eflIconContainer.exposureBindData = item
                    holder.binding.eflIconContainer.exposurePercent = 1
                }

                is AdBottomViewHolder -> {
                    holder.binding.eflIconContainer.exposureBindData = item
                    holder.binding.eflIconContainer.exposurePercent = 1
                }

                is AgViewHolder -> {
                    holder.binding.eflIconContainer.exposureBindData = item
                    holder.binding.eflIconContainer.exposurePercent = 1
                    reportExposure(item, holder.binding.itemAgMonitorView)
                }

                is AgBottomViewHolder -> {
                    holder.binding.eflIconContainer.exposureBindData = item
                    holder.binding.eflIconContainer.exposurePercent = 1
                    reportExposure(item, holder.binding.itemAgMonitorView)
                }

                is AgTopViewHolder -> {
                    holder.binding.eflIconContainer.exposureBindData = item
                    holder.binding.eflIconContainer.exposurePercent = 1
                    reportExposure(item, holder.binding.itemAgMonitorView)
                }

                is ListViewHolder -> {
                    holder.binding.eflIconContainer.exposureBindData = item
                    holder.binding.eflIconContainer.exposurePercent = 1
                }

                is ListTopViewHolder -> {
                    holder.binding.eflIconContainer.exposureBindData = item
                    holder.binding.eflIconContainer.exposurePercent = 1
                }

                is ListBottomViewHolder -> {
                    holder.binding.eflIconContainer.exposureBindData = item
                    holder.binding.eflIconContainer.exposurePercent = 1
                }

                is GridViewHolder -> {
                    holder.binding.flImgContainer.exposureBindData = item
                    holder.binding.flImgContainer.exposurePercent = 1
                }

                is MaterialViewHolder -> {
                    holder.binding.eclMaterialContainer.exposureBindData = item
                    holder.binding.eclMaterialContainer.exposurePercent = 50
                }
            }
        } ?: Logger.d(TAG, "get item data : null")
    }

    /**
     * On API 24 (N) and above, each branch takes its view from
     * RecommendCategoryFragment.layoutRegistry with a per-layout number; below that level a new
     * binding is inflated. List, grid and material rows get a touch animation listener on their
     * logo or icon, while ad and AG rows get none here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder = when (i) {
            BindViewHolderType.LIST -> {
                val binding = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    CategoryItemListBinding.bind(
                        RecommendCategoryFragment.layoutRegistry.obtainView(parent, MainPageR.layout.category_item_list, 3)
                    )
                } else {
                    Logger.d(VIEW_CACHE_TAG, "getListItem")
                    CategoryItemListBinding.inflate(LayoutInflater.from(parent.context))
                }
                // The ClickAnimTouchListener is built with the shared touch helper as receiver and
                // animates the logo while the row is touched.
                ListViewHolder(binding.apply {
                    getTouchHelper().run {
                        root.setOnTouchListener(ClickAnimTouchListener(ivLogo))
                    }
                })
            }

            BindViewHolderType.LIST_TOP -> {
                val binding = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    CategoryItemListTopBinding.bind(
                        RecommendCategoryFragment.layoutRegistry.obtainView(parent, MainPageR.layout.category_item_list_top, 3)
                    )
                } else {
                    Logger.d(VIEW_CACHE_TAG, "getListLayout create new list item layout binding.")
                    CategoryItemListTopBinding.inflate(LayoutInflater.from(parent.context))
                }
                ListTopViewHolder(binding.apply {
                    getTouchHelper().run {
                        root.setOnTouchListener(ClickAnimTouchListener(ivLogo))
                    }
                })
            }

            BindViewHolderType.LIST_BOTTOM -> {
                val binding = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    CategoryItemListBottomBinding.bind(
                        RecommendCategoryFragment.layoutRegistry.obtainView(parent, MainPageR.layout.category_item_list_bottom, 3)
                    )
                } else {
                    Logger.d(VIEW_CACHE_TAG, "getListLayout create new list item layout binding.")
                    CategoryItemListBottomBinding.inflate(LayoutInflater.from(parent.context))
                }
                ListBottomViewHolder(binding.apply {
                    getTouchHelper().run {
                        root.setOnTouchListener(ClickAnimTouchListener(ivLogo))

                    }
                })
            }

            BindViewHolderType.MATERIAL -> {
                val binding = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    CategoryItemMaterialHorBinding.bind(
                        RecommendCategoryFragment.layoutRegistry.obtainView(parent, MainPageR.layout.category_item_material_hor, 2)
                    )
                } else {
                    Logger.d(VIEW_CACHE_TAG, "getListLayout create new list ads item layout binding.")
                    CategoryItemMaterialHorBinding.inflate(LayoutInflater.from(parent.context))
                }
                val materialViewHolder = MaterialViewHolder(binding)
                materialViewHolder.binding.run {
                    getTouchHelper().run {
                        root.setOnTouchListener(ClickAnimTouchListener(ivLogo))
                    }
                    // Material rows take their width from itemWidth; their height is left to the
                    // layout, as the branch below shows.
                    this.root.updateLayoutParams {
                        width = itemWidth
                    }
                }
                Logger.d(TAG, "on create view holder material ")
                materialViewHolder
            }

            // Ad and AG rows get no listener at creation; their click listeners are attached
            // during binding.
            BindViewHolderType.LIST_AD -> {
                val binding = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    CategoryItemListAdsBinding.bind(
                        RecommendCategoryFragment.layoutRegistry.obtainView(parent, MainPageR.layout.category_item_list_ads, 1)
                    )
                } else {
                    Logger.d(VIEW_CACHE_TAG, "getListAdItem")
                    CategoryItemListAdsBinding.inflate(LayoutInflater.from(parent.context))
                }
                AdViewHolder(binding)
            }

            BindViewHolderType.LIST_AD_TOP -> {
                val binding = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    CategoryItemListAdsTopBinding.bind(
                        RecommendCategoryFragment.layoutRegistry.obtainView(parent, MainPageR.layout.category_item_list_ads_top, 1)
                    )
                } else {
                    Logger.d(VIEW_CACHE_TAG, "getListAdTopItem")
                    CategoryItemListAdsTopBinding.inflate(LayoutInflater.from(parent.context))
                }
                AdTopViewHolder(binding)
            }

            BindViewHolderType.LIST_AD_BOTTOM -> {
                val binding = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    CategoryItemListAdsBottomBinding.bind(
                        RecommendCategoryFragment.layoutRegistry.obtainView(parent, MainPageR.layout.category_item_list_ads_bottom, 1)
                    )
                } else {
                    Logger.d(VIEW_CACHE_TAG, "getListLayout create new list ads item layout binding.")
                    CategoryItemListAdsBottomBinding.inflate(LayoutInflater.from(parent.context))
                }
                AdBottomViewHolder(binding)
            }

            BindViewHolderType.LIST_AG -> {
                val binding = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    CategoryItemListAgBinding.bind(
                        RecommendCategoryFragment.layoutRegistry.obtainView(parent, MainPageR.layout.category_item_list_ag, 1)
                    )
                } else {
                    Logger.d(VIEW_CACHE_TAG, "getListAgItem")
                    CategoryItemListAgBinding.inflate(LayoutInflater.from(parent.context))
                }
                AgViewHolder(binding)
            }

            BindViewHolderType.LIST_AG_TOP -> {
                val binding = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    CategoryItemListAgTopBinding.bind(
                        RecommendCategoryFragment.layoutRegistry.obtainView(parent, MainPageR.layout.category_item_list_ag_top, 1)
                    )
                } else {
                    Logger.d(VIEW_CACHE_TAG, "getListAgTopItem")
                    CategoryItemListAgTopBinding.inflate(LayoutInflater.from(parent.context))
                }
                AgTopViewHolder(binding)
            }

            BindViewHolderType.LIST_AG_BOTTOM -> {
                val binding = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    CategoryItemListAgBottomBinding.bind(
                        RecommendCategoryFragment.layoutRegistry.obtainView(parent, MainPageR.layout.category_item_list_ag_bottom, 1)
                    )
                } else {
                    Logger.d(VIEW_CACHE_TAG, "getListAgBottomItem create new list ads item layout binding.")
                    CategoryItemListAgBottomBinding.inflate(LayoutInflater.from(parent.context))
                }
                AgBottomViewHolder(binding)
            }

            else -> {
                // Besides GRID, any view type not listed above also ends up here and becomes a
                // grid holder.
                val binding = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    CategoryItemGridBinding.bind(
                        RecommendCategoryFragment.layoutRegistry.obtainView(parent, MainPageR.layout.category_item_grid, 4)
                    )
                } else {
                    Logger.d(VIEW_CACHE_TAG, "getListLayout create new grid item layout binding.")
                    CategoryItemGridBinding.inflate(LayoutInflater.from(parent.context))
                }
                GridViewHolder(binding.apply {
                    getTouchHelper().run {
                        root.setOnTouchListener(ClickAnimTouchListener(serviceIcon))
                    }
                    // Grid titles all use the one fitted pixel size from titleTextSizeLazy.
                    serviceName.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        titleTextSizeLazy.value
                    )
                })
            }
        }
        // Grid and material items keep their own height; the others follow the shelf's item height
        when (i) {
            BindViewHolderType.GRID -> {}
            BindViewHolderType.MATERIAL -> {}
            // Middle list, ad and AG rows take exactly itemHeight.
            BindViewHolderType.LIST, BindViewHolderType.LIST_AD, BindViewHolderType.LIST_AG -> {
                viewHolder.itemView.updateLayoutParams {
                    height = itemHeight
                }
            }

            else -> {
                // The top and bottom variants of the list, ad and AG rows get 2dp more than
                // itemHeight. Example: itemHeight 200px at 3px per dp gives 206px.
                viewHolder.itemView.updateLayoutParams {
                    height = itemHeight + 2f.dpToPx()
                }
            }
        }
        return viewHolder
    }

    /**
     * Updates each AgAdModel whose nested package name matches. agState becomes a string code
     * chosen by appType and status, and most transitions call reportAgAdResult with "4" and code
     * 0. appStatusType, status and progress are then saved for bindAgItem, and a what = 2 message
     * carrying the package name is posted for each matching model.
     */
    override fun refreshAppStatus(packageName: String, appType: Int, status: Int, progress: Int) {
        Logger.d(
            TAG, "download message, packageName=$packageName," +
                    "appType=$appType,status=$status,progress=$progress"
        )
        for (service in items) {
            if (service !is AgAdModel) {
                continue
            }
            if (service.resource.appInfo?.hwAdInfo?.material?.appInfo?.packageName != packageName) {
                continue
            }
            service.run {
                // appType 2 carries download status.
                if (appType == 2) {
                    when (status) {
                        // Status 3 only sets state "1" and makes no report.
                        3 -> {
                            agState = "1"

                        }

                        0, 1, 2 -> {//正在下载

                            // Statuses 0, 1 and 2 repeat on every progress update. The check
                            // reports only on the first entry into state "2", so one download run
                            // reports once until the state changes.
                            if (agState != "2") {
                                agState = "2"
                                IconServiceClickUtils.reportAgAdResult(this, "4", 0, shelfModel)
                            }

                        }

                        -1, 6 -> {
                            agState = "3"
                            IconServiceClickUtils.reportAgAdResult(this, "4", 0, shelfModel)

                        }

                        4 -> {
                            agState = "7"
                            IconServiceClickUtils.reportAgAdResult(this, "4", 0, shelfModel)
                        }

                        5 -> {
                            agState = "8"
                            IconServiceClickUtils.reportAgAdResult(this, "4", 0, shelfModel)
                        }

                    }
                }
                // appType 1 carries install status.
                if (appType == 1) {
                    when (status) {
                        1 -> {//正在安装
                            agState = "4"
                            IconServiceClickUtils.reportAgAdResult(this, "4", 0, shelfModel)

                        }

                        2 -> {//安装完成
                            agState = "5"
                            IconServiceClickUtils.reportAgAdResult(this, "4", 0, shelfModel)
                            // Once the install completes, the package is removed from
                            // AgAdUtils.agAdModels.
                            AgAdUtils.agAdModels.remove(this.packageName)

                        }

                        -1 -> {
                            // A failed install reports with state "6" and then resets to "1" right
                            // after, so the model ends in "1".
                            agState = "6"
                            IconServiceClickUtils.reportAgAdResult(this, "4", 0, shelfModel)
                            agState = "1"

                        }

                        else -> {
                            // Any other install status sets "1" without a report.
                            agState = "1"
                        }
                    }
                }
                // Saved for every appType, including ones that change no agState, so bindAgItem
                // always sees the latest raw values.
                appStatusType = appType
                this.status = status
                this.progress = progress
                // Handled on the main looper; handleMessage rebinds the matching row there.
                handler.sendMessage(Message().apply {
                    what = 2
                    obj = packageName
                })

            }
        }
    }

    /**
     * Turns a request result into a report code: status 0 is sent as 0, any other code is offset
     * by 1000, and a null status is sent as 0. Example: statusCode 7 reports 1007, while null and
     * success both report 0.
     */
    override fun refreshStatus(
        status: Status?,
        functionType: String,
        model: AgAdModel
    ) {
        Logger.d(TAG, "agForResult status code = ${status?.statusCode},functionType = $functionType")

        val code = when {
            status != null && status.statusCode == 0 -> {
                status.statusCode
            }
            else -> {
                status?.statusCode?.plus(1000) ?: 0
            }
        }
        IconServiceClickUtils.reportAgAdResult(model, functionType, code, shelfModel)

    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Only what = 2 triggers work, but every message is marked consumed by returning true. The
     * stored holder is used only while it still belongs to this adapter, since the shared map also
     * holds other adapters' holders. A detached holder has position -1, getService returns null
     * and nothing is rebound. When the map is empty the whole list is refreshed instead.
     */
    override fun handleMessage(msg: Message): Boolean {
        if (msg.what == 2) {
            Logger.d(TAG, "handleMessage AG_DOWNLOAD")
            if (AgAdUtils.viewHolders.isNotEmpty()) {
                val viewHolder = AgAdUtils.viewHolders[msg.obj as String]
                    ?.takeIf { it.bindingAdapter === this }
                viewHolder?.bindingAdapterPosition?.also {
                    getService(it)?.let { item -> bindAgItem(it == itemCount - 1, viewHolder, item) }
                }
            } else {
                notifyDataSetChanged()
            }
        }
        return true
    }

    // The download icon is shown only for recall/download services that are not installed and have no landing page
    fun bindDownloadIcon(view: DownloadIconView?, model: FastServiceModel) {
        // Every step tolerates a null view, so list rows without a download icon skip it.
        val uniformModel = model.uniformModel
        if (!uniformModel.isRecallOrDownload()) {
            view?.setGone(true)
            return
        }
        if (!AppUtils.isAppInstalled(uniformModel.getRecallOrDownloadPkg())) {
            val landingPage = uniformModel.getLandingPage()
            if (landingPage.isNullOrBlank()) {
                // Blur is only ever switched off here, when the MMKV flag disables it; this method
                // never switches it back on.
                if (!blurEnabled) {
                    view?.setIsBlur(false)
                }
                view?.setVisible()
                return
            }
        }

        view?.setGone(true)
    }

    /**
     * Replaces all items and the shelf index, then rebinds every row without diffing.
     */
    fun setData(list: List<CategoryService>, shelfPosition: Int) {
        this.shelfPosition = shelfPosition
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Records a click on the entry's resource through a Bundle holding the click type and a JSON
     * string with the app id, name and package. clickType 3 is written as "icon" and any other
     * value as "install". In org.json, putting a null value removes the key, so missing app fields
     * are left out. Errors from building the JSON or from recordClickEvent are logged.
     */
    fun reportClick(item: AgAdModel, clickType: Int) {
        val linkData = Bundle()
        val uniformModel = item.resource.appInfo?.hwAdInfo
        val appInfo = uniformModel?.material?.appInfo
        linkData.putInt("type", clickType)
        try {
            val customData = JSONObject()
            customData.apply {
                put("appId", appInfo?.appId)
                put("appName", appInfo?.appName)
                put("packageName", appInfo?.packageName)
                put("clickType", if (clickType == 3) "icon" else "install")
            }
            linkData.putString("customData", customData.toString())
            item.resource.recordClickEvent(linkData)
        } catch (e: Exception) {
            Logger.e(TAG, "clickForHos error message $e")
        }
    }

    fun getTouchHelper() = touchHelperLazy.value
    /**
     * Bounds-checked lookup that returns null for -1 (RecyclerView.NO_POSITION) or any index past
     * the end; callers treat null as nothing to bind or handle.
     */
    fun getService(position: Int): CategoryService? {
        return if (position in 0..<items.size) {
            items.elementAtOrNull(position)
        } else {
            null
        }
    }

    /**
     * Cached after the first call, so shelfModel.layoutType is read only once for the multiplier.
     */
    fun getSpanCount(): Int {
        return spanCountLazy.value
    }

    /**
     * 12dp in pixels, cached; used for the logo corners of list, ad and AG rows.
     */
    fun getCornerRadius(): Int {
        return cornerRadiusLazy.value
    }

    /**
     * Only AgAdModel entries touch the monitor view, which gets a JSON of app id, name and package
     * as custom data plus the entry's resource. A failure while building the JSON is logged, and
     * the resource is still set. Any other type leaves the view unchanged.
     */
    fun reportExposure(
        item: CategoryService,
        monitorView: MonitorView
    ) {
        if (item is AgAdModel) {
            val uniformModel = item.resource.appInfo?.hwAdInfo
            val appInfo = uniformModel?.material?.appInfo

            try {
                val customData = JSONObject()
                customData.apply {
                    put("appId", appInfo?.appId)
                    put("appName", appInfo?.appName)
                    put("packageName", appInfo?.packageName)
                }
                monitorView.customData = customData.toString()
            } catch (e: Throwable) {
                Logger.e(TAG, "clickForHos error message $e")
            }
            monitorView.setOperationResource(item.resource)

        }

    }

    /**
     * Used by all three ad-SDK row variants. setAd receives the ad even when it is null, but views
     * are filled only for a non-null ad, with brand as the title and the ad title as the
     * description. The Open button forwards to AdRootClickListener(view). Entries that are not
     * AdSDKModel leave the row unchanged.
     */
    fun bindAdItem(
        view: PictureTextAdRootView,
        holderView: ListHolderView,
        item: CategoryService,
        isLast: Boolean
    ) {
        if (item is AdSDKModel) {
            view.setAd(item.expressAd)
            item.expressAd?.let { expressAd ->
                with(holderView) {
                    btnOpen.setOnClickListener(AdRootClickListener(view))
                    loadImageHolder(
                        ivLogo,
                        expressAd.images?.firstOrNull(),
                        getCornerRadius()
                    )
                    tvTitle.text = expressAd.brand
                    tvDesc.text = expressAd.title
                }
            }
            // Bottom variants have no divider; other rows show one unless they are the last item.
            holderView.divider?.apply {
                if (!isLast) {
                    setVisible()
                } else {
                    setGone(true)
                }
            }
        }
    }

    /**
     * Fills an AG row from the status saved on its model. The three holder classes map onto one
     * AgListHolderView so the rest of the code is shared, and any other holder returns at once.
     * handleMessage also calls this to refresh a single row in place.
     */
    fun bindAgItem(
        isLast: Boolean,
        holder: RecyclerView.ViewHolder,
        item: CategoryService
    ) {
        val agListHolderView = when (holder) {
            is AgViewHolder -> holder.binding.run {
                AgListHolderView(
                    divider = viewDivider,
                    tvTitle = tvTitle,
                    tvDesc = tvDesc,
                    ivLogo = ivLogo,
                    root = root,
                    btnOpen = btnOpen
                )
            }

            is AgTopViewHolder -> holder.binding.run {
                AgListHolderView(
                    divider = viewDivider,
                    tvTitle = tvTitle,
                    tvDesc = tvDesc,
                    ivLogo = ivLogo,
                    root = root,
                    btnOpen = btnOpen
                )
            }

            is AgBottomViewHolder -> holder.binding.run {
                AgListHolderView(
                    divider = null,
                    tvTitle = tvTitle,
                    tvDesc = tvDesc,
                    ivLogo = ivLogo,
                    root = root,
                    btnOpen = btnOpen
                )
            }

            else -> return
        }


        agListHolderView.divider?.apply {
            if (!isLast) {
                setVisible()
            } else {
                setGone(true)
            }
        }
        with(agListHolderView) {
            if (item is AgAdModel) {
                val uniformModel = item.resource.appInfo?.hwAdInfo
                val appInfo = uniformModel?.material?.appInfo

                Logger.d(
                    TAG,
                    "appInfo = ${appInfo?.appName}，categoryName = ${shelfModel.category?.categoryName}"
                )
                tvTitle.text = appInfo?.appName
                // Newlines in the description become spaces, keeping the text on the row's line
                // layout.
                tvDesc.text =
                    appInfo?.description?.replace("\n", " ")
                val openPackageName = appInfo?.packageName
                loadImageHolder(ivLogo, appInfo?.icon, getCornerRadius())
                val btnStatus = btnOpen
                btnStatus.apply {
                    // The button is reset and given the default idle and pause texts before the
                    // status branch overrides them. This keeps a recycled button from holding the
                    // previous entry's progress or label.
                    resetUpdate()
                    setIdleText(activity.resources.getString(AdR.string.ads_download_botton_install))
                    setPauseText(activity.resources.getString(AdR.string.ads_download_button_resume))

                    // With appStatusType 2, statuses 0, 1 and 2 draw progress; -1 and 6 draw
                    // progress, show resume text and stop the button; -2 and 3 show install. With
                    // appStatusType 1, status 1 shows installing and 2 shows open. Other
                    // combinations keep the defaults.
                    if (item.appStatusType == 2) {
                        when (item.status) {
                            -2 -> {
                                Logger.d(TAG, "setBtnStatus install")
                                setIdleText(activity.resources.getString(AdR.string.ads_download_botton_install))
                            }

                            0, 1, 2 -> {
                                Logger.d(TAG, "setBtnStatus downloading progress ${item.progress}")
                                setProgress(item.progress)
                                incrementProgressBy(0)
                            }

                            3 -> {
                                Logger.d(TAG, "setBtnStatus install")
                                setIdleText(activity.resources.getString(AdR.string.ads_download_botton_install))
                            }

                            -1, 6 -> {
                                Logger.d(
                                    TAG,
                                    "setBtnStatus stop download progress ${item.progress}"
                                )
                                setProgress(item.progress)
                                incrementProgressBy(0)
                                setPauseText(activity.resources.getString(AdR.string.ads_download_button_resume))
                                this.stop()
                            }
                        }
                    } else if (item.appStatusType != 1) {
                        setIdleText(activity.resources.getString(AdR.string.ads_download_botton_install))
                        setPauseText(activity.resources.getString(AdR.string.ads_download_button_resume))
                    } else {
                        when (item.status) {
                            1 -> {
                                setIdleText(activity.resources.getString(AppR.string.ads_download_button_installing))
                            }

                            2 -> {
                                setIdleText(activity.resources.getString(AdR.string.ads_download_button_open))
                            }
                        }
                    }

                    // The listener gets the model and its package, so one click can start the
                    // download or open the installed app.
                    setOnClickListener(AgAdClickListener(this@IconServiceItemAdapter, item, openPackageName, holder))
                }
                root.setOnClickListener(AdapterItemClickListener(this@IconServiceItemAdapter, holder))
                // While status is 0, 1 or 2, the adapter is registered with the download manager,
                // so further updates reach refreshAppStatus. The check reads status alone, so
                // status 2 with appStatusType 1 also registers.
                val needRegister = item.status == 2 ||
                        item.status == 0 ||
                        item.status == 1 ||
                        item.status == 1
                if (openPackageName != null && needRegister) {
                    AgdDownloadManager.instance.registerDownloadCallback(openPackageName, this@IconServiceItemAdapter, item)
                }
            }
        }

    }

    /**
     * Fills a service row for the three list holder variants; other holders return at once. Fast
     * services show brandNameAndDesc as the description and mini games show their brief; both show
     * service name, leaf category and icon.
     */
    fun bindListItem(
        isLast: Boolean,
        holder: RecyclerView.ViewHolder,
        item: CategoryService
    ) {
        val holderView = when (holder) {
            is ListViewHolder -> holder.binding.run {
                ListHolderView(
                    divider = viewDivider,
                    tvTitle = tvTitle,
                    tvCategory = tvCategory,
                    tvDesc = tvDesc,
                    downloadIcon = downloadIcon,
                    ivLogo = ivLogo,
                    root = root,
                    btnOpen = btnOpen
                )
            }

            is ListTopViewHolder -> holder.binding.run {
                ListHolderView(
                    divider = viewDivider,
                    tvTitle = tvTitle,
                    tvCategory = tvCategory,
                    tvDesc = tvDesc,
                    downloadIcon = downloadIcon,
                    ivLogo = ivLogo,
                    root = root,
                    btnOpen = btnOpen
                )
            }

            is ListBottomViewHolder -> holder.binding.run {
                ListHolderView(
                    divider = null,
                    tvTitle = tvTitle,
                    tvCategory = tvCategory,
                    tvDesc = tvDesc,
                    downloadIcon = downloadIcon,
                    ivLogo = ivLogo,
                    root = root,
                    btnOpen = btnOpen
                )
            }

            else -> return
        }
        holderView.divider?.apply {
            if (!isLast) {
                setVisible()
            } else {
                setGone(true)
            }
        }
        with(holderView) {
            val isFastApp = item is FastServiceModel
            item.run {
                if (item is FastServiceModel) {
                    tvDesc.text = item.brandNameAndDesc
                    tvTitle.text =
                        item.uniformModel.iconInfo?.presentInfo?.serviceName
                    tvCategory.text =
                        item.uniformModel.iconInfo?.iconBaseInfo?.categoryInfo?.leafCategoryName
                    loadImageHolder(
                        ivLogo,
                        item.uniformModel.iconInfo?.presentInfo?.iconUrl,
                        getCornerRadius()
                    )
                } else if (item is MiniGameModel) {
                    tvDesc.text = item.uniformModel.iconInfo?.presentInfo?.brief
                    tvTitle.text = item.uniformModel.iconInfo?.presentInfo?.serviceName
                    tvCategory.text = item.uniformModel.iconInfo?.iconBaseInfo?.categoryInfo?.leafCategoryName
                    loadImageHolder(ivLogo, item.uniformModel.iconInfo?.presentInfo?.iconUrl, getCornerRadius())
                }

            }
            // The row and its Open button share one click listener type. Here the long-press
            // listener also gets the logo view, unlike grid and material rows.
            root.setOnClickListener(IconItemClickListener(this@IconServiceItemAdapter, holder))
            root.setOnLongClickListener(IconItemLongClickListener(this@IconServiceItemAdapter, holder, ivLogo))
            btnOpen.setOnClickListener(IconItemClickListener(this@IconServiceItemAdapter, holder))
            // Only fast services can show the download icon. Mini games hide it, and other types
            // leave it as it was.
            if (isFastApp) {
                bindDownloadIcon(downloadIcon, item as FastServiceModel)
            } else if (item is MiniGameModel && downloadIcon != null) {
                downloadIcon.setGone(true)
            }
        }
    }

    /**
     * Rounds all four corners with the given pixel radius.
     */
    fun loadImageHolder(view: HwImageView, url: String?, radius: Int) {
        ImageLoader.loadImage(view, url) { roundCorners = true; cornerRadius = radius }
    }

    /**
     * View type codes. Each list family has a base (1000 service, 3000 ad-SDK, 5000 AG), plus 1
     * for the top row and 2 for the bottom row. GRID and MATERIAL have no variants.
     */
    object BindViewHolderType {
        const val LIST = 1000
        const val LIST_TOP: Int = 1001
        const val LIST_BOTTOM: Int = 1002
        const val LIST_AD = 3000
        const val LIST_AD_TOP = 3001
        const val LIST_AD_BOTTOM = 3002
        const val LIST_AG = 5000
        const val LIST_AG_TOP = 5001
        const val LIST_AG_BOTTOM = 5002
        const val GRID: Int = 2000
        const val MATERIAL: Int = 4000
    }

    /**
     * Gathers the views that list and ad-SDK bindings share, so one code path binds every variant.
     * divider is null for bottom rows and downloadIcon is null for ad rows.
     */
    data class ListHolderView(
        val divider: View?,
        val tvTitle: HwTextView,
        val tvCategory: HwTextView,
        val tvDesc: HwTextView,
        val downloadIcon: DownloadIconView?,
        val ivLogo: HwImageView,
        val root: View,
        val btnOpen: View
    )

    /**
     * AG counterpart of ListHolderView, without category or download icon. btnOpen is a progress
     * button so download progress can be drawn on it.
     */
    data class AgListHolderView(
        val divider: View?,
        val tvTitle: HwTextView,
        val tvDesc: HwTextView,
        val ivLogo: HwImageView,
        val root: View,
        val btnOpen: HwProgressButton
    )

    /**
     * Each holder only keeps its binding, whose root serves as the item view.
     */
    class MaterialViewHolder(val binding: CategoryItemMaterialHorBinding) :
        RecyclerView.ViewHolder(binding.root)

    class ListViewHolder(val binding: CategoryItemListBinding) :
        RecyclerView.ViewHolder(binding.root)

    class ListTopViewHolder(val binding: CategoryItemListTopBinding) :
        RecyclerView.ViewHolder(binding.root)

    class ListBottomViewHolder(val binding: CategoryItemListBottomBinding) :
        RecyclerView.ViewHolder(binding.root)

    class AdViewHolder(val binding: CategoryItemListAdsBinding) :
        RecyclerView.ViewHolder(binding.root)

    class AdTopViewHolder(val binding: CategoryItemListAdsTopBinding) :
        RecyclerView.ViewHolder(binding.root)

    class AdBottomViewHolder(val binding: CategoryItemListAdsBottomBinding) :
        RecyclerView.ViewHolder(binding.root)

    class AgViewHolder(val binding: CategoryItemListAgBinding) :
        RecyclerView.ViewHolder(binding.root)

    class AgTopViewHolder(val binding: CategoryItemListAgTopBinding) :
        RecyclerView.ViewHolder(binding.root)

    class AgBottomViewHolder(val binding: CategoryItemListAgBottomBinding) :
        RecyclerView.ViewHolder(binding.root)

    class GridViewHolder(val binding: CategoryItemGridBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * TAG marks general adapter logs; VIEW_CACHE_TAG marks the inflation fallback below API 24.
     */
    companion object {
        private const val TAG = "IconServiceItemAdapter"
        private const val VIEW_CACHE_TAG = "IconServiceViewCache"
    }
}
