/*
 * Kodein type reference capturing PowerManager, for use as a binding type token.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import android.os.PowerManager
import org.kodein.type.TypeReference

class PowerManagerTypeToken : TypeReference<PowerManager>()
