/*
 * Captures Fragment as a generic type reference whose superType can serve as a Kodein type token.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import androidx.fragment.app.Fragment
import org.kodein.type.TypeReference

class FragmentTypeToken : TypeReference<Fragment>()
