/*
 * Reads the categoryData_extra string from the activity's intent when invoked.
 */
package unnamed

import android.app.Activity
import com.hihonor.servicecore.utils.LogUtils
import kotlin.jvm.internal.Lambda

class CategoryDataExtractor(
    val activity: Activity,
) : Lambda<String>(0), Function0<String> {
    override operator fun invoke(): String =
        try {
            // A missing bundle, a missing key or a non-string value makes this cast throw, so the
            // result is an empty string.
            activity.intent.extras?.get("categoryData_extra") as String
        } catch (e: Exception) {
            LogUtils.d("parseExtraError extraName = categoryData_extra msg = %s", e.message)
            ""
        }
}
