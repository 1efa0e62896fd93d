/*
 * Kodein type token that captures BlurFragmentHost as a full generic type by subclassing.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

class ContentListStore : TypeReference<BlurFragmentHost>()
