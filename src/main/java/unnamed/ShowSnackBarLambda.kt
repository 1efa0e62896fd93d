package unnamed

import com.hihonor.servicecardcenter.feature.servicecard.presentation.ui.ServiceCardActivity
import kotlinx.coroutines.withContext

/**
 * Invoking this suspends while switching to the context qb1.c.
 */
class ShowSnackBarLambda(
    private val activity: ServiceCardActivity
) {
    suspend operator fun invoke() {
        withContext(qb1.c) {
        }
    }
}
