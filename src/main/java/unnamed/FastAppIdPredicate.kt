/*
 * Matches any FastApp whose serviceId equals that of the app given at construction.
 */
package unnamed

import com.hihonor.servicecardcenter.feature.fastapp.domain.model.FastApp

class FastAppIdPredicate(val app: FastApp) : (FastApp) -> Boolean {
    override fun invoke(fastApp: FastApp): Boolean {
        return fastApp.serviceId == app.serviceId
    }
}
