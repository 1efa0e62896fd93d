/*
 * Holds a ServiceCardActivity; invoking it suspends while switching to Dispatchers.IO and then
 * returns.
 */
package unnamed

import com.hihonor.servicecardcenter.feature.servicecard.presentation.ui.ServiceCardActivity
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class ShowSnackBarLambda(
    private val activity: ServiceCardActivity
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
        }
    }
}
