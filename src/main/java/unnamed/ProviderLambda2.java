/*
 * Zero-argument factory that builds a new FloorRefreshObserver bound to the captured adapter on
 * each invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProviderLambda2 extends Lambda implements Function0 {
    public final CardShelfFloorAdapter adapter;

    public ProviderLambda2(CardShelfFloorAdapter cardShelfFloorAdapter) {
        super(0);
        this.adapter = cardShelfFloorAdapter;
    }

    @Override
    public final Object invoke() {
        return new FloorRefreshObserver(this.adapter);
    }
}
