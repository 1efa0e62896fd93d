/*
 * Specialises RequestManager2 so its builder methods return typed Glide RequestBuilders. Bitmap
 * and Uri loads are routed through the drawable builder, and default options are wrapped in
 * ImageRequestBuilder. Builders for arbitrary resource classes are created from this manager's own
 * glide instance and context.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

public final class GlideRequestManager extends RequestManager2 {

    public GlideRequestManager(com.bumptech.glide.Glide glide, uz3 lifecycle, ItemSelectionListener requestManagerTreeNode,
                        Context context) {
        super(glide, lifecycle, requestManagerTreeNode, context);
    }

    @Override
    public RequestBuilder<Bitmap> asBitmap() {
        return (RequestBuilder<Bitmap>) super.asBitmap();
    }

    @Override
    public RequestBuilder<Drawable> asDrawable() {
        return (RequestBuilder<Drawable>) super.asDrawable();
    }

    @Override
    public RequestBuilder<Drawable> load(String string) {
        return (RequestBuilder<Drawable>) super.load(string);
    }

    @Override
    public RequestManager2 applyRequestOptions(RequestOptions toApply) {
        // Holds this object's monitor while options are applied, so concurrent callers do not
        // interleave option changes. The method returns this for chaining.
        synchronized (this) {
            super.applyRequestOptions(toApply);
        }
        return this;
    }

    @Override
    public void setDefaultRequestOptions(RequestOptions requestOptions) {
        // Options that are already an ImageRequestBuilder pass through unchanged. Any other
        // RequestOptions is applied onto a new ImageRequestBuilder first, so the superclass only
        // ever receives that subtype.
        super.setDefaultRequestOptions(!(requestOptions instanceof ImageRequestBuilder)
                ? new ImageRequestBuilder().applyOptions(requestOptions) : requestOptions);
    }

    @SuppressWarnings("unchecked")
    @Override
    public RequestBuilder<Drawable> loadBitmap(Bitmap bitmap) {
        // Starting from asDrawable means a bitmap or Uri load yields a Drawable-typed request.
        return (RequestBuilder<Drawable>) asDrawable().load(bitmap);
    }

    @SuppressWarnings("unchecked")
    @Override
    public RequestBuilder<Drawable> loadUri(Uri uri) {
        return (RequestBuilder<Drawable>) asDrawable().load(uri);
    }

    public RequestBuilder<Drawable> loadFromString(String string) {
        return (RequestBuilder<Drawable>) super.load(string);
    }

    @Override
    public RequestBuilder<?> asType(Class<?> class_) {
        // A new builder is made on every call, and the requested class decides the resource type
        // it decodes to.
        return new RequestBuilder<>(this.glide, this, class_, this.context);
    }
}
