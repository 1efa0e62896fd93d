/*
 * Resolves the platform WallpaperManager from the Context held by a Kodein no-argument binding,
 * for use as a binding factory.
 */
package unnamed

import org.kodein.di.bindings.NoArgBindingDI
import android.app.WallpaperManager
import android.content.Context

object WallpaperManagerFactory : (NoArgBindingDI<Context>) -> WallpaperManager {
  override operator fun invoke(receiver: NoArgBindingDI<Context>): WallpaperManager = with(receiver) {
    context.getSystemService(Context.WALLPAPER_SERVICE) as WallpaperManager
  }
}
