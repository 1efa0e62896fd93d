/*
 * Runnable that hands an already loaded Typeface to a ResourcesCompat.FontCallback, so the
 * delivery runs on whatever thread or handler executes it.
 */
package unnamed;

import android.graphics.Typeface;
import androidx.core.content.res.ResourcesCompat;

public final class TypefaceLoadRunnable implements Runnable {
    public final /* synthetic */ ResourcesCompat.FontCallback callback;
    public final /* synthetic */ Typeface typeface;

    public TypefaceLoadRunnable(ResourcesCompat.FontCallback fontCallback, Typeface typeface2) {
        this.callback = fontCallback;
        this.typeface = typeface2;
    }

    @Override
    public final void run() {
        this.callback.onFontRetrieved(this.typeface);
    }
}
