/*
 * Click handler that triggers the given activity's back action, but only when DoubleClickUtils
 * does not flag the click as repeated.
 */
package unnamed

import android.view.View
import android.app.Activity
import com.hihonor.servicecore.utils.DoubleClickUtils

class BackClickListener(val activity: Activity) : View.OnClickListener{

    override fun onClick(view: View?) {
        if (DoubleClickUtils.isDoubleClick(view)) {
            return
        }
        activity.onBackPressed()
    }
}
