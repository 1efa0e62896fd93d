package unnamed

import android.os.Looper
import org.kodein.type.TypeReference

/**
 * Subclassing keeps Looper in the generic superclass, so it can be read at runtime.
 */
class LooperTypeToken : TypeReference<Looper>()
