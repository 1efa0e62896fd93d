package unnamed

import android.app.admin.DevicePolicyManager
import android.content.Context

/**
 * Both casts throw if context is not a Context or the service is unavailable.
 */
val DevicePolicyManagerGetter: ContextScope.() -> DevicePolicyManager = {
    (context as Context).getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
}
