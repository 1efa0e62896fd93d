package unnamed

import com.hihonor.servicecore.network.RetrofitClientManager
import com.hihonor.servicecore.utils.LogUtils
import retrofit2.Retrofit

/**
 * The Retrofit instance the account APIs use: the app's shared client from RetrofitClientManager,
 * or null when it cannot be built (RetrofitClientManager.initModule not run yet).
 */
object AccountRetrofitHolder {
    val retrofit: Retrofit?
        get() = try {
            RetrofitClientManager.retrofit
        } catch (e: Throwable) {
            LogUtils.e(e)
            null
        }
}
