package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.hihonor.servicecore.click.bean.Link
import com.hihonor.servicecore.utils.LogUtils

/**
 * Opens an H5 link (link type 1): its h5Param deep link as an ACTION_VIEW intent, like the native
 * (RecallUtils) and quick app (UriUtil) openers.
 */
object H5LinkOpener : LinkOpener {
    override fun openLink(ctx: Context, link: Link): ClickResult {
        // Any failure, such as no activity for the URI, is logged and returned as
        // ClickResult(false, 1).
        return runCatching {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link.h5Param?.deepLink))
            // NEW_TASK lets startActivity work when ctx is not an Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            ctx.startActivity(intent)
            ClickResult(true, null, 14)
        }.getOrElse {
            LogUtils.e(it)
            ClickResult(false, 1, 12)
        }
    }
}
