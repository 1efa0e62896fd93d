package unnamed

import android.app.DownloadManager
import android.content.Context

object DownloadManagerProvider : (ContextReceiver) -> DownloadManager {

    /**
     * Throws if the receiver isn't a Context or the service comes back null.
     */
    override fun invoke(context: ContextReceiver) =
        (context.context as Context).getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
}
