/*
 * Builds a new RecentServiceUseCase over a new RecentServiceRepositoryImpl on each call and
 * returns it typed as Any.
 */
package unnamed

import com.hihonor.servicecardcenter.feature.person.data.RecentServiceRepositoryImpl

internal object RecentRepositoryFactory : () -> Any {
    override fun invoke(): Any {
        return RecentServiceUseCase(RecentServiceRepositoryImpl())
    }
}
