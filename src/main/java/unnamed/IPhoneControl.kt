package unnamed

import com.hihonor.express.presentation.model.ExpressResult

/**
 * Phone side of the host express copy, looked up through DI by ServiceControlManager.
 * Only the members its callers use so far.
 */
interface IPhoneControl {
    /** Fetches the bound phone numbers from the server. */
    suspend fun fetchPhones(): ExpressResult<List<String>>?

    /** Clears the stored phone numbers. */
    suspend fun clearData()

    suspend fun getPhoneCount(): Int

    /** The phone numbers held locally. */
    suspend fun getCachedPhones(): List<String>?
}
