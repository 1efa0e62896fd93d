/*
 * Wraps a click callback so that clicks which DoubleClickUtils judges too close together on the
 * same view are dropped.
 */
package unnamed

import android.view.View

import com.hihonor.servicecore.utils.DoubleClickUtils

/**
 * 重写onClick方法，避免重复调用
 * 通过点击间隔调整抖动作用时间
 *
 * @param intervalMillis 点击间隔
 * @param listener 非重复点击时回调
 */
class DebouncedClickListener(
    private val intervalMillis: Int?,
    private val listener: (View) -> Unit
) : View.OnClickListener {

    override fun onClick(v: View) {
        // A null interval is passed through unchanged, leaving the gap to DoubleClickUtils.
        if (!DoubleClickUtils.isDoubleClick(v, intervalTime = intervalMillis)) {
            listener(v)
        }
    }

}
