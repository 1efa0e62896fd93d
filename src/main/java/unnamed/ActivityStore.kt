/*
 * A Kodein TypeReference subclass whose type argument is Activity.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import android.app.Activity
import org.kodein.type.TypeReference

class ActivityStore : TypeReference<Activity>()
