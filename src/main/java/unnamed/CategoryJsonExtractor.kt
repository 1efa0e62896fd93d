/*
 * Reads the category_json string extra from the activity's launch intent on each call. It returns
 * an empty JSON object "{}" on any exception.
 */
package unnamed

import android.app.Activity
import com.hihonor.servicecore.utils.LogUtils

class CategoryJsonExtractor(private val activity: Activity) : Function0<Any> {
    override operator fun invoke(): Any {
        return try {
            // A missing extra gives null and a non-string value has the wrong type, so either cast
            // throws and the catch logs and returns "{}".
            activity.intent.extras?.get("category_json") as String
        } catch (ex: Exception) {
            LogUtils.d("parseExtraError extraName = category_json msg = %s", ex.message)
            "{}"
        }
    }

}
