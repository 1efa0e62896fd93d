/*
 * Binds up to 50 recent-service models from services into rows of a one- or two-column grid. The
 * RecyclerView saved on attach supplies the span count, which sets each row's divider and its
 * start and end padding. Both the row and its open button call openService unless DoubleClickUtils
 * reports a double click. openService copies trackParams with a 1-based position and picks the
 * handler by serviceType. A long press draws the row to a bitmap and passes it to exposureTracker.
 */
package unnamed

import android.annotation.SuppressLint
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.feature.fastapp.presentation.model.FastAppRecentServiceModel
import com.hihonor.servicecardcenter.feature.fastapp.presentation.model.FastServiceTrackParams
import com.hihonor.servicecenter.R
import com.hihonor.servicecenter.feature_fastapp.R as FastAppR
import com.hihonor.servicecore.utils.DoubleClickUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.toJson
import com.hihonor.servicecore.utils.extension.dp2px
import kotlin.math.min

/**
 * 最近使用更多服务适配器
 *
 * @property activity activity
 */
@SuppressLint("NotifyDataSetChanged")
class RecentMoreServicesAdapter(
    val activity: FragmentActivity,
    internal val trackParams: FastServiceTrackParams
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Built on first use and passed into exposureTracker, so the tracker gets this same listener
     * instance.
     */
    private val dataSource by lazy { RecentMoreServicesClickListener(this) }
    /**
     * Built from the menu manager's singleton and dataSource; each bound row uses it for its touch
     * listener and its long press.
     */
    private val exposureTracker by lazy {
        FastAppClickController(FastAppMenuManager.instance, dataSource)
    }

    /** 列表 */
    internal var services: List<FastAppRecentServiceModel> = emptyList()

    /** recycle */
    var recyclerView: RecyclerView? = null

    /** 间距 */
    var itemPadding: Int = 0

    override fun getItemCount(): Int {
        // Caps the list at 50 rows; with 73 services only 50 show, and the divider math below uses
        // this capped count.
        return min(50, services.size)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Kept so onBindViewHolder can read the layout manager's span count; cleared on detach so
        // no detached view is held.
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Background and button text are set once per created holder rather than on every bind.
        val holder = FastServiceViewHolder.FACTORY.create(parent)
        holder.itemView.setBackgroundResource(R.drawable.common_ui_sele_listing_service_item_press)
        holder.openButton.setText(FastAppR.string.fast_service_open)
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only FastServiceViewHolder is created above, so this cast holds for every holder bound
        // here.
        holder as FastServiceViewHolder
        val item = services.getOrNull(position)
        // getOrNull hides the row and logs instead of throwing when position has no matching
        // service.
        if (item == null) {
            holder.itemView.visibility = View.GONE
            Logger.e("RecentMoreServicesAdapter->", "onBindViewHolder: getItemFailure,item is null")
            return
        } else {
            // Recycled holders may have been hidden by the branch above, so visibility is restored
            // on every bind.
            holder.itemView.visibility = View.VISIBLE
        }

        val context = holder.itemView.context

        // The same corner radius is used for the loaded icon and the exposure root's background.
        val drawableRadius = ColumnSystemManager.getDimensionPixels(context, R.dimen.magic_corner_radius_mediums)
        drawableRadius.let {
            ImageLoader.load(holder.iconView, item.getIconUrl()) { useCorner = true; cornerRadius = it }
            // mutate() lets this view's drawable change its radius without changing other views
            // that share the resource; only a GradientDrawable is rounded.
            holder.exposureRoot.background?.mutate()?.let { st ->
                if (st is GradientDrawable) {
                    st.cornerRadius = it.toFloat()
                    holder.exposureRoot.background = st
                }
            }
        }
        holder.nameView.text = item.getServiceName()
        holder.categoryView.text = item.getLeafCategoryName(context)
        val descBuilder = StringBuilder()
        val brand = item.getBrandName()
        val brief = item.getBrief()
        descBuilder.append(brand)
        // The separator goes in only when brand and brief are both non-empty; an empty brand gives
        // just the brief.
        if (brand.isNotEmpty() && brief.isNotEmpty()) {
            descBuilder.append(context.getString(FastAppR.string.brief_splicing))
        }
        descBuilder.append(brief)
        holder.briefView.text = descBuilder.toString()
        holder.exposureRoot.exposurePercent = 1

        // A new handler on each bind ties exposure data to the item now shown, not to the holder's
        // previous item.
        val handler = RecentServiceClickHandler(this, item, holder)
        holder.exposureRoot.exposureBindData = handler

        // 打开按钮点击
        holder.openButton.let { v ->
            v.setOnClickListener { if (!DoubleClickUtils.isDoubleClick(it)) openService(this, holder, item) }
        }
        // item点击
        holder.itemView.setOnClickListener { if (!DoubleClickUtils.isDoubleClick(it)) openService(this, holder, item) }

        holder.itemView.setOnTouchListener(exposureTracker.TouchAnimationListener(holder.itemView, false))
        // Returning true consumes the long press, so no click follows it; the bitmap is null if
        // drawing failed.
        holder.itemView.setOnLongClickListener { v -> exposureTracker.onImageReady(viewToBitmap(v), v, item, false); true }

        // 分割线
        val count = itemCount
        val spanCount = (recyclerView?.layoutManager as? GridLayoutManager)?.spanCount ?: 1

        // With 7 items in 2 columns the last row holds 1, so lastRowStart is 6 and positions 0–5
        // show a divider; with 6 items it is 4. INVISIBLE keeps the divider's space.
        val lastRowColumnCount = if (count % spanCount != 0) count % spanCount else spanCount // 最后一行有多少个item
        val lastRowStart = count - lastRowColumnCount
        holder.dividerView.visibility = if (position < lastRowStart) View.VISIBLE else View.INVISIBLE

        // 每个单元格的padding设置
        val view = holder.itemView
        // Read again here, with the same result as spanCount above.
        val spanCount2 = (recyclerView?.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        // A single column gets itemPadding on both sides.
        if (spanCount2 == 1) {
            val i = itemPadding
            view.setPadding(i, 0, i, 0)
        } else if (spanCount2 != 2) {
            // Any span count other than 1 or 2 gets no horizontal padding.
            view.setPadding(0, 0, 0, 0)
            Logger.e("RecentMoreServicesAdapter->", "spanCount error")
        } else {
            val paddingStart: Int
            val paddingEnd: Int
            // Even positions (left column) give 1 here: itemPadding at the start and 20dp at the
            // end. Odd positions give 0: 20dp at the start and itemPadding at the end.
            when ((position + 1) % spanCount2) {
                0 -> {
                    // 偶数列
                    paddingStart = context.dp2px(20f)
                    paddingEnd = itemPadding
                }

                1 -> {
                    // 奇数列
                    paddingEnd = context.dp2px(20f)
                    paddingStart = itemPadding
                }

                else -> {
                    Logger.e("RecentMoreServicesAdapter->", "check row error")
                    paddingStart = 0
                    paddingEnd = 0
                }
            }
            // Relative padding lets start and end follow the layout direction; top and bottom keep
            // their current values.
            view.setPaddingRelative(paddingStart, view.paddingTop, paddingEnd, view.paddingBottom)
        }
    }

    companion object {
        @JvmName("openService")
        internal fun openService(
            adapter: RecentMoreServicesAdapter,
            holder: FastServiceViewHolder,
            recentFastService: FastAppRecentServiceModel
        ) {

            // Turns the 0-based adapter position into a 1-based one; an unbound holder's
            // NO_POSITION (-1) becomes 0.
            val positionInEntries = holder.absoluteAdapterPosition + 1

            // Copying leaves the adapter's trackParams unchanged; isRecent is true only for type
            // "2".
            val copyParams = adapter.trackParams.copy(
                eventType = 1,
                isRecent = recentFastService.serviceType == "2",
                position = positionInEntries
            )

            if (recentFastService.serviceType == "2") {
                val entity = recentFastService.entity
                // A type "2" item with no entity falls through to the log below and opens nothing.
                if (entity != null) {
                    FastServiceManager.handleEntityClick(
                        holder.itemView.context,
                        entity,
                        copyParams,
                    )
                    return
                }
                Logger.e("RecentMoreServicesAdapter->", "recentFastService is null")
            } else if (recentFastService.serviceType == "4") {
                // A type "4" item opens only if it has a uniform model and that model serializes
                // to JSON; otherwise it falls through to the log.
                recentFastService.uniformModel?.let { uniformModel ->
                    uniformModel.toJson(UniformModel::class.java)?.let { modelStr ->
                        FastServiceManager.handleFastServiceClick(
                            holder.itemView.context,
                            modelStr,
                            copyParams
                        )
                        return
                    }
                }
                Logger.e("RecentMoreServicesAdapter->", "recommendFastService is null")
            } else {
                // Any other service type is only logged.
                Logger.e("RecentMoreServicesAdapter->", "Unknown service type")
            }
        }
    }
}

/** The row drawn into a bitmap for the long-press menu; null when drawing fails (e.g. zero size before layout). */
private fun viewToBitmap(view: View): android.graphics.Bitmap? = try {
    // The bitmap matches the view's current size and uses ARGB_8888.
    android.graphics.Bitmap.createBitmap(view.width, view.height, android.graphics.Bitmap.Config.ARGB_8888).also { view.draw(android.graphics.Canvas(it)) }
} catch (e: Exception) {
    Logger.e("RecentMoreServicesAdapter->", "viewToBitmap(), Exception = $e")
    null
}
