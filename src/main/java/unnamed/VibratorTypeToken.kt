/*
 * Captures android.os.Vibrator as a Kodein type reference by subclassing.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import android.os.Vibrator
import org.kodein.type.TypeReference

class VibratorTypeToken : TypeReference<Vibrator>()
