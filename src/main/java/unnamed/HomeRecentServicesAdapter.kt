/*
 * Binds a list of recently used services into a RecyclerView, showing at most 50 rows in one or
 * two grid columns. Each bind fills in the icon, name, category and a brand-plus-brief line, hides
 * the divider on the last grid row, and attaches exposure data. Spacing comes from a style
 * computed once from the screen and card mode, then applied as-is in a single column or mirrored
 * for the second of two columns. The span count is read from the RecyclerView recorded on attach,
 * so a bind while the adapter is detached falls back to one column.
 */
package unnamed

import android.annotation.SuppressLint
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import com.hihonor.servicecardcenter.contracts.fastapp.IFastServiceManager
import com.hihonor.servicecardcenter.contracts.person.IRecentServiceManager
import unnamed.SmallGameManager
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeFastServiceTrackParams
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeRecentService
import com.hihonor.servicecenter.R
import com.hihonor.servicecore.utils.Logger
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance
import com.hihonor.servicecore.utils.DensityUtils
import unnamed.HiboardUtils as AppInstallChecker

/**
 * 最近使用的服务列表的适配器
 */
@SuppressLint("ClickableViewAccessibility", "NotifyDataSetChanged")
class HomeRecentServicesAdapter(
    private val category: Category?,
    val activity: FragmentActivity
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), DIAware {

    /**
     * Horizontal spacing for an item in its start column; for the second of two columns the start
     * and end values are swapped.
     */
    data class ItemUIStyle(
        val itemMarginStart: Int,
        val itemMarginEnd: Int,
        val itemPaddingStart: Int,
        val itemPaddingEnd: Int
    )

    /**
     * Resolved on first use from the application context, which must implement DIAware or the cast
     * throws.
     */
    override val di: DI by lazy {
        (AppContext.getAppContext() as DIAware).di
    }
    /**
     * Resolved lazily through di on first access, not when the adapter is constructed.
     */
    val fastServiceManager: IFastServiceManager by instance()
    val smallGameManager: SmallGameManager by instance()
    val recentServiceManager: IRecentServiceManager by instance()

    val fastServiceTrackParams by lazy {
        HomeFastServiceTrackParams(
            "SBB",
            "latest_sub_page",
            0,
            category = category
        )
    }

    /**
     * Built on first access from the same arguments as fastServiceTrackParams.
     */
    val subPageTracker by lazy {
        HomeFastServiceTrackParamsBuilder(
            "SBB",
            "latest_sub_page",
            0,
            category = category
        )
    }

    /**
     * Has no setter logic, so a caller that assigns a new list must also notify the adapter
     * itself.
     */
    var services: List<HomeRecentService> = emptyList()
    private var mRecyclerView: RecyclerView? = null
    /**
     * One listener instance is shared by every holder; it reaches the holder through the view tag
     * set in onCreateViewHolder.
     */
    private val mClickListener by lazy {
        RecentServiceClickListener(this)
    }

    private val mLongClickListener by lazy {
        HomeRecentServicesLongClickListener(this)
    }
    /**
     * No synchronisation is used, so this is only safe to touch from the thread that creates and
     * binds views.
     */
    private val mTouchUpListener by lazy(LazyThreadSafetyMode.NONE) { TouchUpListener.INSTANCE }

    /**
     * Filled on the first bind and reused for every later bind for the lifetime of this adapter.
     */
    private var mItemUIStyle: ItemUIStyle? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val serviceViewHolder = holder as FastServiceViewHolder
        val item = services.getOrNull(position)
        // Hides the row instead of throwing when the position falls outside services.
        if (item == null) {
            holder.itemView.visibility = View.GONE
            Logger.e("HomeRecentServicesAdapter->", "onBindViewHolder: getItemFailure,item is null")
            return
        }

        serviceViewHolder.itemView.visibility = View.VISIBLE

        val context = holder.itemView.context
        val iconRadius = DensityUtils.dpToPx(12f)
        ImageLoader.load(serviceViewHolder.iconView, item.getIconUrl()) { useCorner = true; cornerRadius = iconRadius }
        serviceViewHolder.nameView.text = item.getServiceName()
        serviceViewHolder.categoryView.text = item.getLeafCategoryName(context)
        val brandName = item.getBrandName()
        val brief = item.getBrief()
        // The separator is added only when both parts are non-empty, so "A" and "B" give A,
        // separator, B, while an empty brand gives just "B".
        val desc = buildString {
            append(brandName)
            if (brandName.isNotEmpty() && brief.isNotEmpty()) {
                append(context.getString(com.hihonor.servicecenter.feature_mainpage.R.string.brief_splicing))
            }
            append(brief)
        }

        serviceViewHolder.briefView.text = desc

        val itemCount = itemCount
        // Falls back to 1 when the adapter is not attached or the layout manager is not a
        // GridLayoutManager.
        val spanCount = ((mRecyclerView?.layoutManager as? GridLayoutManager)?.spanCount) ?: 1

        // 最后一行的数量
        val lastRowItemCount =
            if (itemCount % spanCount != 0) itemCount - itemCount / spanCount * spanCount else spanCount
        // 曝光
        serviceViewHolder.exposureRoot.exposurePercent = 1
        serviceViewHolder.exposureRoot.exposureBindData = (
            RecentServiceExposureData(
                this, item, serviceViewHolder
            )
        )

        // 设置分割符
        //计算当前的appItem是否为最后一行的
        val last = position >= itemCount - lastRowItemCount
        serviceViewHolder.dividerView.visibility = if (last) View.INVISIBLE else View.VISIBLE

        // The branches are checked in order, so the first matching screen condition wins.
        val itemUIStyle = mItemUIStyle ?: run {
            val itemMarginStart: Int
            val itemMarginEnd: Int
            val itemPaddingStart: Int
            val itemPaddingEnd: Int
            when {
                ColumnSystemManager.isLargeOrPortrait(context) -> {
                    val itemWidth = DensityUtils.dpToPx(12f)
                    val gridWidth = ColumnSystemManager.getGridColumnWidth(
                        context,
                        "c4m24g12-c8m24g12-c12m24g12",
                        6
                    )
                    // Centres the grid column area on screen and then widens the item by 12dp on
                    // each side; for example, a 1080 px screen, a 900 px grid and 12dp equal to 36
                    // px give (180)/2 - 36 = 54 px.
                    itemMarginStart =
                        (ColumnSystemManager.getScreenWidth(context) - gridWidth) / 2 - itemWidth
                    itemMarginEnd = itemMarginStart
                    itemPaddingStart = itemWidth
                    itemPaddingEnd = itemWidth
                }
                ColumnSystemManager.isLargeScreen() -> {
                    itemMarginStart = 0
                    itemMarginEnd = 0
                    itemPaddingStart = DensityUtils.dpToPx(24f)
                    itemPaddingEnd = DensityUtils.dpToPx(20f)
                }
                AppInstallChecker.isCardModeThree() -> {
                    itemMarginStart = 0
                    itemMarginEnd = 0
                    itemPaddingStart = DensityUtils.dpToPx(32f)
                    itemPaddingEnd = DensityUtils.dpToPx(32f)
                }
                else -> {
                    itemMarginStart = 0
                    itemMarginEnd = 0
                    itemPaddingStart = DensityUtils.dpToPx(24f)
                    itemPaddingEnd = itemPaddingStart
                }
            }
            ItemUIStyle(itemMarginStart, itemMarginEnd, itemPaddingStart, itemPaddingEnd).apply {
                mItemUIStyle = this
            }
        }

        when (spanCount) {
            1 -> {
                // Only the start and end values change; the existing top and bottom margins are
                // kept, or set to 0 if the layout params carry no margins.
                holder.itemView.setMargins(
                    itemUIStyle.itemMarginStart,
                    (holder.itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
                    itemUIStyle.itemMarginEnd,
                    (holder.itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
                )

                holder.itemView.setPadding(
                    itemUIStyle.itemPaddingStart,
                    holder.itemView.paddingTop,
                    itemUIStyle.itemPaddingEnd,
                    holder.itemView.paddingBottom
                )
            }
            2 -> {
                // Position 0 gives 1 (the first column, style used as-is) and position 1 gives 0
                // (the second column, start and end swapped).
                val row = (position + 1) % 2
                val itemMarginStart: Int
                val itemMarginEnd: Int
                val itemPaddingStart: Int
                val itemPaddingEnd: Int
                when (row) {
                    1 -> {
                        itemPaddingStart = itemUIStyle.itemPaddingStart
                        itemPaddingEnd = itemUIStyle.itemPaddingEnd
                        itemMarginStart = itemUIStyle.itemMarginStart
                        itemMarginEnd = itemUIStyle.itemMarginEnd
                    }
                    0 -> {
                        itemPaddingStart = itemUIStyle.itemPaddingEnd
                        itemPaddingEnd = itemUIStyle.itemPaddingStart
                        itemMarginStart = itemUIStyle.itemMarginEnd
                        itemMarginEnd = itemUIStyle.itemMarginStart
                    }
                    else -> {
                        itemPaddingStart = 0
                        itemPaddingEnd = 0
                        itemMarginStart = 0
                        itemMarginEnd = 0
                        Logger.e("HomeRecentServicesAdapter->", "check row error")
                    }
                }
                holder.itemView.setMargins(
                    itemMarginStart,
                    (holder.itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
                    itemMarginEnd,
                    (holder.itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
                )
                holder.itemView.setPadding(
                    itemPaddingStart,
                    holder.itemView.paddingTop,
                    itemPaddingEnd,
                    holder.itemView.paddingBottom
                )
            }
            else -> {
                // Any span count other than 1 or 2 clears all padding and margins.
                holder.itemView.setPadding(0, 0, 0, 0)
                holder.itemView.setMargins(0, 0, 0, 0)
                Logger.e("HomeRecentServicesAdapter->", "spanCount error")
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = FastServiceViewHolder.FACTORY.create(parent)
        //设置背景
        val cornerRadius = DensityUtils.dpToPx(12f)
        // mutate() keeps the radius change from altering other views that share the same drawable
        // state; a background that is not a GradientDrawable is left untouched.
        holder.exposureRoot.background?.mutate().let { drawable ->
            if (drawable is GradientDrawable) {
                drawable.cornerRadius = cornerRadius.toFloat()
                holder.exposureRoot.background = drawable
            }
        }

        // Both the row and its open button carry the holder as their tag, so the shared click
        // listener can serve both.
        holder.itemView.tag = holder
        holder.itemView.setOnClickListener(mClickListener)
        holder.itemView.setOnLongClickListener(mLongClickListener)
        holder.itemView.setOnTouchListener(mTouchUpListener)

        holder.openButton.tag = holder
        holder.openButton.setOnClickListener(mClickListener)

        holder.itemView.setBackgroundResource(R.drawable.common_ui_sele_listing_service_item_press)
        holder.openButton.setText(R.string.fast_service_open)

        return holder
    }

    override fun getItemCount(): Int {
        // Caps the visible rows at 50 even when services holds more; for example, 80 services
        // still show 50 rows.
        return services.size.coerceAtMost(50)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Kept so onBindViewHolder can read the grid span count.
        mRecyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Cleared so the adapter holds no reference to a RecyclerView it is no longer attached to,
        // and later binds fall back to one column.
        mRecyclerView = null
    }

}
