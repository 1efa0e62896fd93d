/*
 * Subclassing TypeReference fixes TelecomManager as superType, which serves as a Kodein token.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import android.telecom.TelecomManager
import org.kodein.type.TypeReference

class TelecomManagerTypeToken : TypeReference<TelecomManager>()
