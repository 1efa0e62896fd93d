/*
 * Captures the WindowManager type as a Kodein type token by subclassing TypeReference.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import android.view.WindowManager
import org.kodein.type.TypeReference

class WindowManagerTypeToken : TypeReference<WindowManager>()
