package unnamed

import android.app.DownloadManager
import org.kodein.type.TypeReference

/**
 * Generic superclass captures DownloadManager as a type argument for token lookup.
 */
class DownloadManagerTypeToken : TypeReference<DownloadManager>()
