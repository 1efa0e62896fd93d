/*
 * A Kodein type reference that captures android View as a type token.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import android.view.View
import org.kodein.type.TypeReference

class ViewTypeToken : TypeReference<View>()
