/*
 * Subclassing TypeReference captures KeyguardManager as a Kodein type token.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import android.app.KeyguardManager
import org.kodein.type.TypeReference

class KeyguardManagerTypeToken : TypeReference<KeyguardManager>()
