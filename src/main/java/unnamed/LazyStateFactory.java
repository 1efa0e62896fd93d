package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LazyStateFactory extends Lambda implements Function0 {
    public final FastServiceShelfFragment fragment;

    @Override
    public final Object invoke() {
        // Each call builds a new header adapter from the fragment's current activity and its lazily
        // held page info.
        return new FastServiceShelfRecentHeaderAdapter(this.fragment.getActivity(), this.fragment.getPageInfo());
    }

    public LazyStateFactory(FastServiceShelfFragment fastServiceShelfFragment) {
        super(0);
        this.fragment = fastServiceShelfFragment;
    }
}
