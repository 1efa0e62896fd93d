/*
 * Captures InputMethodManager as a Kodein TypeReference so bindings can look up that generic type.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import android.view.inputmethod.InputMethodManager
import org.kodein.type.TypeReference

class InputMethodManagerTypeToken : TypeReference<InputMethodManager>()
