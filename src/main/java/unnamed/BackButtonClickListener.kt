/*
 * Closes the ranking aggregation activity on a back-button tap, ignoring taps DoubleClickUtils
 * flags as double clicks, by calling finish() and then onBackPressed().
 */
package unnamed

import android.view.View
import com.hihonor.servicecardcenter.feature.kingkong.ranking.aggregation.presentation.ui.activity.RankingAggregationActivity
import com.hihonor.servicecore.utils.DoubleClickUtils

class BackButtonClickListener(
    private val activity: RankingAggregationActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (DoubleClickUtils.isDoubleClick(v)) return
        finishPage()
    }

    private fun finishPage() {
        activity.finish()
        activity.onBackPressed()
    }

}
