/*
 * Sizes each grid cell to the icon size, then spreads the leftover parent height over up to two
 * rows and the leftover width over all columns as equal margins. Each call overwrites the fields
 * from the current parent and child, and rewrites the child's layout params before it computes the
 * offsets.
 */
package unnamed

import android.graphics.Rect
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.hihonor.servicecore.recommendcard.presentation.util.getAppIconSize2Pixel

/**
 * 自定义item之间的间距
 */
class GridSpacingItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

    private var parentHeight = 0
    private var parentWidth = 0
    private var itemCount = 0
    private var horizontalPadding = 0
    private var verticalPadding = 0
    private var spanCount = 1
    private var itemWidth = DimenValues.dp56.value.toInt()
    private var itemHeight = DimenValues.dp56.value.toInt()


    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        parentHeight = parent.height
        parentWidth = parent.width
        itemCount = parent.adapter?.itemCount ?: 0
        // With zero or one item, or below with a single column, outRect is left exactly as it was
        // passed in.
        if (itemCount <= 1) {
            return
        }

        if (parent.layoutManager is GridLayoutManager) {
            val layoutManager = parent.layoutManager as GridLayoutManager
            spanCount = layoutManager.spanCount
            if (spanCount <= 1) {
                return
            }

            itemHeight = getAppIconSize2Pixel(spanCount)
            // wrap_content 通过 getAppIconSize2Pixel接口获取宽度
            itemWidth = itemHeight
            // Ceiling division: 7 items over 4 columns gives 2 rows.
            val rowCount = if (itemCount % spanCount == 0) {
                itemCount / spanCount
            } else {
                itemCount / spanCount + 1
            }
            // Counts the rows that share the height: 10 items over 4 columns gives rowCount 3 but
            // twoRowCount 2.
            val twoRowCount = if (spanCount * 2 >= itemCount) {
                rowCount
            } else {
                rowCount - 1
            }
            val spanIndex = layoutManager.spanSizeLookup
            val position = parent.getChildAdapterPosition(view)
            val lp = view.layoutParams as GridLayoutManager.LayoutParams
            val rowIndex = spanIndex.getSpanGroupIndex(position, spanCount)
            val colIndex = lp.spanIndex
            // A two-span cell also absorbs one gap: itemWidth 100, 4 columns and parent width 600
            // give 200 + (600 - 400) / 4 = 250.
            val width = if (lp.spanSize == 2) {
                val twoItemWidth = itemWidth * 2
                val wrapContentW = (parentWidth - itemWidth * spanCount) / spanCount
                twoItemWidth + wrapContentW
            } else {
                itemWidth
            }
            // Writes the cell size straight into the child's layout params on every offset pass.
            val gridLP = view.layoutParams
            gridLP.width = width
            gridLP.height = itemHeight
            view.layoutParams = gridLP

            // Example: height 300, itemHeight 100, two rows, spacing 20 and padding 0 leave 80, so
            // columnSpacing is 20; row 0 gets 20/20 and row 1 gets 40/20, which sums back to 300.
            val remainedSpaceHeight =
                parentHeight - 2 * verticalPadding - (itemHeight * twoRowCount) - spacing * (twoRowCount - 1)
            val columnSpacing = remainedSpaceHeight / (twoRowCount * 2)
            // Only rows 0 and 1 get vertical offsets; later rows keep outRect's incoming top and
            // bottom.
            if (rowIndex == 0) {
                outRect.top = verticalPadding + columnSpacing
                outRect.bottom = columnSpacing
            } else if (rowIndex == 1) {
                outRect.top = columnSpacing + spacing
                outRect.bottom = columnSpacing + verticalPadding
            }


            val remainedSpaceWidth =
                parentWidth - 2 * horizontalPadding - (itemWidth * spanCount)
            // Each column gets this on both sides: width 600 with four 100-wide cells gives 25.
            val columnWidthSpacing = remainedSpaceWidth / (spanCount * 2)

            var rightSpaceValue = 0
            // The first column also takes the outer left padding, and the last column takes the
            // outer right padding.
            if (colIndex % spanCount == 0) {
                outRect.left = columnWidthSpacing + horizontalPadding

            } else {

                if ((colIndex + 1) % spanCount == 0) {
                    rightSpaceValue = horizontalPadding
                }
                outRect.left = columnWidthSpacing
            }
            outRect.right = columnWidthSpacing + rightSpaceValue
            // Logs the layout only for adapter positions 0 and spanCount.
            if (parent.getChildAdapterPosition(view) == 0 || parent.getChildAdapterPosition(view) == spanCount){
                Log.i("log_recommend_card","DXLDecoration:pos:${parent.getChildAdapterPosition(view)}," +
                        "rowIdx:$rowIndex, colIdx:$colIndex, spanCount:${layoutManager.spanCount}," +
                        "count:$itemCount, top:${outRect.top},bottom:${outRect.bottom}," +
                        "left:${outRect.left},right:${outRect.right}, parentHeight:$parentHeight, " +
                        "parentWidth:$parentWidth, spanIndex:${lp.spanIndex},spanSize:${lp.spanSize}, " +
                        "itemWidth:$itemWidth,itemHeight:$itemHeight, sp:${layoutManager.spanCount},rowIdx:$rowIndex")
            }
        } else {
            // Layouts other than a grid fall back to RecyclerView's default offsets.
            super.getItemOffsets(outRect, view, parent, state)
        }
    }

}
