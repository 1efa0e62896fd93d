package host;

import android.app.WallpaperManager;
import org.robolectric.annotation.Implements;

/**
 * Robolectric 4.18.1's own WallpaperManager shadow names android.app.wallpaper.WallpaperDescription,
 * which the SDK 35 android-all here lacks, so the class cannot load and WallpaperManager throws
 * NoClassDefFoundError. This shadow takes its place and leaves WallpaperManager's own code to run.
 * Use it with {@code @Config(shadows = ShadowWallpaperManager35.class)}.
 */
@Implements(WallpaperManager.class)
public class ShadowWallpaperManager35 {
}
