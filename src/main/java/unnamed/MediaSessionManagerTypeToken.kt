package unnamed

import android.media.session.MediaSessionManager
import org.kodein.type.TypeReference

class MediaSessionManagerTypeToken : TypeReference<MediaSessionManager>()
