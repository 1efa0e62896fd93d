@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import android.app.Activity
import org.kodein.type.TypeReference

/**
 * Concrete subclass that fixes TypeReference's type argument to Activity.
 */
class ActivityTypeToken : TypeReference<Activity>()
