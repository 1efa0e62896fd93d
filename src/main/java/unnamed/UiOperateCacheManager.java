/*
 * Keeps cached UI values per Android context and drops them when the configuration or memory
 * situation changes. Entries are keyed by weak references, so a context can be collected while its
 * entry is still in the map. clearCacheForContext first unwraps the context and then clears the
 * caches of the matching and Application-keyed entries. It also prunes entries whose context is
 * gone. A configuration change clears caches for the app context, and low memory empties the whole
 * map.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;

import com.hihonor.servicecore.utils.LogUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class UiOperateCacheManager extends DeviceStateHolder implements ComponentCallbacks {
    public static final UiOperateCacheManager INSTANCE = new UiOperateCacheManager();
    /**
     * WeakReference keeps identity equals, so an entry can only be found or removed with its own
     * key object, not with a new reference to the same context.
     */
    public static final LinkedHashMap<WeakReference<Context>, UiOperateEntry> uiOperateCaches = new LinkedHashMap<>();

    public final void clearCacheForContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Context resolveBaseContext = resolveBaseContext(context);
        // Dead keys are collected and removed after the loop, since removing from the map during
        // entry-set iteration without the iterator throws ConcurrentModificationException.
        ArrayList arrayList = new ArrayList();
        Iterator it = uiOperateCaches.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            if (((WeakReference) entry.getKey()).get() == null) {
                arrayList.add(entry.getKey());
            } else if (Intrinsics.areEqual(((WeakReference) entry.getKey()).get(), resolveBaseContext) || (((WeakReference) entry.getKey()).get() instanceof Application)) {
                // Reset the cached UI values kept for a matching context
                UiOperateEntry uiOperateEntry = (UiOperateEntry) entry.getValue();
                LogUtils.Companion companion = LogUtils.Companion;
                companion.d("log_express->UiOperateCache tempScreenWidth newValue = null", new Object[0]);
                companion.d("log_express->UiOperateCache tempScreenHeight newValue = null", new Object[0]);
                // The three caches are emptied in place, and the entry itself stays in the map.
                uiOperateEntry.valueCache.clear();
                uiOperateEntry.stateCache.clear();
                uiOperateEntry.sizeCache.clear();
            }
        }
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            uiOperateCaches.remove((WeakReference) it2.next());
        }
    }

    @Override
    public final void onLowMemory() {
        // Low memory drops whole entries, not just their contents.
        uiOperateCaches.clear();
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "newConfig");
        LogUtils.Companion companion = LogUtils.Companion;
        companion.d("log_express->" + "application configurationIsChanged", new Object[0]);
        // Application-keyed entries match any context, so this call clears at least those.
        clearCacheForContext(AppContext.getContext());
    }

    /**
     * Walks down wrapper chains until reaching an Activity, an Application or a non-wrapper. A
     * wrapper around an Activity therefore resolves to that Activity. A null context resolves to
     * the app context.
     */
    public final Context resolveBaseContext(Context context) {
        if (context != null) {
            while (true) {
                Context context2 = context;
                if (!(context2 instanceof ContextWrapper) || (context2 instanceof Activity) || (context2 instanceof Application)) {
                    break;
                }
                context = ((ContextWrapper) context2).getBaseContext();
                // Throws if a wrapper's base context is null, so a half-built wrapper ends the
                // walk with an exception.
                Intrinsics.checkNotNullExpressionValue(context, "tempContext.baseContext");
            }
        } else {
            context = AppContext.getContext();
        }
        return context;
    }
}
