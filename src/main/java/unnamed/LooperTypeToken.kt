/*
 * Subclasses TypeReference so that Kodein can capture the Looper type through the class's generic
 * supertype.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import android.os.Looper
import org.kodein.type.TypeReference

class LooperTypeToken : TypeReference<Looper>()
