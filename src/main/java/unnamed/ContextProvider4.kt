@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import android.content.Context
import org.kodein.type.TypeReference

/**
 * Only fixes TypeReference's type parameter to Context; declares nothing of its own.
 */
class ContextProvider4 : TypeReference<Context>()
