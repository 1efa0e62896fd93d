/*
 * Declares a Kodein type token for a nullable LauncherScrollHandler, with no members of its own.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

class WidgetPrefsProvider : TypeReference<LauncherScrollHandler?>()
