package unnamed

import android.app.WallpaperManager
import android.content.Context

object WallpaperManagerFactory : (ContextReceiver) -> WallpaperManager {
  /**
   * Gets the wallpaper service from the receiver's context; the cast throws if null or another
   * type comes back.
   */
  override operator fun invoke(receiver: ContextReceiver): WallpaperManager = with(receiver) {
    context.getSystemService(Context.WALLPAPER_SERVICE) as WallpaperManager
  }
}
