/*
 * Returns inflated views to the pool's per-layout view cache for reuse, unless the inflater cache
 * reports itself disabled.
 */
package unnamed;

import android.view.View;

import com.hihonor.servicecore.utils.LogUtils;

import java.lang.ref.SoftReference;
import java.util.Objects;

public final class ViewRecycler implements InflateRequest {
    public final PreInflateHelper3 pool;

    public ViewRecycler(PreInflateHelper3 preInflateHelper) {
        this.pool = preInflateHelper;
    }

    @Override // unnamed.InflateRequest
    public final void recycle(int layoutId, View view, InflateRequestCache inflateRequestCache) {
        // The cache argument must be a DefaultLayoutInflater2; when its enabled flag is false, the
        // view is dropped after a debug log.
        if (!((DefaultLayoutInflater2) inflateRequestCache).enabled) {
            LogUtils.Companion.d("layoutInflater is not effective");
            return;
        }
        ViewRecycleCache viewCache = this.pool.getViewCache();
        Objects.requireNonNull(viewCache);
        if (view != null) {
            // Views are held by SoftReference, so the garbage collector may clear them under
            // memory pressure and a later reader of the pool can find an empty reference.
            viewCache.getViewPool(layoutId).offer(new SoftReference<>(view));
        }
    }
}
