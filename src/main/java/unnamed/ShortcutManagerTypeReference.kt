package unnamed

import android.content.pm.ShortcutManager
import org.kodein.type.TypeReference

/**
 * Captures the type [ShortcutManager].
 */
class ShortcutManagerTypeReference : TypeReference<ShortcutManager>()
