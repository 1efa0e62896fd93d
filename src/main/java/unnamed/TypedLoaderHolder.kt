/*
 * Captures BlurFragmentHost as a full generic type through a Kodein TypeReference subclass.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

class BlurFragmentHolder : TypeReference<BlurFragmentHost>()
