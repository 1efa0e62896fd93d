package unnamed

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import com.hihonor.uikit.hwsubtab.widget.HwSubTabWidget

/** Accessibility of a sub-tab bar: a tab opened by an accessibility click reports its position. */
object SubTabAccessibility {
    fun setSubTabDelegate(subTabWidget: HwSubTabWidget?, onSelected: (Int) -> Unit) {
        val widget = subTabWidget ?: return
        for (index in 0 until widget.childCount) {
            widget.getChildAt(index)?.accessibilityDelegate = object : View.AccessibilityDelegate() {
                override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
                    if (action == AccessibilityNodeInfo.ACTION_CLICK) onSelected(index)
                    return super.performAccessibilityAction(host, action, args)
                }
            }
        }
    }
}
