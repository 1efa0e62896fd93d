/*
 * Makes a view click act like the system back key on the list activity, ignoring clicks that
 * DoubleClickUtils reports as double clicks.
 */
package unnamed

import android.view.View
import com.hihonor.servicecardcenter.feature.kingkong.presentation.ui.activity.KKMixListActivity
import com.hihonor.servicecore.utils.DoubleClickUtils

class KKMixListBackClickListener(private val activity: KKMixListActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        if (DoubleClickUtils.isDoubleClick(view)) {
            return
        }
        activity.onBackPressed()
    }
}
