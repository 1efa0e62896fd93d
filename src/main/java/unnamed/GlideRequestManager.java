package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

/**
 * Narrows the base manager's builder return types to GlideRequestBuilder. The casts hold only when
 * the base methods return instances that asType below creates.
 */
public final class GlideRequestManager extends RequestManager2 {

    public GlideRequestManager(com.bumptech.glide.Glide glide, uz3 lifecycle, ItemSelectionListener requestManagerTreeNode,
                        Context context) {
        super(glide, lifecycle, requestManagerTreeNode, context);
    }

    @Override
    public GlideRequestBuilder<Bitmap> asBitmap() {
        return (GlideRequestBuilder<Bitmap>) super.asBitmap();
    }

    @Override
    public GlideRequestBuilder<Drawable> asDrawable() {
        return (GlideRequestBuilder<Drawable>) super.asDrawable();
    }

    @Override
    public GlideRequestBuilder<Drawable> load(String string) {
        return (GlideRequestBuilder<Drawable>) super.load(string);
    }

    @Override
    public RequestManager2 applyRequestOptions(GlideRequestOptions toApply) {
        synchronized (this) {
            // Holding this monitor serializes option changes with other code synchronized on this
            // manager.
            super.applyRequestOptions(toApply);
        }
        return this;
    }

    @Override
    public void setDefaultRequestOptions(GlideRequestOptions requestOptions) {
        // Options not already an ImageRequestBuilder are copied into a new one, so the stored
        // defaults are always that type.
        super.setDefaultRequestOptions(!(requestOptions instanceof ImageRequestBuilder)
                ? new ImageRequestBuilder().applyOptions(requestOptions) : requestOptions);
    }

    @SuppressWarnings("unchecked")
    @Override
    public GlideRequestBuilder<Drawable> loadBitmap(Bitmap bitmap) {
        return (GlideRequestBuilder<Drawable>) asDrawable().load(bitmap);
    }

    @SuppressWarnings("unchecked")
    @Override
    public GlideRequestBuilder<Drawable> loadUri(Uri uri) {
        return (GlideRequestBuilder<Drawable>) asDrawable().load(uri);
    }

    /**
     * Same result as load(String), but reachable without going through the override.
     */
    public GlideRequestBuilder<Drawable> loadFromString(String string) {
        return (GlideRequestBuilder<Drawable>) super.load(string);
    }

    @Override
    public GlideRequestBuilder<?> asType(Class<?> class_) {
        return new GlideRequestBuilder<>(this.glide, this, class_, this.context);
    }
}
