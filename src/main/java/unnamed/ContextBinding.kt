@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import android.content.Context
import org.kodein.type.TypeReference

/**
 * Captures the generic type [Context].
 */
class ContextBinding : TypeReference<Context>()
