/*
 * Kotlin zero-argument function that returns y1.a.h applied to owner, the value keyProvider.l
 * derives from store, and instance; nothing is cached, so each invoke repeats the call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ServiceLazyInit extends Lambda implements Function0 {
    public final jp7 owner;
    public final sq7 keyProvider;
    public final k47 store;
    public final k47 instance;

    @Override
    public final Object invoke() {
        return y1.a.h(this.owner, this.keyProvider.l(this.store), this.instance);
    }

    public ServiceLazyInit(jp7 checkerState, sq7 context, k47 type, k47 otherType) {
        this.owner = checkerState;
        this.keyProvider = context;
        this.store = type;
        this.instance = otherType;
        super(0);
    }
}
