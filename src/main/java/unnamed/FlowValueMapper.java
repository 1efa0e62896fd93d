/*
 * Maps an EntryRegistry.Entry to a fresh value by invoking that entry's factory function.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FlowValueMapper implements Function1 {
    public FlowValueMapper() {
    }

    @Override
    public final Object invoke(Object obj) {
        return ((EntryRegistry.Entry) obj).factory.invoke();
    }
}
