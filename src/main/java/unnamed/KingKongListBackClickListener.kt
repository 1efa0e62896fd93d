/*
 * Handles the back button on the list detail screen: each click calls onBackPressed, and calls
 * finish first unless DoubleClickUtils reports a double click.
 */
package unnamed

import android.view.View

import com.hihonor.servicecardcenter.feature.kingkong.presentation.ui.activity.KingKongListDetailActivity
import com.hihonor.servicecore.utils.DoubleClickUtils

class KingKongListBackClickListener(private val activity: KingKongListDetailActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        if (!DoubleClickUtils.isDoubleClick()) {
            activity.finish()
        }
        activity.onBackPressed()
    }
}
