/*
 * Zero-argument lambda that builds a FixedSpeedSmoothScroller for the host fragment. It falls back
 * to AppContext.get() when the fragment's getContext() returns null, as it does while the fragment
 * is not attached.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ContextProviderLambda extends Lambda implements Function0 {
    public final FastServiceShelfFragment $host;

    public ContextProviderLambda(FastServiceShelfFragment fastServiceShelfFragment) {
        super(0);
        this.$host = fastServiceShelfFragment;
    }

    @Override
    public final Object invoke() {
        Context context = this.$host.getContext();
        if (context == null) {
            context = AppContext.get();
        }
        return new FixedSpeedSmoothScroller(context);
    }
}
