/*
 * Captures Resources.Theme as a Kodein TypeReference for binding lookups.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import android.content.res.Resources
import org.kodein.type.TypeReference

class ThemeTypeToken : TypeReference<Resources.Theme>()
