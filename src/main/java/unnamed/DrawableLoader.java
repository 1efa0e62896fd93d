/*
 * Loads a drawable resource, first through ResourceManager while vector support is enabled, then
 * falling back to the framework Resources lookup with the given theme or the context's own theme.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

public final class DrawableLoader {
    /**
     * Shared across threads; once cleared after a NoClassDefFoundError, every later call skips the
     * ResourceManager path.
     */
    public static volatile boolean vectorEnabled = true;

    public static Drawable loadDrawable(Context context, Context context1, int i, Resources.Theme theme) {
        try {
            if (DrawableLoader.vectorEnabled) {
                // A non-null theme wraps context1, so the lookup resolves attributes against that
                // theme.
                return ResourceManager.getDrawable(theme != null ? new ThemedContextWrapper(context1, theme) : context1, i);
            }
        } catch (NoClassDefFoundError e) {
            DrawableLoader.vectorEnabled = false;
        } catch (IllegalStateException e) {
            // Only resources of another package may fall back to the compat lookup.
            if (context.getPackageName().equals(context1.getPackageName())) {
                throw e;
            }
            Object lock = ContextCompatHelper.lock;
            return ContextCompatHelper.DrawableImpl.getDrawable(context1, i);
        } catch (Resources.NotFoundException e) {
            // Fall through to the framework lookup below.
        }
        // Reached when vectors are disabled, after a NoClassDefFoundError, or after a
        // NotFoundException; a null theme falls back to context1's theme.
        Resources.Theme theme1 = theme == null ? context1.getTheme() : theme;
        Resources resources = context1.getResources();
        ThreadLocal<TypedValue> typedValueCache = FontResourceLoader.typedValueCache;
        return resources.getDrawable(i, theme1);
    }
}
