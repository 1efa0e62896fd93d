/*
 * Wraps a PushTransitionActivity so that a suspending run() asks it to perform its jump action
 * with the add-success string resource.
 */
package unnamed

import com.hihonor.servicecardcenter.feature.servicecard.presentation.ui.PushTransitionActivity
import com.hihonor.servicecenter.feature_service_card.R

class AddCardSuccessTask2(private val activity: PushTransitionActivity) {
    suspend fun run() {
        activity.jumpAction(R.string.add_success)
    }
}
