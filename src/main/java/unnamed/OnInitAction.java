/*
 * No-argument callback that asks the fragment's view model to load recommendations, passing the
 * fragment's enabled flag and the fragment itself.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OnInitAction extends Lambda implements Function0 {
    public final FastServiceShelfFragment owner;

    @Override
    public final Object invoke() {
        FastServiceShelfFragment fragment = this.owner;
        int i = FastServiceShelfFragment.DEFAULT_VALUE;
        fragment.getViewModel().loadRecommend(this.owner.isRecommendEnabled(), this.owner);
        return Unit.INSTANCE;
    }

    public OnInitAction(final FastServiceShelfFragment fastServiceShelfFragment) {
        super(0);
        this.owner = fastServiceShelfFragment;
    }
}
