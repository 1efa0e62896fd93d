/*
 * One-argument Kotlin function capturing data and a bitmap at construction; each call returns
 * Unit.
 */
package unnamed;

import android.graphics.Bitmap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Passes the received string together with the data and bitmap to the holder's listener.
 */
public final class ImageLoadCallback extends Lambda implements Function1 {
    public final FastAppClickController<Object> holder;
    public final Object data;
    public final Bitmap bitmap;

    @Override
    public final Object invoke(Object p0) {
        // The argument is cast to String, so any other type throws ClassCastException.
        String url = (String) p0;
        holder.listener.onLoaded(url, data, bitmap);
        return Unit.INSTANCE;
    }

    public ImageLoadCallback(final FastAppClickController<Object> holder, final Object data, final Bitmap bitmap) {
        super(1);
        this.holder = holder;
        this.data = data;
        this.bitmap = bitmap;
    }
}
