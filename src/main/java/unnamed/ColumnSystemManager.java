/*
 * Caches screen and grid measurements per context so repeated layout queries do not recompute
 * them. Every query first resolves its Context to an Activity, the Application or the innermost
 * base context. It then finds or creates a ColumnCache for that context in one shared static map
 * keyed by weak references. Column widths, dimension pixels and the large-screen flag are memoized
 * in that cache, and the grid object for the fixed spec is built once per cache. The singleton
 * registers itself as component callbacks on the Application, so a configuration change resets the
 * application's cached values and low memory discards every cache.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.hihonor.servicecore.utils.LogUtils;
import com.hihonor.uikit.hwcolumnsystem.widget.HwColumnSystem;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class ColumnSystemManager extends ColumnSystemBase implements ComponentCallbacks {

    /**
     * getCacheFor registers this same instance with the Application, and it then receives
     * onConfigurationChanged and onLowMemory.
     */
    public static final ColumnSystemManager INSTANCE = new ColumnSystemManager();

    /**
     * WeakReference does not override equals, so a map lookup can never find a key. getCacheFor
     * scans the entries and compares referents instead. An entry whose referent has been collected
     * stays until clearCachesOnConfigChange removes it or onLowMemory clears the map.
     */
    public static final LinkedHashMap<WeakReference<Context>, ColumnCache> contextCache = new LinkedHashMap<>();

    public static void clearCachesOnConfigChange(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            Context unwrapped = resolveContext(context);
            // Collected keys are gathered here and removed after the loop, because removing from
            // the map while iterating its entry set would throw ConcurrentModificationException.
            ArrayList<WeakReference<Context>> arrayList = new ArrayList<>();
            for (Map.Entry<WeakReference<Context>, ColumnCache> entry : contextCache.entrySet()) {
                Context context2 = entry.getKey().get();
                if (context2 == null) {
                    arrayList.add(entry.getKey());
                } else if (Intrinsics.areEqual(entry.getKey().get(), unwrapped) || (entry.getKey().get() instanceof Application)) {
                    // Entries for the resolved context and for any Application are reset in place
                    // rather than removed, so callers already holding that ColumnCache see the
                    // reset. Entries keyed by other Activities keep their values.
                    ColumnCache value = entry.getValue();
                    value.h = null;
                    value.g(null);
                    value.f(null);
                    value.i = null;
                    value.c.clear();
                    value.e.clear();
                    value.d.clear();
                }
            }
            Iterator<WeakReference<Context>> it = arrayList.iterator();
            while (it.hasNext()) {
                contextCache.remove(it.next());
            }
        } catch (Exception e) {
            // A failure is only logged, so some entries may already be reset while others are not.
            LogUtils.Companion.e(ExecuteInsertFunction.concat("handle configurationChanged error,clear all cache,errMsg = ", e.getMessage()));
        }
    }

    public static int getGridColumnWidth(Context context, String columnKey, int span) {
        ColumnCache columnCache = (ColumnCache) getCacheFor(context);
        final Integer valueOf = 6;
        final LinkedHashMap linkedHashMap = columnCache.e;
        // The result is memoized in the cache's e map under key 6. It is the grid's width for 6
        // columns, truncated toward zero: a width of 312.7f is stored and returned as 312.
        Integer num = (Integer) linkedHashMap.get(valueOf);
        if (num != null) {
            return num.intValue();
        }
        final LinkedHashMap linkedHashMap2 = columnCache.c;
        // getAvailableWidth uses the same HwColumnSystem through map c, so whichever method runs
        // first builds it from the cache's b and a values and the system display density.
        HwColumnSystem cs = (HwColumnSystem) linkedHashMap2.get("c4m24g12-c8m24g12-c12m24g12");
        if (cs == null) {
            cs = new HwColumnSystem(context == null ? AppContext.getContext() : context, "c4m24g12-c8m24g12-c12m24g12",
                    columnCache.b(context), columnCache.a(context), Resources.getSystem().getDisplayMetrics().density);
            linkedHashMap2.put("c4m24g12-c8m24g12-c12m24g12", cs);
        }
        final float colunmWidth = cs.getColumnWidth(6);
        Integer valueOf2 = (int) colunmWidth;
        linkedHashMap.put(valueOf, valueOf2);
        return valueOf2.intValue();
    }

    @Override
    public final int a(Context context) {
        return ((ColumnCache) getCacheFor(context)).a(context);
    }

    @Override
    public final int b(Context context) {
        return ((ColumnCache) getCacheFor(context)).b(context);
    }

    @Override
    public final boolean e(Context context) {
        return ((ColumnCache) getCacheFor(context)).e(context);
    }

    /**
     * Activity and Application are themselves ContextWrappers, so they must be checked before
     * unwrapping, or the loop would run past them to their base context. A ContextThemeWrapper
     * around an Activity resolves to that Activity, and null resolves to the application context.
     */
    public static Context resolveContext(Context context) {
        if (context == null) {
            return AppContext.getContext();
        }
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return context;
            }
            if (context instanceof Application) {
                return context;
            }
            Context baseContext = ((ContextWrapper) context).getBaseContext();
            // Throws if a wrapper has no base context.
            Intrinsics.checkNotNullExpressionValue(baseContext, "tempContext.baseContext");
            context = baseContext;
        }
        return context;
    }

    public static int getDimensionPixels(Context context, int resId) {
        final ColumnCache cache = (ColumnCache) getCacheFor(context);

        if (context == null) {
            context = AppContext.getContext();
        }

        final Integer key = resId;

        // Pixel sizes are memoized per resource id in the cache's d map.
        Integer cached = cache.d.get(key);
        if (cached != null) {
            return cached;
        }

        try {
            int pixels = context.getResources().getDimensionPixelSize(key);
            cache.d.put(key, pixels);
            return pixels;
        } catch (Exception e) {
            // A failed lookup, such as a missing resource, returns 0 and is not cached, so the
            // next call tries again.
            return 0;
        }
    }

    public static ColumnSystemBase getCacheFor(Context baseContext) {
        Context unwrapped = resolveContext(baseContext);

        // Linear scan by referent equality, so the cost grows with the number of distinct contexts
        // seen.
        for (Map.Entry<WeakReference<Context>, ColumnCache> entry : contextCache.entrySet()) {
            if (Intrinsics.areEqual(entry.getKey().get(), unwrapped)) {
                return entry.getValue();
            }
        }

        ColumnCache newCache = new ColumnCache();
        contextCache.put(new WeakReference<>(unwrapped), newCache);

        if (unwrapped instanceof Application) {
            // Unregistering first keeps INSTANCE registered at most once, even when a new cache is
            // made for the same Application, for example after onLowMemory has emptied the map.
            unwrapped.unregisterComponentCallbacks(INSTANCE);
            unwrapped.registerComponentCallbacks(INSTANCE);
        }

        return newCache;
    }

    public static boolean isLargeScreen(Context context) {
        final ColumnCache cache = (ColumnCache) getCacheFor(context);
        final Boolean cachedValue = cache.h;
        // clearCachesOnConfigChange resets the memoized flag in h. Until then, later calls return
        // the first answer.
        if (cachedValue != null) {
            return cachedValue;
        }

        // The flag is d(), or e(context) when d() is false.
        boolean result = cache.d();
        if (!result) {
            boolean isLarge = cache.e(context);
            result = isLarge;
        }

        cache.h = result;
        return result;
    }

    public static boolean isLargeOrPortrait(Context context) {
        ColumnCache columnCache = (ColumnCache) getCacheFor(context);
        
        // If e(context) is true the result is true. Otherwise a true d() gives true only in
        // portrait, and both false give false.
        boolean e = columnCache.e(context);
        if (!e) {
            boolean d = columnCache.d();
            if (d) {
                Context context2 = context;
                if (context == null) {
                    context2 = AppContext.getContext();
                }
                if (context2.getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    /** Screen width in px. */
    public static int getScreenWidth(Context context) {
        return getCacheFor(context).b(context);
    }

    /** Screen height in px. */
    public static int getScreenHeight(Context context) {
        return getCacheFor(context).a(context);
    }

    /** The whole width the grid spans, in px. */
    public static int getTotalWidth(Context context) {
        return getScreenWidth(context);
    }

    /** The width between the grid's side margins (spec c4m24g12-c8m24g12-c12m24g12), in px. */
    public static int getAvailableWidth(Context context) {
        ColumnCache columnCache = (ColumnCache) getCacheFor(context);
        HwColumnSystem cs = columnCache.c.get("c4m24g12-c8m24g12-c12m24g12");
        if (cs == null) {
            cs = new HwColumnSystem(context == null ? AppContext.getContext() : context, "c4m24g12-c8m24g12-c12m24g12",
                    columnCache.b(context), columnCache.a(context), Resources.getSystem().getDisplayMetrics().density);
            columnCache.c.put("c4m24g12-c8m24g12-c12m24g12", cs);
        }
        // With b(context) = 1080 and a margin of 24, the result is 1080 - 48 = 1032.
        return columnCache.b(context) - 2 * cs.getMargin();
    }

    public static boolean isLargeScreen() {
        return isLargeScreen(null);
    }

    /** True on a pad. */
    public static boolean isTablet() {
        return ((ColumnCache) getCacheFor(null)).d();
    }

    /** A pad in landscape: the widest layout, e.g. 9 items a row where portrait shows 6. */
    public static boolean isWideScreen(Context context) {
        Context context2 = context == null ? AppContext.getContext() : context;
        // The cache is found from the raw context, while orientation is read from context2, which
        // is the application context when context is null.
        return ((ColumnCache) getCacheFor(context)).d()
                && context2.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static boolean isWideScreen() {
        return isWideScreen(null);
    }

    /**
     * Gives the same answer as isWideScreen(), judged on the application context, as do the two
     * methods below.
     */
    public static boolean isTabletLayout() {
        return isWideScreen(null);
    }

    public static boolean isWideLayout() {
        return isWideScreen(null);
    }

    public static boolean isThreeColumnLayout() {
        return isWideScreen(null);
    }

    public static boolean isPadOrFoldScreen(Context context) {
        // Returns isLargeScreen(context), including its memoized value.
        return isLargeScreen(context);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        LogUtils.Companion.d("application configurationIsChanged");
        Context g = AppContext.getContext();
        // Only the entries for the application context and other Application keys are reset, and
        // collected keys are dropped.
        clearCachesOnConfigChange(g);
    }

    @Override
    public final void onLowMemory() {
        LogUtils.Companion.i("onLowMemory");
        // Every cache is dropped; the next query builds a new one and re-registers the callbacks.
        contextCache.clear();
    }
}
