/*
 * Holds an AssetManager together with font and image maps, taking the AssetManager from the
 * drawable's callback when that callback is a View.
 */
package unnamed;

import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.airbnb.lottie.utils.Logger;

import java.util.HashMap;

public final class LottieAssetManager {
    public final AssetManager assetManager;
    public final MutablePair<String> fontFamilies = new MutablePair<>();
    public final HashMap fontMap = new HashMap<>();
    public final HashMap imageCache = new HashMap<>();
    /**
     * Starts as ".ttf".
     */
    public String fontExtension = ".ttf";

    public LottieAssetManager(Drawable.Callback callback) {
        AssetManager assetManager2;
        // Any other callback, including null, leaves assetManager null and only logs a warning.
        if (!(callback instanceof View)) {
            Logger.warning("LottieDrawable must be inside of a view for images to work.");
            assetManager2 = null;
        } else {
            assetManager2 = ((View) callback).getContext().getAssets();
        }
        this.assetManager = assetManager2;
    }
}
