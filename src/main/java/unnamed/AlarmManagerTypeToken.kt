/*
 * Captures AlarmManager as a Kodein type reference for dependency lookups.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import android.app.AlarmManager
import org.kodein.type.TypeReference

class AlarmManagerTypeToken : TypeReference<AlarmManager>()
