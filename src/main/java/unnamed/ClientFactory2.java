/*
 * A shared zero-argument Kotlin function that builds a new SwitchDatabase on every invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClientFactory2 extends Lambda implements Function0 {
    public static final ClientFactory2 INSTANCE = new ClientFactory2();

    public ClientFactory2() {
        // super(0) declares the lambda's arity as zero.
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new SwitchDatabase();
    }
}
