@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import android.content.pm.ShortcutManager
import org.kodein.type.TypeReference

/**
 * Captures the type [ShortcutManager].
 */
class ShortcutManagerTypeReference : TypeReference<ShortcutManager>()
