/*
 * Returns the launching intent's "category_extra" string on each call. A missing bundle, a missing
 * key or a value that isn't a String makes the cast throw; the error is logged and an empty string
 * is returned.
 */
package unnamed

import android.app.Activity
import android.os.Bundle
import com.hihonor.servicecore.utils.LogUtils

class CategoryExtraProvider(val activity: Activity) : Function0<String> {

    override fun invoke(): String {
        return try {
            val bundle: Bundle? = activity.intent.extras
            bundle?.get("category_extra") as String
        } catch (e: Exception) {
            LogUtils.d(
                "parseExtraError extraName = category_extra msg = %s",
                e.message,
            )
            ""
        }
    }
}
