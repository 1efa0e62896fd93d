/*
 * Kodein provider that gets the system DownloadManager by calling
 * getSystemService(DOWNLOAD_SERVICE) on the binding's context.
 */
package unnamed

import org.kodein.di.bindings.NoArgBindingDI
import android.app.DownloadManager
import android.content.Context

object DownloadManagerProvider : (NoArgBindingDI<Context>) -> DownloadManager {

    override fun invoke(context: NoArgBindingDI<Context>) =
        (context.context as Context).getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
}
