/*
 * Fetches the remote list of fast apps and maps the response to a success or error result, giving
 * up after 15 seconds.
 */
package unnamed

import kotlinx.coroutines.withTimeout
import unnamed.GetFastAppUseCase.FastAppResult

class FetchRemoteFastDiysCoroutine(private val useCase: GetFastAppUseCase) {

    suspend fun execute(): FastAppResult {
        // If the call takes longer than 15_000 ms, execute throws TimeoutCancellationException
        // instead of returning an Error.
        return withTimeout(15_000) {
            val response = useCase.repository.remoteRapidDiy()
            if (response.name == "SUCCESS") {
                // A successful response with no app list yields Success with an empty list.
                val appList = response.apps ?: arrayListOf()
                FastAppResult.Success(appList)
            } else FastAppResult.Error(Throwable("SERVER ERROR"))
        }
    }
}
