/*
 * Reads the category_json string extra from the activity's intent. It returns "{}" when extras are
 * missing, the value is absent, or the value is not a String.
 */
package unnamed

import android.app.Activity
import com.hihonor.servicecore.utils.LogUtils

internal class ParseCategoryJsonExtra(private val activity: Activity) : Function0<String> {

    override fun invoke(): String {
        var categoryJson = "{}"
        try {
            categoryJson = activity.intent.extras?.get("category_json") as String
        } catch (e: Exception) {
            LogUtils.d("parseExtraError extraName = category_json msg = %s", e.message)
        }
        return categoryJson
    }
}
