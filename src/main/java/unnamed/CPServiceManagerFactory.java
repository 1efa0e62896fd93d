/*
 * Kotlin zero-argument lambda that builds a new CPServiceManager each time it is invoked, for use
 * as the initializer of the shared lazy instance.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CPServiceManagerFactory extends Lambda implements Function0 {
    public static final CPServiceManagerFactory INSTANCE = new CPServiceManagerFactory();

    public CPServiceManagerFactory() {
        super(0);
    }

    @Override
    public final CPServiceManager invoke() {
        return new CPServiceManager();
    }
}
