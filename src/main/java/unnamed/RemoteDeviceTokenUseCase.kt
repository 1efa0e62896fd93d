/*
 * Fetches the device token from the remote repository. Any Throwable becomes Result.failure
 * instead of propagating. A null bean is returned as a success holding null.
 */
package unnamed

import retrofit2.Retrofit
import kotlin.Result
import unnamed.LogUtils4 as Logger3

class RemoteDeviceTokenUseCase(
    retrofit: Retrofit
) {

    val remoteSource = RemoteTokenRepository(retrofit)

    suspend fun getRemoteDeviceToken(): Result<DeviceTokenBean3?> {
        return try {
            val bean = remoteSource.getRemoteDeviceToken()
            // token values are masked so they never reach the log
            Logger3.log("RemoteDeviceToken deviceToken= %s", bean?.deviceToken?.let { "***" })
            Logger3.log("RemoteDeviceToken signKey= %s", bean?.signKey?.let { "***" })
            // Unlike the two values above, level is logged unmasked.
            Logger3.log("RemoteDeviceToken level= %s", bean?.level)
            Result.success(bean)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
