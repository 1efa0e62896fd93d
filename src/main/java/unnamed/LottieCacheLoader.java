/*
 * Callable that loads a Lottie composition for one named asset, using the view's context, on
 * whatever thread runs it. When the view's n field is true, LottieCacheUtils gets a cache key
 * built from the asset name; otherwise the key is null.
 */
package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;

import java.util.HashMap;
import java.util.concurrent.Callable;

public final class LottieCacheLoader implements Callable {
    public final String assetName;
    public final LottieAnimationView animationView;

    public LottieCacheLoader(LottieAnimationView lottieAnimationView, String str) {
        this.animationView = lottieAnimationView;
        this.assetName = str;
    }

    @Override
    public final Object call() throws Exception {
        LottieAnimationView lottieAnimationView = this.animationView;
        Context context = lottieAnimationView.getContext();
        if (lottieAnimationView.n) {
            HashMap cache = LottieCacheUtils.cache;
            // String.valueOf turns a null name into "null", so this key is never null;
            // "intro.json" gives "asset_intro.json".
            return LottieCacheUtils.loadComposition(context, this.assetName, "asset_".concat(String.valueOf(this.assetName)));
        }
        return LottieCacheUtils.loadComposition(context, this.assetName, null);
    }
}
