package unnamed

import com.hihonor.servicecore.utils.SPUtils

/**
 * The last located address, kept in the "location_address" preferences. Empty when none is cached.
 */
object AddressCache {
    fun getAddress(): String =
        SPUtils.getString(AppContext.getContext(), "location_address", "address", "") ?: ""
}
