/*
 * Lets Kodein resolve FingerprintManager by a type token kept in the superclass signature.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import android.hardware.fingerprint.FingerprintManager
import org.kodein.type.TypeReference

class FingerprintManagerTypeToken : TypeReference<FingerprintManager>()
