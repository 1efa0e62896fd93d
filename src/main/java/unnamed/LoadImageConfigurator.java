/*
 * Configuration lambda for a loadImage call: given the IconCallbacks scope, it installs a drawable
 * callback and a text callback, both bound to the same adapter, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoadImageConfigurator extends Lambda implements Function1 {
    public final KingKongListDetailAdapter host;

    @Override
    public final Object invoke(Object iconCallbacks) {
        IconCallbacks scope = (IconCallbacks) iconCallbacks;
        // A null scope fails here before either callback is replaced.
        Intrinsics.checkNotNullParameter(scope, "$this$loadImage");
        scope.iconCallback = new DrawableCallback(host);
        scope.textCallback = new StringCallbackInvoker(host);
        return Unit.INSTANCE;
    }

    public LoadImageConfigurator(KingKongListDetailAdapter host) {
        super(1);
        this.host = host;
    }
}
