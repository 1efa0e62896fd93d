/*
 * Passes an item click on to an InflateCallback as position, view and the owning inflater. When
 * the inflater's asyncEnabled flag is false, the click is only logged and dropped.
 */
package unnamed;

import android.view.View;

import com.hihonor.servicecore.utils.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultInflaterItemListener implements AsyncInflateSupport.ItemListener {
    public final DefaultLayoutInflater3 inflater;
    public final InflateCallback listener;

    public DefaultInflaterItemListener(DefaultLayoutInflater3 inflater, InflateCallback listener) {
        this.inflater = inflater;
        this.listener = listener;
    }

    @Override
    public final void onItemClick(View view, int position) {
        DefaultLayoutInflater3 inflater = this.inflater;
        InflateCallback listener = this.listener;
        Intrinsics.checkNotNullParameter(inflater, "this$0");
        if (!inflater.asyncEnabled) {
            Logger.Companion.d("DefaultLayoutInflater", "DefaultLayoutInflater has become unavailable");
            return;
        }
        // With no callback set, a click while enabled has no effect.
        if (listener != null) {
            listener.onInflated(position, view, inflater);
        }
    }
}
