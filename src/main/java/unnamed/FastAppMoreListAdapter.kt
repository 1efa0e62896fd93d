/*
 * Backs a RecyclerView of featured services, laid out in one or two columns, with either plain
 * listing rows or, when tabId is 8, big-picture cards, plus an optional trailing load-more footer.
 * Callers fill services and call notifyData, which refreshes the rows and recomputes which
 * positions form the last row. After a short delay it resets the footer state and runs
 * checkLoadMore, which decides whether the footer is shown and whether loadMoreListener fires. The
 * scroll listener and the footer's retry tap re-enter checkLoadMore, and the caller reports paging
 * progress through setLoadMoreStatus. Row taps go through handleItemClick, which either opens a
 * download or recall page for an uninstalled app or hands tracking params to itemClickListener.
 */
package unnamed

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.hos.api.appdownload.callback.IDownOrRecallCallback
import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.feature.fastapp.presentation.model.FastServiceTrackParams
import com.hihonor.servicecore.utils.toJson
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.getLandingPage
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.getMaterialImgUrl
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.getRecallOrDownloadPkg
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.isRecallOrDownload
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.toOperationResource
import com.hihonor.servicecardcenter.feature.fastapp.data.model.FeaturedService
import com.hihonor.servicecardcenter.feature.fastapp.databinding.ItemBigPicServiceListingBinding
import com.hihonor.servicecardcenter.feature.fastapp.databinding.ItemFastAppLoadMoreBinding
import com.hihonor.servicecardcenter.feature.fastapp.databinding.ItemMoreServiceListingBinding
import com.hihonor.servicecardcenter.feature.fastapp.domain.model.FastApp
import com.hihonor.servicecardcenter.utils.HosUtils
import com.hihonor.servicecenter.R
import com.hihonor.servicecore.utils.AppUtils
import com.hihonor.servicecore.utils.DoubleClickUtils
import com.hihonor.servicecore.utils.HonorCardUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.extension.dp2px
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 功能服务更多列表适配器
 */
