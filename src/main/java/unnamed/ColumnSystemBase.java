package unnamed;

import android.content.Context;

/**
 * Screen measures of the column system: a(context) is the screen height in px, b(context) the
 * screen width in px, e(context) whether a foldable is open in full display mode.
 */
public abstract class ColumnSystemBase {

    public abstract int a(Context context);

    public abstract int b(Context context);

    public abstract boolean e(Context context);
}
