package unnamed

import android.view.View
import com.hihonor.servicecore.utils.DoubleClickUtils

class UiInfoClickListener(val uiInfo: LoadMoreUiInfo) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (DoubleClickUtils.isDoubleClick()) return
        // A null manualTriggerLoadMoreBlock makes the click a no-op after the double-click check.
        uiInfo.manualTriggerLoadMoreBlock?.invoke()
    }
}