@SuppressLint("NotifyDataSetChanged")
class FastAppMoreListAdapter(
    private val owner: LifecycleOwner,
    private val fastApp: BlurFragmentHost,
    private val pageId: String?,
    private val sourceId: String?,
    private val menuPopSelectedListener: FastAppClickHelper.Callback2,
    private val itemClickListener: (LinkedHashMap<String, String>, FastApp, UniformModel?) -> Unit,
    private val tabId: Int?,
    private val recallOrDownloadClick: (FeaturedService) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set on attach and cleared on detach. While it is null, checkLoadMore returns before calling
     * loadMoreListener, and the padding and last-row logic assume a single column.
     */
    private var recyclerView: RecyclerView? = null
    /**
     * Invoked at the end of checkLoadMore when another page should be fetched.
     */
    var loadMoreListener: (() -> Unit)? = null

    // 是否有加载更多item
    private var hasLoadMoreFooter = false

    // 是否要展示加载那个更多item
    var hasMore = false

    /**
     * Horizontal padding in pixels for listing rows: on both sides with one column, and on the
     * outer side of each cell with two columns.
     */
    var itemPadding: Int = 0

    /**
     * Width and height in pixels forced on the picture container of each big-picture card when it
     * is bound.
     */
    var imageSize: Int = 0

    // 应用服务列表数据
    var services = ArrayList<FeaturedService>()

    // 最后一行数据索引 区分是否是最后一行
    val lastRowIndexes = ArrayList<Int>()
    /**
     * Read once in init. When it is false, rows that show the download icon have the icon's blur
     * switched off.
     */
    private val downloadIconBlur: Boolean
    /**
     * Footer state: 1 and 2 both draw the loading text with a spinner, and 3 draws the retry
     * prompt; a footer tap retries only in state 3.
     */
    private var loadMoreState: Int = 1

    /**
     * Created on first use and shared by the touch and long-press handling of every row.
     */
    private val touchHelper by lazy {
        FastAppClickHelper(fastApp, menuPopSelectedListener)
    }

    init {
        // A missing key defaults to "1", so blur is on unless some other value is stored.
        downloadIconBlur = MMKV.mmkvWithID("APP_CONFIG_FILE").decodeString("downloadIconViewBlur", "1") == "1"
    }

    /**
     * Lazy without locking because it is reached only from the attach and detach callbacks; the
     * same instance has to be passed to add and to remove for removal to work.
     */
    private val scrollListener by lazy(LazyThreadSafetyMode.NONE) {
        ScrollLoadMoreListener(this)
    }

    // 滑动到空白区域则加载更多
    fun checkLoadMore() {
        // fullScreen means the content overflows the viewport or cannot be measured: having no
        // layout manager counts as true, and an empty list counts as false.
        val fullScreen = if (recyclerView?.layoutManager == null) {
            true
        } else if (services.isNotEmpty()) {
            // GridLayoutManager extends LinearLayoutManager, so grids take the measured branch;
            // only other layout managers are assumed to be full.
            if (recyclerView?.layoutManager !is LinearLayoutManager) {
                true
            } else {
                val layoutManager = recyclerView?.layoutManager as? LinearLayoutManager
                val check = layoutManager?.let {
                    val lastVisibleItemPosition = it.findLastCompletelyVisibleItemPosition()
                    val firstVisibleItemPosition = it.findFirstCompletelyVisibleItemPosition()
                    // Example: with 10 services and index 6 as the last fully visible item, 6 + 1
                    // < 10 is true; a list scrolled away from the top also counts, through the
                    // first fully visible index.
                    lastVisibleItemPosition + 1 < services.size || firstVisibleItemPosition > 0
                } ?: false
                check
            }
        } else {
            false
        }
        Logger.d(
            "FastAppMoreListAdapter",
            "fullScreen = $fullScreen hasLoadMoreFooter = $hasLoadMoreFooter  mHasMore = $hasMore"
        )
        // When the content overflows, the footer is added if it is missing, but loading fires only
        // once the footer is the last visible view and scrolling has stopped; every other case
        // returns early.
        if (fullScreen) {
            if (!hasLoadMoreFooter) {
                hasLoadMoreFooter = true
                // The footer sits right after the last service, so its position equals
                // services.size.
                notifyItemInserted(services.size)
            }
            val layoutManager = recyclerView?.layoutManager as? LinearLayoutManager
            layoutManager?.let {
                val lastVisibleItemPosition = it.findLastVisibleItemPosition()
                val findViewByPosition = it.findViewByPosition(lastVisibleItemPosition)
                val state = recyclerView?.scrollState ?: RecyclerView.SCROLL_STATE_IDLE
                findViewByPosition?.let { view ->
                    if (5 == it.getItemViewType(view)) {
                        if (state != RecyclerView.SCROLL_STATE_IDLE) {
                            return
                        }
                        Logger.d("FastAppMoreListAdapter", "lastVisibleItemPosition is footer View  invoke onLoadMore")
                    } else {
                        return
                    }
                } ?: return
            } ?: return
        } else {
            // When the content does not fill the screen and more pages exist, the footer is shown
            // and loading is requested without any scroll. When no more pages exist, the footer is
            // dropped.
            if (hasMore) {
                if (!hasLoadMoreFooter) {
                    hasLoadMoreFooter = true
                    notifyItemInserted(services.size)
                }
            } else {
                if (hasLoadMoreFooter) {
                    hasLoadMoreFooter = false
                    // The removed position is services.size because the footer is the item after
                    // the last service.
                    notifyItemRemoved(services.size)
                }
                return
            }
        }
        // Reached only when the footer is visible on a stopped, overflowing list, or when a short
        // list still has more pages.
        loadMoreListener?.invoke()
    }

    /**
     * The click track of a service of this list: the sub-page ids (S09, floor 25), the category
     * (pageId = category code, sourceId = category name) and the 1-based position in the list
     * (GUESS: built the way the other fast-service lists build their click params).
     */
    fun buildItemClickParams(service: FeaturedService): LinkedHashMap<String, String> =
        FastServiceManager.buildParamsFor(
            service.uniform?.toJson(UniformModel::class.java),
            FastServiceTrackParams(
                tpId = "S09",
                tpName = "featured_icon_service_sub_page",
                eventType = 1,
                floor = "25",
                category = Category(pageId, sourceId),
                position = services.indexOf(service) + 1
            )
        )

    /**
     * Taps that DoubleClickUtils flags as double clicks are ignored. For a recall or download
     * model, an interceptor check is tracked. If it yields 200 and the package is not installed,
     * the download or recall page opens, the click is reported, recallOrDownloadClick runs and the
     * generic listener is skipped. Every other tap goes to itemClickListener with the click
     * params, the FastApp conversion and the uniform model.
     */
    fun handleItemClick(view: View, service: FeaturedService) {
        if (DoubleClickUtils.isDoubleClick(view)) {
            return
        }
        if (service.uniform != null) {
            val uniform = service.uniform
            var interceptDownload = false
            if (uniform != null) {
                if (!uniform.isRecallOrDownload()) {
                    Logger.d("FastAppMoreListAdapter", "interceptDownload: not download or recall")
                } else {
                    val resource = uniform.toOperationResource("ServiceCenterHomePageCardShelf")
                    // Only the first value of the interceptor result is used. If resource is null,
                    // code is null and the event below is tracked with an empty map.
                    val code = resource?.isNeedInterceptClickEvent()?.first
                    val map = LinkedHashMap<String, String>()
                    if (resource != null) {
                        map["space_code"] = resource.baseInfo.boothId
                        map["code"] = code.toString()
                        map["service_id"] = resource.iconInfo?.serviceId.orEmpty()
                        map["service_name"] = resource.iconInfo?.serviceName.orEmpty()
                    }
                    // The check is tracked whether or not it leads to interception.
                    TrackManagerImpl.instance.trackEvent(0, "880601141", map)
                    // Interception needs both code 200 and a named package that is not installed;
                    // an installed app falls through to the generic click.
                    if (code != null && code == 200) {
                        val pkgName = uniform.getRecallOrDownloadPkg()
                        if (pkgName != null && !AppUtils.isAppInstalled(pkgName)) {
                            Logger.d("FastAppMoreListAdapter", "interceptDownload: pkg exist")
                            interceptDownload = true
                        }
                    }
                }
            }
            if (interceptDownload) {
                val resource = service.uniform.toOperationResource("ServiceCenterHomePageCardShelf")
                resource?.openAppDownOrRecallPage(object : IDownOrRecallCallback {
                    override fun onResult(code: Int?, message: String?, actionData: String?) {
                        // The model is converted again inside the callback. A null result still
                        // yields an event, with blank fields and a single space for recall_types.
                        val callbackResource =
                            service.uniform.toOperationResource("ServiceCenterHomePageCardShelf")
                        val map = LinkedHashMap<String, String>()
                        map["space_code"] = callbackResource?.baseInfo?.boothId ?: ""
                        map["area_code"] = "5"
                        map["recall_types"] =
                            if (callbackResource == null) " " else recallTypesOf(callbackResource)
                        map["code"] = code.toString()
                        map["action_data"] = actionData ?: ""
                        map["service_id"] = callbackResource?.iconInfo?.serviceId ?: ""
                        map["service_name"] = callbackResource?.iconInfo?.serviceName ?: ""
                        map["sdk_source_type"] = callbackResource?.baseInfo?.resourceSource ?: ""
                        map["sdk_resource_type"] = callbackResource?.baseInfo?.resourceType ?: ""
                        map["tp_id"] = "S09"
                        TrackManagerImpl.instance.trackEvent(0, "880601140", map)
                    }
                })
                // Reported here because itemClickListener, which receives the same params on the
                // normal path, is skipped. A service missing from the list gets position 0, since
                // indexOf returns -1.
                FastServiceManager.reportParams(buildItemClickParams(service))
                recallOrDownloadClick(service)
                return
            }
        }
        itemClickListener(
            buildItemClickParams(service),
            service.convertFastApp(pageId),
            service.uniform
        )
    }

    /**
     * Registers the scroll listener and, for a grid, a span lookup that makes the footer fill a
     * whole row while each service takes one span. The lookup is installed only if a
     * GridLayoutManager is already set when the adapter attaches.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(scrollListener)
        recyclerView.layoutManager?.let {
            if (it is GridLayoutManager) {
                it.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        val viewType = getItemViewType(position)
                        return if (viewType == ViewType.VIEW_TYPE_LOAD_MORE) {
                            it.spanCount
                        } else {
                            1
                        }
                    }
                }
            }
        }
        // Stored last; checkLoadMore, the padding code and updateLastRowIndexes read the layout
        // manager through this reference.
        this.recyclerView = recyclerView
    }

    /**
     * Inflates a data-binding layout for each view type. Unknown types get an empty plain View
     * instead of throwing.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ViewType.VIEW_TYPE_FEATURE_SERVICE_LISTING -> {
                val binding: ItemMoreServiceListingBinding =
                    DataBindingUtil.inflate(
                        layoutInflater,
                        com.hihonor.servicecenter.feature_fastapp.R.layout.item_more_service_listing,
                        parent,
                        false
                    )
                MoreServiceViewHolder(binding)
            }

            ViewType.VIEW_TYPE_BIG_PIC_FEATURE_SERVICE_LISTING             -> {
                val binding: ItemBigPicServiceListingBinding =
                    DataBindingUtil.inflate(
                        layoutInflater,
                        com.hihonor.servicecenter.feature_fastapp.R.layout.item_big_pic_service_listing,
                        parent,
                        false
                    )
                BigPicServiceViewHolder(binding)
            }

            ViewType.VIEW_TYPE_LOAD_MORE -> {
                val binding: ItemFastAppLoadMoreBinding =
                    DataBindingUtil.inflate(
                        layoutInflater,
                        com.hihonor.servicecenter.feature_fastapp.R.layout.item_fast_app_load_more,
                        parent,
                        false
                    )
                LoadMoreViewHolder(binding)
            }

            else -> {
                Logger.e("FastAppMoreListAdapter", "invalid viewType")
                InvalidViewHolder(View(parent.context))
            }
        }
    }

    /**
     * Each service branch returns from inside its let, so the code after the when runs only when
     * services has no entry at position, and the row is then hidden.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MoreServiceViewHolder -> {
                val item = services.getOrNull(position)

                item?.let {
                    // A recycled holder may have been hidden below, so a bound row is shown again.
                    holder.itemView.visibility = View.VISIBLE
                    val binding: ItemMoreServiceListingBinding = holder.binding
                    val context = binding.root.context
                    binding.service = it
                    //点击打开
                    binding.btOpen.setOnClickListener(FeaturedServiceClickListener(this,it))
                    binding.root.setBackgroundResource(
                        com.hihonor.servicecenter.feature_fastapp.R.drawable.selector_listing_service_item_press
                    )
                    val root = binding.root
                    root.setOnLongClickListener(FeaturedServiceLongClickListener(this,it, binding.ivServiceIcon))
                    root.setOnClickListener(FeaturedServiceClickListener(this,it))
                    // 品牌名 ｜ 服务简介
                    val brandName = it.brandName
                    // A null or blank brand name drops the separator and leaves the brief alone.
                    val featuredDesc = if (brandName.isNullOrBlank()) {
                        it.brief
                    } else {
                        "$brandName | ${it.brief}"
                    }

                    binding.tvLeafcategoryname.text = it.uniform?.iconInfo?.iconBaseInfo?.categoryInfo?.leafCategoryName.toString()
                    // 服务描述
                    binding.tvBrief.text = featuredDesc

                    binding.downloadIcon.visibility =
                        if (shouldShowDownloadIcon(service = it)) View.VISIBLE else View.GONE

                    if (shouldShowDownloadIcon(service = it) && !downloadIconBlur) {
                        binding.downloadIcon.setIsBlur(false)
                    }
                    //设置曝光
                    binding.exposureLayout.exposureBindData = it
                    // 服务图标
                    ImageLoader.load(
                        binding.ivServiceIcon,
                        it.picIconSmallUrl,
                        ShapeBackgroundInitializer(
                            context.resources.getDimensionPixelSize(R.dimen.magic_corner_radius_mediums)
                        )
                    )

                    var startPadding = 0
                    var endPadding = 0
                    // The column count comes from the grid's span count and defaults to one for
                    // other layout managers or when the adapter is detached.
                    val spanCount =
                        (recyclerView?.layoutManager as? GridLayoutManager)?.spanCount ?: 1
                    if (spanCount == 1) {
                        root.setPadding(itemPadding, 0, itemPadding, 0)
                    } else if (spanCount == 2) {
                        // 两列时按所在列设置左右内边距
                        val check = (position + 1) % 2
                        // Example: position 0 gives (0 + 1) % 2 = 1, the first column, with
                        // itemPadding at start and 18dp at end. Position 1 gives 0, the second
                        // column, with 18dp at start and itemPadding at end.
                        when (check) {
                            0 -> {
                                startPadding = root.context.dp2px(18f)
                                endPadding = itemPadding
                            }

                            1 -> {
                                startPadding = itemPadding
                                endPadding = root.context.dp2px(18f)
                            }

                            else -> {
                                Logger.e("FastAppMoreListAdapter", "check row  error")
                            }
                        }
                        val paddingTop = root.paddingTop
                        val paddingBottom = root.paddingBottom
                        // Relative padding puts start and end on the correct sides in
                        // right-to-left layouts; top and bottom padding are kept as they are.
                        root.setPaddingRelative(startPadding, paddingTop, endPadding, paddingBottom)
                    } else {
                        // Any other span count clears the padding.
                        root.setPadding(0, 0, 0, 0)
                        Logger.e("FastAppMoreListAdapter", "spanCount error")
                    }

                    // Divider visibility depends on lastRowIndexes, which notifyData rebuilds
                    // before the refreshed rows are bound.
                    updateLastRowDivider(binding.vDivider, binding.root, position)

                    binding.root.setOnTouchListener(touchHelper.TouchListener(binding.flIvContainer))
                    val i = 0
                    // The description block gets 8dp of vertical padding when the system font
                    // scale is above 1, and none otherwise.
                    val normalPadding = if (context.resources.configuration.fontScale > 1F) {
                        context.dp2px(8f)
                    } else {
                        i
                    }
                    binding.llDescRoot.setPadding(
                        binding.llDescRoot.paddingLeft,
                        normalPadding,
                        binding.llDescRoot.paddingRight,
                        normalPadding
                    )
                    return
                }
            }

            is BigPicServiceViewHolder -> {
                val item = services.getOrNull(position)
                item?.let {
                    // A recycled holder may have been hidden below, so a bound row is shown again.
                    holder.itemView.visibility = View.VISIBLE
                    val binding: ItemBigPicServiceListingBinding = holder.binding
                    val context = binding.root.context
                    binding.service = it


                    binding.root.setOnLongClickListener(FeaturedServiceLongClickListener2(this,it,binding.ivServiceIcon))

                    binding.root.setOnClickListener(FeaturedServiceClickListener2(this,it))


                    binding.tvLeafcategoryname.text = it.uniform?.iconInfo?.iconBaseInfo?.categoryInfo?.leafCategoryName.toString()
                    binding.downloadIcon.visibility =
                        if (shouldShowDownloadIcon(service = it)) View.VISIBLE else View.GONE

                    if (shouldShowDownloadIcon(service = it) && !downloadIconBlur) {
                        binding.downloadIcon.setIsBlur(false)
                    }

                    //设置曝光
                    binding.ivPicContainer.exposureBindData = it
                    //设置曝光比例
                    binding.ivPicContainer.exposurePercent = 50
                    // 服务图标
                    ImageLoader.load(
                        binding.ivServiceIcon,
                        it.picIconSmallUrl,
                        ShapeBackgroundInitializer(
                            context.resources.getDimensionPixelSize(R.dimen.magic_corner_radius_mediums)
                        )
                    )
                    //大图片
                    ImageLoader.load(
                        binding.ivBigPic,
                        it.uniform?.getMaterialImgUrl(),
                        ShapeBackgroundInitializer(context.resources.getDimensionPixelSize(R.dimen.magic_corner_radius_mediums))
                    )

                    // Every card gets a 4dp margin on all four sides. A view with no layout params
                    // throws, and params that are not margin params are reapplied unchanged.
                    with(binding.root) {
                        val bottomMargin =
                            context.dp2px(4f)
                        val marginStart = bottomMargin
                        val marginEnd = bottomMargin
                        val topMargin =
                            bottomMargin
                        val params = layoutParams ?: throw NullLayoutParamsCastException()
                        (params as? ViewGroup.MarginLayoutParams)?.let { marginParams ->
                            marginParams.marginStart = marginStart
                            marginParams.marginEnd = marginEnd
                            marginParams.topMargin = topMargin
                            marginParams.bottomMargin = bottomMargin
                        }
                        setLayoutParams(params)
                    }



                    // The container's params are changed in place to a square of imageSize pixels.
                    with(binding.ivPicContainer) {

                        layoutParams.width=imageSize
                        layoutParams.height=imageSize
                    }

                    binding.root.setOnTouchListener(touchHelper.TouchListener(binding.flIvContainer))
                    return
                }
            }

            is LoadMoreViewHolder -> {
                // The footer's bottom margin is reset to 0 on every bind.
                val binding: ItemFastAppLoadMoreBinding = holder.binding
                val layoutParams =
                    binding.root.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.bottomMargin = 0
                // Without more pages the footer shows the end text with no spinner; a click
                // listener is set only in the hasMore branch.
                if (!hasMore) {
                    binding.pbLoading.visibility = View.GONE
                    binding.tvState.setText(R.string.no_more_services)
                } else {
                    // Trace: state 2 gives 1 and shows loading, state 3 gives 2 and shows the
                    // retry prompt, and state 1 falls to else and also shows loading.
                    when (loadMoreState - 1) {
                        1 -> {
                            binding.pbLoading.visibility = View.VISIBLE
                            binding.tvState.setText(R.string.common_loading)
                        }

                        2 -> {
                            binding.pbLoading.visibility = View.GONE
                            binding.tvState.setText(R.string.loading_failed_click_retry)
                        }

                        else -> {
                            binding.pbLoading.visibility = View.VISIBLE
                            binding.tvState.setText(R.string.common_loading)
                        }
                    }
                    binding.root.setOnClickListener(DebouncedClickListener(this))
                }
                return
            }

            else -> {
                Logger.e("FastAppMoreListAdapter", "invalid viewHolder")
                return
            }
        }
        Logger.e("FastAppMoreListAdapter", "item data is null")
        holder.itemView.visibility = View.GONE
    }

    /**
     * Undoes onAttachedToRecyclerView. With recyclerView null, later checks fall back to the
     * defaults noted on that field.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recyclerView.removeOnScrollListener(scrollListener)
        this.recyclerView = null
    }

    /**
     * Handles the "updateLastRow" payload as a light rebind: listing rows refresh only their
     * divider, big-picture rows change nothing, and the footer gets a full bind. Only the first
     * payload is checked, and any other or empty payload goes to the full bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty() && payloads[0].toString() == "updateLastRow" && holder !is LoadMoreViewHolder) {
            if (holder is MoreServiceViewHolder) {
                updateLastRowDivider(holder.binding.vDivider, holder.binding.root, position)
            }
            return
        }
        super.onBindViewHolder(holder, position, payloads)
    }


    /**
     * A position listed in lastRowIndexes hides the divider with INVISIBLE, which keeps its layout
     * space. The bottom margin is reset to 0 in the existing params without reassigning them.
     */
    private fun updateLastRowDivider(vDivider: View, root: View, position: Int) {
        val isLastLine = lastRowIndexes.indexOf(position) != -1
        vDivider.visibility = if (isLastLine) View.INVISIBLE else View.VISIBLE

        val layoutParams = root.layoutParams as ViewGroup.MarginLayoutParams
        Logger.d("FastAppMoreListAdapter", "hasLoadMoreFooter = $hasLoadMoreFooter  isLastLine = $isLastLine")
        layoutParams.bottomMargin = 0
    }

    /**
     * The footer adds one item only while hasLoadMoreFooter is true. Changing that flag has to be
     * paired with a notify call at position services.size, as checkLoadMore does.
     */
    override fun getItemCount(): Int {
        return services.size + (if (hasLoadMoreFooter) 1 else 0)
    }

    /**
     * When present, the footer is the last position. Service rows are all big-picture when tabId
     * is 8 and all listing rows otherwise, so one adapter instance never mixes the two.
     */
    override fun getItemViewType(position: Int): Int {
        if (hasLoadMoreFooter && position + 1 == this.itemCount) {
            return ViewType.VIEW_TYPE_LOAD_MORE
        }
        return if (tabId != null && tabId == 8){
            ViewType.VIEW_TYPE_BIG_PIC_FEATURE_SERVICE_LISTING
        } else {
            ViewType.VIEW_TYPE_FEATURE_SERVICE_LISTING
        }

    }

    /**
     * An empty list returns without touching the adapter, so the footer and the rows stay as they
     * were. Otherwise the footer flag is cleared before notifyDataSetChanged so the count matches,
     * and the last-row indexes are rebuilt before the rows rebind on the next layout. The delayed
     * block runs on the owner's lifecycle scope, which is cancelled when that lifecycle is
     * destroyed.
     */
    fun notifyData() {
        if (services.isEmpty()) {
            return
        }
        Logger.d("FastAppMoreListAdapter", "data size = ${services.size} hasMore = $hasMore")
        hasLoadMoreFooter = false
        notifyDataSetChanged()
        updateLastRowIndexes()
        owner.lifecycle.coroutineScope.launch {
            // 稍作延迟后再检查是否需要加载更多
            delay(50)
            setLoadMoreStatus(1)
            checkLoadMore()
        }
    }

    /**
     * Performs the interception test of handleItemClick without the interceptor code. It is true
     * only for a recall or download model whose package is named and not installed.
     */
    fun isDownloadRequired(service: FeaturedService): Boolean {
        val uniform = service.uniform ?: return false
        if (!uniform.isRecallOrDownload()) {
            return false
        }
        val pkgName = uniform.getRecallOrDownloadPkg() ?: return false
        return !AppUtils.isAppInstalled(pkgName)
    }

    /**
     * True only for a recall or download model with a blank landing page whose package
     * HonorCardUtils reports as absent; a model with a landing page never shows the icon.
     */
    private fun shouldShowDownloadIcon(service: FeaturedService): Boolean {
        val uniform = service.uniform ?: return false
        if (!uniform.isRecallOrDownload()) {
            return false
        }
        val landingPage = service.uniform.getLandingPage()
        if (landingPage.isNullOrBlank() && !HonorCardUtils.isExistOfApp(
                AppContext.getContext(),
                service.uniform.getRecallOrDownloadPkg()
            )
        ) {
            return true
        }
        return false
    }

    /**
     * Lists the positions whose divider is hidden. With two columns and an even count, both cells
     * of the final row are listed, so 6 services give 5 and 4; otherwise only the last position is
     * listed, so 7 services give 6.
     */
    private fun updateLastRowIndexes() {
        lastRowIndexes.clear()
        val layoutManager = recyclerView?.layoutManager as? GridLayoutManager
        val spanCount = layoutManager?.spanCount ?: 1
        if (services.size % spanCount == 0 && spanCount == 2) {
            lastRowIndexes.add(services.size - 1)
            lastRowIndexes.add(services.size - 2)
        } else {
            lastRowIndexes.add(services.size - 1)
        }
    }

    /**
     * The same value returns early without a redraw. Otherwise the footer, at position itemCount -
     * 1, is redrawn, but only while it exists. The log names the state through
     * WidgetCardMetaUtils.
     */
    fun setLoadMoreStatus(status: Int) {
        Logger.d(
            "FastAppMoreListAdapter", "updateLoadMoreStatus currentState = ${
                WidgetCardMetaUtils.getStateName(
                    status
                )
            }"
        )

        if (loadMoreState == status) {
            return
        }
        loadMoreState = status
        if (hasLoadMoreFooter) {
            notifyItemChanged(itemCount - 1)
        }
    }

    /**
     * View type ids. getItemViewType returns them and the span lookup compares against them;
     * checkLoadMore compares against the literal 5.
     */
    object ViewType {
        const val VIEW_TYPE_FEATURE_SERVICE_LISTING = 6
        const val VIEW_TYPE_BIG_PIC_FEATURE_SERVICE_LISTING = 8
        const val VIEW_TYPE_LOAD_MORE = 5
    }

    /**
     * Footer tap handler. Only in state 3, the retry prompt, does it switch to state 2, which
     * redraws the footer as loading, and rerun checkLoadMore; taps in other states do nothing.
     */
    private class DebouncedClickListener(val adapter: FastAppMoreListAdapter):View.OnClickListener{
        override fun onClick(v: View?) {
            if (adapter.loadMoreState - 1 == 2) {
                adapter.setLoadMoreStatus(2)
                adapter.checkLoadMore()
            }
        }

    }

    /**
     * Holds the adapter and the bound service, so a tap calls handleItemClick with the row's own
     * data; each bind creates a new instance.
     */
    private class FeaturedServiceClickListener(val adapter: FastAppMoreListAdapter, val fastApp: FeaturedService):View.OnClickListener{
        override fun onClick(v: View?) {
            adapter.handleItemClick(v!!,fastApp)
        }
    }

    /**
     * Behaves the same as FeaturedServiceClickListener and is used by the big-picture rows.
     */
    private class FeaturedServiceClickListener2(val adapter: FastAppMoreListAdapter, val fastApp: FeaturedService):View.OnClickListener{
        override fun onClick(v: View?) {
            adapter.handleItemClick(v!!,fastApp)
        }
    }

    /**
     * Passes the icon view, the converted FastApp and the click params to touchHelper.onPress,
     * then returns true so the press is consumed and no click follows.
     */
    private class FeaturedServiceLongClickListener(val adapter: FastAppMoreListAdapter, val service1: FeaturedService, val view: View):View.OnLongClickListener{
        override fun onLongClick(v: View?): Boolean {
            adapter.touchHelper.onPress(view, null, service1.convertFastApp(adapter.pageId), adapter.buildItemClickParams(service1), false)
            return true
        }
    }

    /**
     * Behaves the same as FeaturedServiceLongClickListener and is used by the big-picture rows.
     */
    private class FeaturedServiceLongClickListener2(val adapter: FastAppMoreListAdapter, val service1: FeaturedService, val view: View):View.OnLongClickListener{
        override fun onLongClick(v: View?): Boolean {
            adapter.touchHelper.onPress(view, null, service1.convertFastApp(adapter.pageId), adapter.buildItemClickParams(service1), false)
            return true
        }
    }

    // 滑动停止时检查是否需要加载更多
    private class ScrollLoadMoreListener(val adapter: FastAppMoreListAdapter):  RecyclerView.OnScrollListener(){
        /**
         * Runs the load check only when scrolling stops and more pages exist; when hasMore is
         * false, a footer shown earlier is not removed from here.
         */
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE && adapter.hasMore) {
                adapter.checkLoadMore()
            }
        }
    }

    /**
     * Holder for unknown view types; onBindViewHolder logs it and binds nothing.
     */
    class InvalidViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Holder for listing rows; binding exposes the row views that onBindViewHolder fills.
     */
    class MoreServiceViewHolder(val binding: ItemMoreServiceListingBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Holder for big-picture cards, used only when tabId is 8.
     */
    class BigPicServiceViewHolder(val binding: ItemBigPicServiceListingBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * 加载更多 ViewHolder
     */
    class LoadMoreViewHolder(val binding: ItemFastAppLoadMoreBinding) :
        RecyclerView.ViewHolder(binding.root)
}

/** The recall types of a resource's recall list, comma-separated ("" when it has none). */
private fun recallTypesOf(resource: com.hihonor.hos.api.operation.OperationResource): String =
    resource.recallList?.recallList?.joinToString(",") { it.recallType }.orEmpty()
