/*
 * Back-button listener for the recent-more-services screen: it runs the activity's back handling
 * unless DoubleClickUtils reports the click as a repeated click.
 */
package unnamed

import android.view.View
import com.hihonor.servicecardcenter.feature.mainpage.presentation.ui.HomeRecentMoreServicesActivity
import com.hihonor.servicecore.utils.DoubleClickUtils

internal class RecentMoreServicesBackClickListener(private val activity: HomeRecentMoreServicesActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (!DoubleClickUtils.isDoubleClick(v)) { activity.onBackPressed() }
    }
}
