package unnamed

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

/** Directory chosen by the last prepareBitmapCache call, under the app's cache directory. */
private var bitmapCacheDir: File? = null

fun prepareBitmapCache(dirName: String): File {
    val dir = File(AppContext.get().cacheDir, dirName)
    if (!dir.exists()) {
        dir.mkdirs()
    }
    bitmapCacheDir = dir
    return dir
}

/** Writes [bitmap] as PNG to "<name>.png" in the prepared directory; false on failure. */
fun saveBitmapCache(bitmap: Bitmap, name: String): Boolean = try {
    val dir = bitmapCacheDir ?: AppContext.get().cacheDir
    FileOutputStream(File(dir, "$name.png")).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
} catch (e: Exception) {
    LogUtils4.error("saveBitmapCache error: $e")
    false
}
