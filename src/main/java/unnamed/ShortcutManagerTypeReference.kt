package unnamed

import android.content.pm.ShortcutManager
import unnamed.TypeReference

/**
 * Captures the type [ShortcutManager].
 */
class ShortcutManagerTypeReference : TypeReference<ShortcutManager>()
