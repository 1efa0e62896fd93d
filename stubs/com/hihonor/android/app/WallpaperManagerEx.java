// Stand-in for an unserved vendor SDK/library (system extensions): WallpaperManagerEx on a plain device: the wallpaper's bitmap through android.app.WallpaperManager.
package com.hihonor.android.app;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public class WallpaperManagerEx {
    public static Bitmap getBitmap(WallpaperManager manager) {
        Drawable drawable = manager.getDrawable();
        return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
    }
}
