/*
 * Image view target that reports the load result to a callback registered under the tag's string
 * form. On success it reports TRUE, and on failure FALSE, both with 100 and two zero values. It
 * then removes the callback and applies the image to the view.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class TaggedImageTarget extends DrawableViewTarget {
    public Object tag;

    public TaggedImageTarget(ImageView imageView, Object obj) {
        super(imageView);
        this.tag = obj;
    }

    @Override
    public final void onResourceReady(Object obj, ResultRequest resultRequest) {
        Drawable drawable = (Drawable) obj;
        Object obj2 = this.tag;
        // With a null tag no callback is looked up, and only the view is updated.
        if (obj2 != null) {
            LoadCallbackRegistry registry = LoadCallbackRegistry.INSTANCE;
            LoadResultCallback callback = LoadCallbackRegistry.get(obj2.toString());
            if (callback != null) {
                callback.onResult(Boolean.TRUE, 100, 0L, 0L);
                // Removing the entry after the call means the callback fires at most once per key,
                // even if the target loads again.
                LoadCallbackRegistry.remove(obj2.toString());
            }
        }
        super.onResourceReady(drawable, resultRequest);
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        Object obj = this.tag;
        if (obj != null) {
            LoadCallbackRegistry registry = LoadCallbackRegistry.INSTANCE;
            LoadResultCallback callback = LoadCallbackRegistry.get(obj.toString());
            if (callback != null) {
                callback.onResult(Boolean.FALSE, 100, 0L, 0L);
                LoadCallbackRegistry.remove(obj.toString());
            }
        }
        // On failure the old resource is cleared and the given drawable is shown, instead of
        // calling the base implementation.
        setResource(null);
        setDrawable(drawable);
    }
}
