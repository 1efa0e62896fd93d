/*
 * Captures MediaProjectionManager as a generic type for Kodein type tokens.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import android.media.projection.MediaProjectionManager
import org.kodein.type.TypeReference

class MediaProjectionManagerType : TypeReference<MediaProjectionManager>()
