package unnamed

import android.media.AudioManager
import org.kodein.type.TypeReference

/**
 * Subclassing keeps AudioManager readable at runtime as the generic superclass argument.
 */
class AudioManagerTypeToken : TypeReference<AudioManager>()
