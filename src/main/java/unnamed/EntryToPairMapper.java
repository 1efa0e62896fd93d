/*
 * One-argument function that turns each map entry into a Triple of the entry's key, the entry's
 * value and the converter captured at construction.
 */
package unnamed;

import java.util.Map;
import kotlin.Triple;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EntryToPairMapper extends Lambda implements Function1 {
    public final Converter converter;

    public EntryToPairMapper(Converter converter) {
        // Arity 1 matches the single entry argument that invoke expects.
        super(1);
        this.converter = converter;
    }

    @Override
    public final Object invoke(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        Intrinsics.checkNotNullParameter(entry, "it");
        return new Triple<>(entry.getKey(), entry.getValue(), converter);
    }
}
