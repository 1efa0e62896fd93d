/*
 * Kotlin no-argument lambda singleton that returns a new HosServiceClient on each call; it serves
 * as the lazy initializer for the shared client.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClientFactory extends Lambda implements Function0 {
    public static final ClientFactory INSTANCE = new ClientFactory();

    public ClientFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new HosServiceClient();
    }
}
