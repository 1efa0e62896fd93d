/*
 * Runs the use case's remote fetch once inside the calling coroutine and only logs the outcome:
 * Success writes an info line, Error writes the whole result object at error level, and nothing is
 * returned to the caller.
 */
package unnamed

import com.hihonor.servicecore.utils.Logger

suspend fun FastAppRepository.asyncRemoteServicesCoroutine() {
    getFastAppUseCase().apply {
        val tempResult = remoteFastDiys()
        when (tempResult) {
            is GetFastAppUseCase.FastAppResult.Success -> {
                Logger.i(
                    "CustomFastServiceManager->",
                    "asyncRemoteCustomServices: success"
                )
            }

            is GetFastAppUseCase.FastAppResult.Error -> {
                Logger.e(
                    "CustomFastServiceManager->",
                    "asyncRemoteCustomServices: error = $tempResult"
                )
            }

        }
    }
}
