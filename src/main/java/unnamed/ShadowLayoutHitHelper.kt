package unnamed

import android.graphics.Point
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.hihonor.hos.api.operation.OperationResource
import com.hihonor.servicecore.utils.LogUtils

/**
 * Touch hit tests for CustomShadowLayout: whether a screen point falls on a scrolling list inside a
 * card, so the card lets the list take the gesture. Points are raw screen coordinates.
 */
object ShadowLayoutHitHelper {

    private fun View.containsScreenPoint(point: Point): Boolean {
        if (!isShown) return false
        val rect = Rect()
        getGlobalVisibleRect(rect)
        return rect.contains(point.x, point.y)
    }

    /** True when the point lies on a RecyclerView, list view or ViewPager2 under group. */
    fun isHitOnListView(group: ViewGroup?, point: Point): Boolean {
        group ?: return false
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            if (!child.containsScreenPoint(point)) continue
            if (child is RecyclerView || child is AbsListView || child is ViewPager2) return true
            if (child is ViewGroup && isHitOnListView(child, point)) return true
        }
        return false
    }

    /** The innermost RecyclerView under group that contains the point, or null. */
    fun findRecyclerViewAt(group: ViewGroup?, point: Point): RecyclerView? {
        group ?: return null
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            if (!child.containsScreenPoint(point)) continue
            if (child is ViewGroup) findRecyclerViewAt(child, point)?.let { return it }
            if (child is RecyclerView) return child
        }
        return null
    }

    /** Result of a download or recall page opened from a card; only logged. */
    fun reportDownloadResult(
        code: Int?,
        data: String?,
        resource: OperationResource,
        tpId: String,
        eventType: String,
        extra: String?
    ) {
        LogUtils.i("reportDownloadResult code=$code tp=$tpId type=$eventType booth=${resource.baseInfo.boothId} data=$data extra=$extra")
    }
}
