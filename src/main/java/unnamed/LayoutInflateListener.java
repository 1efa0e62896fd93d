/*
 * Inflation-finished callback that hands the inflated view on to its request only while the owning
 * inflater is still enabled.
 */
package unnamed;

import android.view.View;

import com.hihonor.servicecore.utils.LogUtils;

import kotlin.jvm.internal.Intrinsics;

public final class LayoutInflateListener implements LayoutPreloader.InflateListener {
    public final DefaultLayoutInflater2 owner;
    public final InflateRequest listener;

    public LayoutInflateListener(DefaultLayoutInflater2 defaultLayoutInflater, InflateRequest inflateRequest) {
        this.owner = defaultLayoutInflater;
        this.listener = inflateRequest;
    }

    @Override
    public final void onInflateFinished(View view, int i) {
        DefaultLayoutInflater2 defaultLayoutInflater = this.owner;
        InflateRequest inflateRequest = this.listener;
        Intrinsics.checkNotNullParameter(defaultLayoutInflater, "this$0");
        // When the owner is disabled, the view is dropped and a debug line is logged. When it is
        // enabled and the request is null, the view is dropped with no log.
        if (defaultLayoutInflater.enabled) {
            if (inflateRequest != null) {
                inflateRequest.onInflate(i, view, defaultLayoutInflater);
                return;
            }
            return;
        }
        LogUtils.Companion.d("DefaultLayoutInflater has become unavailable");
    }
}
