/*
 * Adds a file's path to an AssetManager by invoking addAssetPath through reflection, logs the
 * integer result under SplitCompat and returns it.
 */
package unnamed;

import android.content.res.AssetManager;
import android.util.Log;

import java.io.File;

public final class SplitAssetHelper {

    public static final int addAssetPath(AssetManager assetManager, File file) {
        // Unboxing the result throws NullPointerException if the reflective call returns null.
        int intValue = (Integer) IntentTracker.invokeMethod(assetManager, "addAssetPath", Integer.class, String.class, file.getPath());
        Log.d("SplitCompat", new StringBuilder(39).append("addAssetPath completed with ").append(intValue).toString());
        return intValue;
    }
}
