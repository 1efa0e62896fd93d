/*
 * Runs on the main looper, so a message sent from any thread shows the decode-failed string as a
 * toast on the UI thread; only a message whose what is 100 is handled, and others are dropped.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.hihonor.servicecenter.R
import com.hihonor.servicecore.utils.ToastUtils

class DecodeFailureHandler : Handler(Looper.getMainLooper()) {
    override fun handleMessage(msg: Message) {
        if (msg.what == 100) {
            val context = AppContext.globalContext
            ToastUtils.showMessage(
                context,
                context.resources.getString(R.string.decode_failed)
            )
        }
    }
}
