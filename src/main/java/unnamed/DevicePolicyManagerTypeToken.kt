package unnamed

import android.app.admin.DevicePolicyManager
import org.kodein.type.TypeReference

/**
 * TypeReference for DevicePolicyManager data type
 */
class DevicePolicyManagerTypeToken : TypeReference<DevicePolicyManager>()
