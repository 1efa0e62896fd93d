package unnamed

import android.app.KeyguardManager
import unnamed.TypeReference

/**
 * The subclass keeps KeyguardManager as its generic supertype at runtime.
 */
class KeyguardManagerTypeToken : TypeReference<KeyguardManager>()
