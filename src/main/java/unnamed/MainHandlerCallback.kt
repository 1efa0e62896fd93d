package unnamed

import android.os.Handler
import android.os.Message
import com.hihonor.servicecore.utils.Logger

/**
 * Main-thread messages of the home page. Message 1138 is sent 500 ms after the last configuration
 * change (which paused the player): the list has been laid out again, so auto play is retried.
 */
class MainHandlerCallback(private val fragment: RecommendCategoryFragment) : Handler.Callback {
    override fun handleMessage(msg: Message): Boolean {
        if (msg.what == 1138) {
            Logger.d("RecommendCategoryFragment->", "config refresh")
            fragment.playerHelperProcess()
        }
        return true
    }
}
