package unnamed

import android.hardware.fingerprint.FingerprintManager
import unnamed.TypeReference

/**
 * The superclass signature records FingerprintManager, so the type survives erasure.
 */
class FingerprintManagerTypeToken : TypeReference<FingerprintManager>()
