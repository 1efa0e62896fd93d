package unnamed

import android.media.session.MediaSessionManager

class MediaSessionManagerTypeToken : ObjectHolderBase<MediaSessionManager>()
