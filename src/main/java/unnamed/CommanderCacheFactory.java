/*
 * Kotlin zero-argument lambda that returns a new, empty handler cache each time it is invoked, so
 * each lazy owner gets a map of its own.
 */
package unnamed;

import java.util.HashMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CommanderCacheFactory extends Lambda implements Function0 {
    public static final CommanderCacheFactory INSTANCE = new CommanderCacheFactory();

    public CommanderCacheFactory() {
        super(0);
    }

    @Override
    public final HashMap<String, CpRequestService> invoke() {
        return new HashMap<>();
    }
}
