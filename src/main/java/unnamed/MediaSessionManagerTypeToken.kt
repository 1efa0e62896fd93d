/*
 * Concrete TypeReference subclass fixing its captured type argument to MediaSessionManager.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import android.media.session.MediaSessionManager
import org.kodein.type.TypeReference

class MediaSessionManagerTypeToken : TypeReference<MediaSessionManager>()
