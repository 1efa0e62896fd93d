/*
 * Builds a new SignDataRepositoryImpl on each call; SignDataUseCase's lazy repository calls it
 * once, on first access.
 */
package unnamed

import com.hihonor.servicecardcenter.feature.person.data.SignDataRepositoryImpl

internal object SignDataRepositoryFactory : Function0<SignDataRepositoryImpl> {
    override fun invoke(): SignDataRepositoryImpl {
        return SignDataRepositoryImpl()
    }
}
