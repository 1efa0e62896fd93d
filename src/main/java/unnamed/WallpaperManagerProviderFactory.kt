/*
 * Produces a Kodein provider binding for WallpaperManager; every retrieval casts the
 * WALLPAPER_SERVICE system service from the binding's Context.
 */
package unnamed

import android.app.WallpaperManager
import android.content.Context
import org.kodein.di.bindings.Provider
import org.kodein.type.TypeToken
import org.kodein.type.generic

class WallpaperManagerProviderFactory(
    private val token: TypeToken<in Context>
) : () -> Any {
    override fun invoke(): Any {
        // The token given to the constructor limits which Context types this binding serves.
        return Provider(
            token,
            generic<WallpaperManager>()
        ) { context.getSystemService(Context.WALLPAPER_SERVICE) as WallpaperManager }
    }
}
