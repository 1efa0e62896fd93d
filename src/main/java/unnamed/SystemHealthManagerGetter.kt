/*
 * Resolves SystemHealthManager from the binding's Android Context; the cast throws if
 * getSystemService returns null.
 */
package unnamed

import org.kodein.di.bindings.NoArgBindingDI
import android.content.Context
import android.os.health.SystemHealthManager

fun get(receiver: NoArgBindingDI<Context>): SystemHealthManager =
    receiver.context.getSystemService(Context.SYSTEM_HEALTH_SERVICE) as SystemHealthManager
