/*
 * Forwards a click to onSafeClick only when DoubleClickUtils does not report it as a repeat.
 */
package unnamed

import android.view.View
import com.hihonor.servicecore.utils.DoubleClickUtils

/**
 * 过滤重复点击的点击监听
 */
abstract class SafeClickListener : View.OnClickListener {

    abstract fun onSafeClick()


    final override fun onClick(v: View) {
        if (!DoubleClickUtils.isDoubleClick(v)) {
            onSafeClick()
        }
    }

}
