/*
 * Binds a RecyclerView list of UniformModel services for one category, in one of two modes chosen
 * by addMode. In normal mode each row opens its service on tap and shows a service card on long
 * press. In add mode a row either adds its service through diyChecker and records it in addedApps,
 * or binds as disabled once recorded. Callers push data through submitListWithMore and call
 * onDiyAppRemoved to re-enable a row whose app was removed elsewhere. Each bind attaches an
 * exposure map, and opens and adds are reported from one shared trackParams base.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.getServiceId
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.getServiceName
import com.hihonor.servicecardcenter.feature.fastapp.databinding.ItemNormalCategoryServiceBinding
import com.hihonor.servicecardcenter.feature.fastapp.domain.model.FastApp
import com.hihonor.servicecardcenter.feature.fastapp.presentation.model.FastServiceTrackParams
import com.hihonor.servicecenter.R
import com.hihonor.servicecenter.feature_fastapp.R as FastAppR
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.DoubleClickUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.toJson
import com.hihonor.servicecore.utils.ToastUtils
import com.hihonor.uikit.hwcolumnsystem.widget.HwColumnSystem

/**
 * 其他分类列表列表和分类条目列表adapter
 */
class FastAppCategoryServiceAdapter(
    private val fastAppManager: BlurFragmentHost,
    private val category: Category?,
    private val trackPageInfo: PageInfo?,
) : ListAdapter<UniformModel, RecyclerView.ViewHolder>(UniformModelDiffCallback()) {
    // 批量添加模式
    var addMode: Boolean = false

    // 是否支持diy添加
    var diyChecker: DiyAddChecker? = null

    /**
     * Read only by bindDivider for the last row: true keeps that row's divider visible, as if more
     * rows follow.
     */
    var hasMore: Boolean = false
    /**
     * Services added in this session, matched by serviceId; a row whose service is here binds as
     * disabled in add mode. addDiyService adds to it and onDiyAppRemoved removes from it;
     * submitting a new list leaves it unchanged.
     */
    val addedApps = arrayListOf<FastApp>()
    private var attachedRecyclerView: RecyclerView? = null

    // 公共trackParams
    private val trackParams by lazy {
        // Built once on first use from the page info and category given at construction, with
        // missing page ids as empty strings. Each report copies it with its own eventType and
        // position instead of changing it.
        FastServiceTrackParams(
            trackPageInfo?.tpId ?: "",
            trackPageInfo?.tpName ?: "",
            0,
            getFloorCode(trackPageInfo?.tpId),
            category,
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so the layout params resolve.
        val binding = DataBindingUtil.inflate<ItemNormalCategoryServiceBinding>(
            LayoutInflater.from(parent.context),
            FastAppR.layout.item_normal_category_service,
            parent,
            false
        )
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates no other holder type.
        val itemHolder = holder as ItemViewHolder
        val item: UniformModel = getItem(position)
        val context = itemHolder.binding.root.context
        val cornerRadius = ColumnSystemManager.getDimensionPixels(context, R.dimen.magic_corner_radius_mediums)
        // A missing URL is passed as an empty string. The block sets the error placeholder and
        // rounds the corners by the column-system radius read just above.
        itemHolder.binding.fastServiceInfoContainer.ivServiceIcon.loadImage(
            item.iconInfo?.presentInfo?.iconUrl ?: ""
        ) {
            placeHolderError(com.hihonor.servicecenter.base_ui.R.drawable.servicecard_icon_default)
            roundedCorner(cornerRadius)
            wifiOnly(false)
        }


        (itemHolder.binding.fastServiceInfoContainer.tvServiceName).text =
            item.iconInfo?.presentInfo?.serviceName
        itemHolder.binding.fastServiceInfoContainer.tvLeafCategoryName.text =
            item.iconInfo?.iconBaseInfo?.categoryInfo?.leafCategoryName
        itemHolder.binding.fastServiceInfoContainer.tvBrief.text =
            item.iconInfo?.presentInfo?.brief

        // Exposure fields for this row, which the exposure root reads from exposureBindData.
        // Missing page, category, name and brand values become empty strings. floor comes from
        // getFloorCode, so tpId "S08" gives "7". The map is mutable so the optional fields below
        // can be added.
        val itemData = mapOf(
            "tp_id" to (trackPageInfo?.tpId ?: ""),
            "tp_name" to (trackPageInfo?.tpName ?: ""),
            "floor" to getFloorCode(trackPageInfo?.tpId),
            "service_id" to item.getServiceId(),
            "service_name" to (item.getServiceName() ?: ""),
            "category_code" to (category?.categoryCode ?: ""),
            "category_name" to (category?.categoryName ?: ""),
            "brand_name" to (item.iconInfo?.presentInfo?.brandName ?: ""),
            "service_source" to "0",
            "event_type" to "0",
        ).toMutableMap()
        // Only the first link's package name is checked. package_name is added only when it equals
        // that one value, so every other row carries no package_name key.
        val packName = item.linkInfo?.linkList?.getOrNull(0)?.sdkParam?.pkgName
        if (packName == "com.baidu.swan") {
            itemData["package_name"] = "com.baidu.swan"
        }
        itemData["algo_id"] = item.businessInfo?.algoInfo?.algoId ?: ""
        itemData["algo_trace_id"] = item.businessInfo?.algoInfo?.algoTraceId ?: ""
        itemData["algo_group_id"] = item.businessInfo?.algoInfo?.algoGroupId ?: ""
        // 1-based: the row at adapter position 0 reports "1", matching the position + 1 used in
        // the click and add reports.
        itemData["position"] = (position + 1).toString()
        itemHolder.binding.fastServiceInfoContainer
            .exposureRoot
            .exposureBindData = itemData
        itemHolder.binding.btOpen.tag = position
        if (addMode) {
            itemHolder.binding.btOpen.setText(R.string.add)
            // A row counts as added when any entry in addedApps shares its serviceId. For example,
            // after addDiyService records service X and calls notifyItemChanged, the rebind finds
            // X, disables the button and greys its text.
            val serviceId = addedApps.firstOrNull { it.serviceId == item.getServiceId() }
            val addAble = serviceId == null
            itemHolder.binding.btOpen.isEnabled = addAble
            // The row's press feedback (a touch listener); cleared below when the row is not addable.
            fastAppManager.animateBlur(itemHolder.binding.clItem, itemHolder.binding.fastServiceInfoContainer.ivServiceIcon, false)
            // The color is chosen by this if-expression, whose branches also set or clear the
            // listeners, so the listeners and the color always agree with addAble.
            itemHolder.binding.btOpen.setTextColor(
                if (addAble) {
                    // The row and the button both call addDiyService, so tapping either has the
                    // same effect.
                    itemHolder.binding.clItem.setOnClickListener(
                        View.OnClickListener {
                            addDiyService(
                            item,
                            position,
                            context
                        ) }
                    )
                    itemHolder.binding.btOpen.setOnClickListener(
                        View.OnClickListener {
                            addDiyService(
                            item,
                            position,
                            context
                        ) }
                    )
                    AppContext.getAppContext().getColor(R.color.magic_functional_blue)
                } else {
                    // Views are recycled, so a view last bound to an addable row would otherwise
                    // still carry that row's listeners here.
                    itemHolder.binding.clItem.setOnTouchListener(null)
                    itemHolder.binding.clItem.setOnClickListener(null)
                    itemHolder.binding.btOpen.setOnClickListener(null)
                    AppContext.getAppContext()
                        .getColor(R.color.hwbutton_functional_blue_disable)
                }
            )
            // Passing addAble as needLine removes the pressed-state background from rows that are
            // already added.
            bindDivider(itemHolder, position, addAble)
        } else {
            // Text, enabled state and color are reset here because a recycled view may come from
            // an add-mode bind with the button disabled and greyed.
            val iconView = itemHolder.binding.fastServiceInfoContainer.ivServiceIcon
            itemHolder.binding.btOpen.setText(R.string.fast_service_open)
            itemHolder.binding.btOpen.isEnabled = true
            itemHolder.binding.btOpen.setTextColor(
                AppContext.getAppContext().getColor(R.color.magic_functional_blue)
            )
            itemHolder.binding.btOpen.setOnClickListener(
                View.OnClickListener {
                    openServiceAndTrack(
                    context,
                    item,
                    position
                ) }
            )
            itemHolder.binding.root.setOnClickListener(
                View.OnClickListener {
                    openServiceAndTrack(
                    context,
                    item,
                    position
                ) }
            )
            // In this mode the press feedback goes on the whole item view; in add mode it goes on
            // clItem.
            fastAppManager.animateBlur(itemHolder.itemView, iconView, false)
            itemHolder.binding.root.setOnLongClickListener(
                // Long press opens the service's blur menu card.
                View.OnLongClickListener {
                    // Returning true consumes the long press, so the row's click listener does not
                    // also fire.
                    fastAppManager.showServiceCard(
                    context,
                    item,
                    category?.categoryName,
                    null
                )
                    true }
            )
            bindDivider(itemHolder, position, needLine = true)
        }

        // Card mode three adds 8 dp to the end padding, but only when the column system does not
        // report 8 columns; with 8 columns the end padding is 0. Start padding is always 12 dp,
        // and top and bottom keep the layout's values.
        val cardModePadding = if (HiboardUtils.isCardModeThree()) 8f.dpToPx() else 0
        val paddingEnd =
            if (HwColumnSystem(AppContext.getAppContext()).totalColumnCount != 8) {
                AppContext.getAppContext().resources.getDimensionPixelSize(R.dimen.magic_dimens_max_start) +
                        cardModePadding
            } else {
                0
            }
        val paddingStart =
            12f.dpToPx()
        itemHolder.binding.root.setPaddingRelative(
            paddingStart,
            itemHolder.binding.root.paddingTop,
            paddingEnd,
            itemHolder.binding.root.paddingBottom
        )
    }

    /**
     * Background and divider are set on every bind because views are recycled. The pressed
     * selector is removed only for add-mode rows that are already added. Every row before the last
     * shows the divider. The last shows it only while hasMore is true and is otherwise INVISIBLE,
     * which keeps its space. For example, with 5 rows, position 4 is the last, so its divider
     * follows hasMore.
     */
    fun bindDivider(holder: ItemViewHolder, position: Int, needLine: Boolean) {
        if (addMode && !needLine) {
            holder.itemView.background = null
        } else {
            holder.itemView.setBackgroundResource(FastAppR.drawable.selector_listing_service_item_press)
        }
        if (position < itemCount - 1) {
            holder.binding.vDivider.visibility = View.VISIBLE
        } else {
            holder.binding.vDivider.visibility = if (hasMore) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
            Logger.e(
                "FastAppCategoryServiceListAdapter",
                "hasMore:$hasMore,visible:${holder.binding.vDivider.visibility},mHasMore:$hasMore"
            )
        }
    }


    /**
     * A tap is dropped when DoubleClickUtils reports it within 500 ms of the previous one.
     * Otherwise the item goes to FastServiceManager as JSON, with trackParams copied as event type
     * 1 and the 1-based position.
     */
    fun openServiceAndTrack(context: Context, item: UniformModel, position: Int) {
        if (DoubleClickUtils.isDoubleClick(500)) {
            return
        }
        FastServiceManager.handleFastServiceClick(
            context,
            item.toJson(UniformModel::class.java),
            trackParams.copy(
                eventType = 1,
                position = position + 1,
            )
        )
    }

    /**
     * Maps a page id to a floor code: "S08" gives "7", "SA4" gives "16", and any other id, null
     * included, gives an empty string. Both trackParams and each row's exposure map use it.
     */
    fun getFloorCode(floor: String?): String {
        return when (floor) {
            "S08" -> {
                "7"
            }

            "SA4" -> {
                "16"
            }

            else -> {
                ""
            }
        }
    }

    /**
     * hasMore is set before the list is submitted, so the divider on the last row reads the new
     * value when that row is bound. The page's state has no list while it is idle or refreshing
     * (null): submitList then shows none.
     */
    fun submitListWithMore(temp: List<UniformModel>?, hasMore: Boolean) {
        this.hasMore = hasMore
        submitList(temp)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.attachedRecyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Cleared on detach so the adapter keeps no reference to a RecyclerView it no longer
        // serves.
        this.attachedRecyclerView = null
    }

    /**
     * If the app is in addedApps, it is removed there, and its row is rebound when the service is
     * in the current list. The rebind then finds no match and binds the row as addable. An app not
     * in addedApps returns at once. An app that is in addedApps but not in the list only updates
     * addedApps and logs.
     */
    fun onDiyAppRemoved(app: FastApp) {
        if (containsApp(app).not()) return
        // removeIf drops every entry with the same serviceId, so duplicates are removed as well.
        addedApps.removeIf(FastAppIdPredicate(app))
        val index = currentList.indexOfFirst { it.getServiceId() == app.serviceId }
        if (index == -1 || index > currentList.size - 1) {
            Logger.i("FastAppCategoryServiceListAdapter", "onDiyItemRemoved adapter not init")
            return
        }
        notifyItemChanged(index)
    }

    fun containsApp(app: FastApp): Boolean {
        return addedApps.find { it.serviceId == app.serviceId } != null
    }

    /**
     * Uses the same 500 ms double-click gate, then asks diyChecker whether the mapped FastApp may
     * be added. With no checker set, canAdd is false and the limit toast shows. On success it
     * reports event type 2 with floor "16" and the 1-based position. It then records the app in
     * addedApps and rebinds the row, which now binds as disabled.
     */
    fun addDiyService(item: UniformModel, position: Int, context: Context) {
        if (DoubleClickUtils.isDoubleClick(500)) {
            Logger.d("FastAppCategoryServiceListAdapter", "isDoubleClick")
            return
        }
        val canAdd = diyChecker?.check(FastAppMapperKt.toFastApp(item, category?.categoryCode)) ?: false
        if (canAdd) {
            Logger.d(
                "FastAppCategoryServiceListAdapter",
                "onDiyFastAppAdd notifyItemChanged position $position"
            )
            FastServiceManager.reportParams(
                FastServiceManager.buildParamsFor(
                    item.toJson(UniformModel::class.java),
                    trackParams.copy(
                        eventType = 2,
                        floor = "16",
                        position = position + 1,
                    )
                )
            )
            addedApps.add(FastAppMapperKt.toFastApp(item, category?.categoryCode))
            notifyItemChanged(position)
        } else {
            // The message is formatted with the device's maximum count. The default of 5 remains
            // only if the device check throws, since each branch assigns a value.
            val format = context.resources.getString(FastAppR.string.item_count_max_size)
            // 可添加的最大数量，按设备形态区分
            var maxCount = 5
            try {
                maxCount = if (DeviceUtils.isOpenTahitiOrPad()) {
                    11
                } else if (DeviceUtils.isOpenTahitiOrPad()) {
                    6
                } else {
                    9
                }
            } catch (e: Throwable) {
                Logger.e("FastAppUtils", "FastAppUtils get fastAppDiyMaxCount error $e")
            }
            val msg = String.format(format, maxCount)
            ToastUtils.showMessage(context, msg, Toast.LENGTH_SHORT)
        }
    }

    /**
     * Holds the data binding so binds reach the child views without lookups.
     */
    class ItemViewHolder(val binding: ItemNormalCategoryServiceBinding) :
        RecyclerView.ViewHolder(binding.root)
}
