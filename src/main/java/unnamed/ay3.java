package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.util.Objects;

public final class ay3 implements fa6, cb3 {
    public final fa6<Bitmap> b;
    public final Resources a;

    @Override
    public final void a() {
        fa6<Bitmap> bitmapResource = this.b;
        if (bitmapResource instanceof cb3) {
            ((cb3) bitmapResource).a();
        }
    }

    @Override
    public final Class<BitmapDrawable> c() {
        return BitmapDrawable.class;
    }

    @Override
    public final Object get() {
        return new BitmapDrawable(this.a, this.b.get());
    }

    @Override
    public final int getSize() {
        return this.b.getSize();
    }

    public ay3(Resources resources, fa6<Bitmap> bitmapResource) {
        Objects.requireNonNull(resources, "Argument must not be null");
        this.a = resources;
        Objects.requireNonNull(bitmapResource, "Argument must not be null");
        this.b = bitmapResource;
    }

    public static fa6<BitmapDrawable> d(Resources resources, fa6<Bitmap> bitmapResource) {
        if (bitmapResource == null) {
            return null;
        }
        return new ay3(resources, bitmapResource);
    }

    @Override
    public final void b() {
        this.b.b();
    }
}
