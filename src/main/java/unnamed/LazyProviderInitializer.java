/*
 * Zero-argument Kotlin lambda that, on each invoke, builds a new LoadMoreChildAdapter whose
 * OnInitAction holds the FastServiceShelfFragment passed in.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LazyProviderInitializer extends Lambda implements Function0 {
    public final FastServiceShelfFragment $owner;

    public LazyProviderInitializer(FastServiceShelfFragment fastServiceShelfFragment) {
        super(0);
        this.$owner = fastServiceShelfFragment;
    }

    @Override
    public final Object invoke() {
        return new LoadMoreChildAdapter(new OnInitAction(this.$owner));
    }
}
