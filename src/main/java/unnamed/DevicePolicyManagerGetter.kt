/*
 * Kodein binding lambda returning the DevicePolicyManager system service; the DI context must be a
 * Context.
 */
package unnamed

import android.app.admin.DevicePolicyManager
import android.content.Context
import org.kodein.di.bindings.NoArgBindingDI

val DevicePolicyManagerGetter: NoArgBindingDI<*>.() -> DevicePolicyManager = {
    (context as Context).getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
}
