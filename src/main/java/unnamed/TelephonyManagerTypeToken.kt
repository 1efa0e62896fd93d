/*
 * Captures TelephonyManager as a generic type reference whose superType serves as a Kodein type
 * token.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import android.telephony.TelephonyManager
import org.kodein.type.TypeReference

class TelephonyManagerTypeToken : TypeReference<TelephonyManager>()
