/*
 * No-argument function that asks the captured RecentServiceManager to refresh its fragment state
 * each time it is called, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final  class VoidAction extends Lambda  implements Function0 {
    public final  RecentServiceManager effect;

     public VoidAction(RecentServiceManager $receiver) {
        super(0);
        this.effect = $receiver;
    }

    @Override
    public final Object invoke() {
        effect.refreshFragmentState();
        return Unit.INSTANCE;
    }
}
