package unnamed

import android.media.AudioManager

/**
 * Subclassing keeps AudioManager readable at runtime as the generic superclass argument.
 */
class AudioManagerTypeToken : lq7<AudioManager>()
