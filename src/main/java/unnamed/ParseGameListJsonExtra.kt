package unnamed

import android.app.Activity
import com.hihonor.servicecore.utils.LogUtils

/**
 * The game list a more-games page is opened with, as JSON ("game_list_json"), read like
 * ParseCategoryJsonExtra reads the category: a missing or non-String extra gives "[]".
 */
class ParseGameListJsonExtra(private val activity: Activity) : Function0<String> {

    override fun invoke(): String {
        var gameListJson = "[]"
        try {
            gameListJson = activity.intent.extras?.get("game_list_json") as String
        } catch (e: Exception) {
            LogUtils.d("parseExtraError extraName = game_list_json msg = %s", e.message)
        }
        return gameListJson
    }
}
