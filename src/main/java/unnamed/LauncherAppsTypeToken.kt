/*
 * Captures LauncherApps as a Kodein TypeReference for binding lookups.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import android.content.pm.LauncherApps
import org.kodein.type.TypeReference

class LauncherAppsTypeToken : TypeReference<LauncherApps>()
