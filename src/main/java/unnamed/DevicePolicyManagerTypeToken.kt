package unnamed

import android.app.admin.DevicePolicyManager
import unnamed.TypeReference

/**
 * TypeReference for DevicePolicyManager data type
 */
class DevicePolicyManagerTypeToken : TypeReference<DevicePolicyManager>()
