/*
 * Subclasses Kodein's TypeReference to capture DownloadManager as a runtime type.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import android.app.DownloadManager
import org.kodein.type.TypeReference

class DownloadManagerTypeToken : TypeReference<DownloadManager>()
