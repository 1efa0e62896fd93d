/*
 * Resolves the platform ActivityManager from the Context held by a Kodein no-argument binding, for
 * use as a binding factory.
 */
package unnamed

import org.kodein.di.bindings.NoArgBindingDI
import android.app.ActivityManager
import android.content.Context

object ActivityManagerFactory : (NoArgBindingDI<Context>) -> ActivityManager {
  override operator fun invoke(receiver: NoArgBindingDI<Context>): ActivityManager = with(receiver) {
    context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
  }
}
