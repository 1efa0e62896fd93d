/*
 * Kodein TypeReference subclass that captures TextServicesManager as its type argument.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import android.view.textservice.TextServicesManager
import org.kodein.type.TypeReference

class TextServicesManagerTypeToken : TypeReference<TextServicesManager>() {}
