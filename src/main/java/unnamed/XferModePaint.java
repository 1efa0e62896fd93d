/*
 * Paint that can be built with a Porter-Duff transfer mode and that ignores any text locale set on
 * it.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.LocaleList;

public final class XferModePaint extends Paint {
    public XferModePaint() {
    }

    public XferModePaint(PorterDuff.Mode mode) {
        // Installs the given mode as the paint's xfermode at construction.
        setXfermode(new PorterDuffXfermode(mode));
    }

    // Text locales are deliberately ignored.
    @Override
    public final void setTextLocales(LocaleList localeList) {
    }

    public XferModePaint(int flags) {
        super(flags);
    }

    public XferModePaint(int flags, PorterDuff.Mode mode) {
        super(flags);
        setXfermode(new PorterDuffXfermode(mode));
    }
}
