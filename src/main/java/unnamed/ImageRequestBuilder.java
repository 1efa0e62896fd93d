/*
 * Subclasses Glide's RequestOptions so that chained option calls can be made on this type. Most
 * overrides forward to the superclass method with the same arguments and cast the result back.
 * Each cast holds only while the superclass returns an ImageRequestBuilder; any other result
 * throws ClassCastException. applyOptions makes the same call as a() but is declared to return
 * this class.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Priority;

public final class ImageRequestBuilder extends RequestOptions {
    @Override
    public RequestOptions a(RequestOptions requestOptions) {
        return (ImageRequestBuilder) super.a(requestOptions);
    }

    @Override
    public RequestOptions c() {
        return (ImageRequestBuilder) super.c();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Goes through cloneOptions rather than Object.clone, so clone and cloneOptions share one
        // path.
        return (ImageRequestBuilder) super.cloneOptions();
    }

    @Override
    public RequestOptions d() {
        return (ImageRequestBuilder) super.d();
    }

    @Override
    public RequestOptions cloneOptions() {
        return (ImageRequestBuilder) super.cloneOptions();
    }

    @Override
    public RequestOptions h(Class cls) {
        return (ImageRequestBuilder) super.h(cls);
    }

    @Override
    public RequestOptions i(ImageScaleType imageScaleType) {
        return (ImageRequestBuilder) super.i(imageScaleType);
    }

    @Override
    public RequestOptions j(DownsampleStrategy downsampleStrategy) {
        return (ImageRequestBuilder) super.j(downsampleStrategy);
    }

    @Override
    public RequestOptions k(int i) {
        return (ImageRequestBuilder) super.k(i);
    }

    @Override
    public RequestOptions l(Drawable drawable) {
        return (ImageRequestBuilder) super.l(drawable);
    }

    @Override
    public RequestOptions m(int i) {
        return (ImageRequestBuilder) super.m(i);
    }

    @Override
    public RequestOptions n(Drawable drawable) {
        return (ImageRequestBuilder) super.n(drawable);
    }

    @Override
    public RequestOptions o(BitmapConfigPreference bitmapConfigPreference) {
        return (ImageRequestBuilder) super.o(bitmapConfigPreference);
    }

    @Override
    public RequestOptions p(long j) {
        return (ImageRequestBuilder) super.p(j);
    }

    @Override
    public RequestOptions s() {
        // Sets the inherited flag t directly and returns this, without calling the superclass
        // method.
        t = true;
        return this;
    }

    @Override
    public RequestOptions t() {
        return (ImageRequestBuilder) super.t();
    }

    @Override
    public RequestOptions u() {
        return (ImageRequestBuilder) super.u();
    }

    @Override
    public RequestOptions v() {
        return (ImageRequestBuilder) super.v();
    }

    @Override
    public RequestOptions y(int i, int i2) {
        return (ImageRequestBuilder) super.y(i, i2);
    }

    @Override
    public RequestOptions z(int i) {
        return (ImageRequestBuilder) super.z(i);
    }

    @Override
    public RequestOptions A(Drawable drawable) {
        return (ImageRequestBuilder) super.A(drawable);
    }

    @Override
    public RequestOptions B(Priority priority2) {
        return (ImageRequestBuilder) super.B(priority2);
    }

    @Override
    public RequestOptions D(Option option, Object obj) {
        return (ImageRequestBuilder) super.D(option, obj);
    }

    @Override
    public RequestOptions E(CacheKey cacheKey) {
        return (ImageRequestBuilder) super.E(cacheKey);
    }

    @Override
    public RequestOptions F(float f) {
        return (ImageRequestBuilder) super.F(f);
    }

    @Override
    public RequestOptions G(boolean z) {
        return (ImageRequestBuilder) super.G(true);
    }

    @Override
    public RequestOptions J(ImageTransformation imageTransformation) {
        // Calls the inherited K with true as its second argument instead of calling super.J.
        return (ImageRequestBuilder) K(imageTransformation, true);
    }

    @Override
    public RequestOptions N() {
        return (ImageRequestBuilder) super.N();
    }

    /**
     * Same call as a(), declared with this class as its return type so callers need no cast.
     */
    public final ImageRequestBuilder applyOptions(RequestOptions<?> requestOptions) {
        return (ImageRequestBuilder) super.a(requestOptions);
    }
}
