@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import android.view.LayoutInflater
import org.kodein.type.TypeReference

/**
 * Concrete subclass that fixes TypeReference's type argument to LayoutInflater.
 */
class LayoutInflaterTypeToken : TypeReference<LayoutInflater>()
