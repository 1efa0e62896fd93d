/*
 * Captures the AudioManager type as a Kodein type token by subclassing TypeReference.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import android.media.AudioManager
import org.kodein.type.TypeReference

class AudioManagerTypeToken : TypeReference<AudioManager>()
