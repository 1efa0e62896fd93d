package unnamed

import android.os.Looper
import android.view.View
import com.hihonor.servicecardcenter.cardfactory.quickengine.JsViewHolder
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.Logger
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.brivirel.card.api.CardMessageCallback
import org.json.JSONObject
import java.time.Instant

/**
 * Callback for card preload messages
 */
class CardPreloadCallback(
    val cardInfo: QuickEngineCardInfo,
    val startTimeMillis: Long
) : CardMessageCallback {

    /**
     * CardMessageCallback onMessage function override
     *
     * @param what : Message type
     * @param data : Message content
     */
    override fun onMessage(what: Int, data: String?) {
        // A null payload is ignored.
        if (data == null) return

        /**
         * Use cause exceptions will be throw when parsing data if appeared
         */
        val message = try {
            // getString throws when a key is missing or null, so a message lacking any of the four
            // keys falls back to the empty default.
            val jsonObject = JSONObject(data)
            CardPreloadMessage(
                status = jsonObject.getString("status"),
                abilityKey = jsonObject.getString("abilityKey"),
                cardMsg = jsonObject.getString("msg"),
                extraInfo = jsonObject.getString("extraInfo")
            )
        } catch (e: Exception) {
            Logger.e("QuickEngine_TAG", " -> Json parsing Exception: $e")
            // The default message has an empty abilityKey, so the check below drops it.
            CardPreloadMessage()
        }
        Logger.d("QuickEngine_TAG", " -> Json Message: $message")

        /**
         * The message contains "abilityKey": "honor_pre_render", which means the ability is the preloading ability
         */
        if (!message.abilityKey.equals("honor_pre_render", false)) {
            // The comparison is case-sensitive; any other key ends handling here.
            Logger.d("QuickEngine_TAG", " -> Other card ability that has not been supported yet")
            return
        }

        // Without a card view there is nothing to reveal or hide.
        val cardHolder = cardInfo.cardView ?: return

        val codeBlock: () -> Unit = {
            if (message.status == "success") {
                val currentTimeInstant = Instant.now()
                // startTimeMillis must be epoch milliseconds for this difference to be a duration,
                // e.g. start 1000 and now 1350 logs 350.
                val currentTimeMillis = currentTimeInstant.toEpochMilli()
                Logger.d(
                    "QuickEngine_TAG",
                    " -> Card name:${cardInfo.permanent.serviceName()} Preloading Time cost: ${currentTimeMillis - startTimeMillis}"
                )

                // On success the preload image stays for 400 ms before jsView is shown and the
                // image hidden; if either view is missing nothing changes.
                cardHolder.preloadImg?.let { imageView ->
                    cardHolder.jsView?.let { jsView ->
                        jsView.postDelayed({
                            if (jsView.visibility != View.VISIBLE) {
                                jsView.visibility = View.VISIBLE
                            }
                            imageView.visibility = View.GONE
                            // Clearing the background so the hidden image no longer holds its
                            // drawable.
                            imageView.background = null
                        }, 400L)
                    }
                }
            } else if (message.status == "error") {
                // Error and unknown statuses reveal jsView at once, without the delay.
                hidePreloadView(cardHolder)
                Logger.e("QuickEngine_TAG", " -> PreLoad Error, Message:$message")
            } else {
                hidePreloadView(cardHolder)
                Logger.e("QuickEngine_TAG", " -> Unknown Error, Message:$message")
            }
        }

        /**
         * onMessage maybe called in ui thread or other threads
         * Determining whether the current code is in the UI thread
         * If it is in the UI thread, execute it directly;
         * If it is not in the UI thread, switch the context to the UI thread.
         */
        if (Looper.myLooper() == Looper.getMainLooper()) {
            LogUtils.d("MainThreadUtils launch in main looper")
            codeBlock()
        } else {
            LogUtils.d("MainThreadUtils launch in io thread, relaunch in main scope")
            // View changes must run on the main thread, which MainScope dispatches to; a new scope
            // is created for each such message.
            MainScope().launch { codeBlock() }
        }
    }

    /**
     * Hide [preloadImg] and make sure [jsView] is visible.
     */
    private fun hidePreloadView(cardHolder: JsViewHolder) {
        // Does nothing unless both jsView and preloadImg exist.
        val jsView = cardHolder.jsView ?: return
        val preloadImg = cardHolder.preloadImg ?: return
        if (jsView.visibility != View.VISIBLE) {
            jsView.visibility = View.VISIBLE
        }
        preloadImg.visibility = View.GONE
        preloadImg.background = null
    }

    /**
     * Card preload Message content
     */
    data class CardPreloadMessage(
        val status: String? = "",
        val abilityKey: String? = "",
        val cardMsg: String? = "",
        val extraInfo: String? = ""
    )
}
