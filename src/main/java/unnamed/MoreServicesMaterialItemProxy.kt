/*
 * Binds UniformModel items as service cards in a grid and gives each cell margins taken from
 * spacing. Every item takes one span, so the row of a position follows from the grid's spanCount
 * and this proxy's count. The RecyclerView is kept only between attach and detach. If it is absent
 * or its layout manager is not a GridLayoutManager, binding leaves the margins untouched.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecore.utils.Logger

class MoreServicesMaterialItemProxy(
    private val pageInfo: PageInfo2,
    private var category: Category?,
) : BaseItemProxy<Any, RecyclerView.ViewHolder>() {

    private var recyclerView: RecyclerView? = null

    /** Grid gap in px around each cell; the page sets it (GUESS: its listPadding(), 4dp). */
    var spacing: Int = 0

    override fun getSpanSize(item: Any, position: Int): Int? = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ServiceCardViewHolder.create(parent, pageInfo, category, null)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        holder as ServiceCardViewHolder
        item as UniformModel
        Logger.d(
            "MoreServicesMaterialItemProxy",
            "MoreServicesMaterialItemProxy -> onBindViewHolder , " +
                    "position = $position"
        )
        holder.bind(item)

        val itemView = holder.itemView
        val layoutManager = recyclerView?.layoutManager as? GridLayoutManager
        if (layoutManager != null) {
            // 获取每行的 item 个数（spanCount）
            val spanCount = layoutManager.spanCount
            val decorationSize = spacing
            val itemCount = this.count

            // 预先计算最后一行第一个 item 的索引
            val rows = itemCount / spanCount
            // Index of the first item in the last row. For example, 10 items in 4 columns give 2
            // full rows and 10 % 4 != 0, so the result is 8. With 8 items the division is exact
            // and the result is 4. Zero or at most spanCount items give 0.
            val lastRowPosition = if (itemCount != 0 && itemCount % spanCount == 0) {
                (rows - 1) * spanCount
            } else {
                rows * spanCount
            }
            // 设置宫格间隔
            val margin = itemView.layoutParams as ViewGroup.MarginLayoutParams
            val startMargin = if (lastRowPosition == 0) {
                0
            } else if (position < spanCount) {
                decorationSize
            } else if (position >= lastRowPosition) {
                0
            } else {
                decorationSize
            }
            val endMargin = if (lastRowPosition == 0) {
                0
            } else if (position < spanCount) {
                0
            } else {
                decorationSize
            }
            // Start and end always get spacing. startMargin is applied as the bottom margin and
            // endMargin as the top margin. So the first row has no top gap, the last row has no
            // bottom gap, and a single row has neither.
            margin.marginStart = decorationSize
            margin.topMargin = endMargin
            margin.marginEnd = decorationSize
            margin.bottomMargin = startMargin
            itemView.layoutParams = margin
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = null
    }
}
