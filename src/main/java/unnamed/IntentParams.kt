package unnamed

import android.content.Intent
import com.hihonor.servicecore.utils.LogUtils

/**
 * A deep link's query parameter; "" for a null intent, no data, a missing parameter or any failure
 * (getQueryParameter throws on an opaque URI).
 */
fun Intent?.getQueryParam(param: String?): String = SystemUtils2.getQueryParam(this, param)

/** getStringExtra that gives null instead of throwing on a malformed extras bundle. */
fun Intent?.safeGetStringExtra(name: String?): String? {
    return try {
        this?.getStringExtra(name)
    } catch (error: Throwable) {
        LogUtils.e("getStringExtra Failure,msg = " + error.message)
        null
    }
}
