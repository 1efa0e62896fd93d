/*
 * Adapts a Glide Bitmap resource into a BitmapDrawable resource. The drawable is built from the
 * stored Resources and the wrapped bitmap on each get call. Size, recycling and initialization are
 * passed straight to the wrapped resource.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;

import java.util.Objects;

public final class LazyDrawableResource implements Resource, Initializable {
    public final Resource<Bitmap> b;
    public final Resources a;

    @Override
    public final void initialize() {
        // Initialization is forwarded only when the wrapped resource supports it; otherwise this
        // method does nothing.
        Resource<Bitmap> bitmapResource = this.b;
        if (bitmapResource instanceof Initializable) {
            ((Initializable) bitmapResource).initialize();
        }
    }

    @Override
    public final Class<BitmapDrawable> getResourceClass() {
        return BitmapDrawable.class;
    }

    @Override
    public final Object get() {
        // Each call builds a new BitmapDrawable around whatever the wrapped resource returns.
        return new BitmapDrawable(this.a, this.b.get());
    }

    @Override
    public final int getSize() {
        return this.b.getSize();
    }

    public LazyDrawableResource(Resources resources, Resource<Bitmap> bitmapResource) {
        Objects.requireNonNull(resources, "Argument must not be null");
        this.a = resources;
        Objects.requireNonNull(bitmapResource, "Argument must not be null");
        this.b = bitmapResource;
    }

    public static Resource<BitmapDrawable> d(Resources resources, Resource<Bitmap> bitmapResource) {
        // A null bitmap resource yields null here instead of the exception the constructor would
        // throw.
        if (bitmapResource == null) {
            return null;
        }
        return new LazyDrawableResource(resources, bitmapResource);
    }

    @Override
    public final void recycle() {
        this.b.recycle();
    }
}
