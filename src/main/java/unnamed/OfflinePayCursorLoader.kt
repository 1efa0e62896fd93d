package unnamed

import android.content.Context
import android.net.Uri

/**
 * Queries WeChat's offline-pay provider uri and leaves the cursor (possibly null) in the holder;
 * the caller reads and closes it.
 */
class OfflinePayCursorLoader(
    private val context: Context,
    private val uri: Uri,
    private val holder: WechatApiLevelReader.CursorHolder
) {
    fun query() {
        holder.cursor = context.contentResolver.query(uri, null, null, null, null)
    }
}
