/*
 * Holds two optional callbacks, one taking an icon Drawable and one taking text. Only the text
 * callback has a setter, and it rejects null.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class IconCallbacks {
    public Function1<? super Drawable, Unit> iconCallback;
    public Function1<? super String, Unit> textCallback;
    
    public final void setTextCallback(final Function1<? super String, Unit> textCallback) {
        Intrinsics.checkNotNullParameter(textCallback, "action");
        this.textCallback = textCallback;
    }
}
