/*
 * Holds one untyped delegate and serves unrelated roles depending on the constructor used.
 * Wrapping a provider-factory boundary object, it forwards the supported-features and converter
 * requests. Wrapping Resources, it acts as a Glide transcoder that yields a
 * BitmapDrawableResource. Every method casts delegate, so calling one that does not match how the
 * object was built throws ClassCastException.
 */
package unnamed;

import android.content.res.Resources;
import android.util.LruCache;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;
import com.bumptech.glide.load.resource.bitmap.BitmapDrawableResource;
import com.bumptech.glide.load.engine.Resource;

public final class WebViewProviderAdapter implements DialogCommandHandler, ResourceTranscoder {
    public Object delegate;

    @Override
    public final String[] getSupportedFeatures() {
        return ((WebViewProviderFactoryBoundaryInterface) this.delegate).getSupportedFeatures();
    }

    @Override
    public final Resource transcode(Resource resource, Options options) {
        return BitmapDrawableResource.obtain((Resources) this.delegate, resource);
    }

    @Override
    public final WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
        return (WebkitToCompatConverterBoundaryInterface) Checks.newProxyOrNull(WebkitToCompatConverterBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.delegate).getWebkitToCompatConverter());
    }

    public WebViewProviderAdapter(Object obj) {
        this.delegate = obj;
    }

    public WebViewProviderAdapter(Resources resources) {
        this.delegate = resources;
    }

    public WebViewProviderAdapter(int i) {
        // Only mode 4 creates an LruCache with a maximum of 128; any other value leaves delegate
        // null.
        if (i != 4) {
            return;
        }
        this.delegate = new LruCache(128);
    }
}
