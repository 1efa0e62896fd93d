/*
 * Binding body that casts the LAUNCHER_APPS_SERVICE system service from the bound Context to
 * LauncherApps.
 */
package unnamed

import android.content.Context
import android.content.pm.LauncherApps
import org.kodein.di.bindings.NoArgBindingDI

val LauncherAppsProvider: NoArgBindingDI<Context>.() -> LauncherApps = {
    context.getSystemService(Context.LAUNCHER_APPS_SERVICE) as LauncherApps
}
