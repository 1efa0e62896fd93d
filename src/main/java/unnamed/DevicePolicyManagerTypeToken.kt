@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import android.app.admin.DevicePolicyManager
import org.kodein.type.TypeReference

/**
 * TypeReference for DevicePolicyManager data type
 */
class DevicePolicyManagerTypeToken : TypeReference<DevicePolicyManager>()
